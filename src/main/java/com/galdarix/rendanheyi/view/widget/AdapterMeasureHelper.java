/*
 * Sizes and spaces RecyclerView items so that each card is narrower than the list and the outer
 * cards leave a strip at the list edges. onCreateViewHolder fixes an item's width once, from the
 * parent width. onBindViewHolder adds horizontal padding on each bind and gives the first and last
 * positions an extra outer margin. Both settings are in dp, and a setter only affects later create
 * or bind calls.
 */
package com.galdarix.rendanheyi.view.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class AdapterMeasureHelper{
    //页面布局 左右边距
    private int mPagePadding = 15;
    //左(上)边显示的宽度
    private int mShowLeftCardWidth = 60;


    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Width is the parent width minus twice (padding + strip) in dp. With the defaults 15 and
        // 60 at density 3, a 1080 px parent gives 1080 - 450 = 630 px. The parent must already be
        // laid out for getWidth to hold its size.
        layoutParams.width = parent.getWidth() - SizeUtils.dp2px((mPagePadding + mShowLeftCardWidth) * 2);
        itemView.setLayoutParams(layoutParams);
    }

    public void onBindViewHolder(View itemView,final int position,final int itemCount) {
        final int padding = SizeUtils.dp2px(mPagePadding);
        itemView.setPadding(padding, 0, padding, 0);
        // Only position 0 and position itemCount - 1 get the extra outer margin (padding +
        // strip).
        final int leftMarin = position == 0 ? padding+SizeUtils.dp2px(mShowLeftCardWidth) : 0;
        final int rightMarin = position == itemCount - 1 ? padding+SizeUtils.dp2px(mShowLeftCardWidth) : 0;
        setViewMargin(itemView,leftMarin,0,rightMarin,0);
    }

    /**
     * The layout params are only replaced when a margin actually differs. setLayoutParams requests
     * a new layout, and this check avoids one on every rebind of an unchanged item.
     */
    private void setViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        if (layoutParams.leftMargin != left || layoutParams.topMargin != top
                || layoutParams.rightMargin != right || layoutParams.bottomMargin != bottom) {
            layoutParams.setMargins(left, top, right, bottom);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Value in dp, converted with dp2px at use.
     */
    public void setPagePadding(int mPagePadding) {
        this.mPagePadding = mPagePadding;
    }

    /**
     * Value in dp. It sets the outer margin of the first and last items and shrinks every item's
     * width by twice this amount.
     */
    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.mShowLeftCardWidth = showLeftCardWidth;
    }

}
