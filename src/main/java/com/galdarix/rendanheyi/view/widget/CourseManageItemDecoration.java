package com.galdarix.rendanheyi.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing of the course-management lists: a 10dp gap above the first item and below every item.
 */
public class CourseManageItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace = SizeUtils.dp2px(10f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? mSpace : 0, 0, mSpace);
    }
}
