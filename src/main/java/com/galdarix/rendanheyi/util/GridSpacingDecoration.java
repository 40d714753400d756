package com.galdarix.rendanheyi.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared spacing of the app's grid decorations: items that share a row get the same gap on the
 * outer edges and between each other, and a gap below; rows that span the whole width (headers,
 * titles, banners, footers) get none. Any other layout manager gets only the gap below.
 */
abstract class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    GridSpacingDecoration(int spacePx) {
        mSpace = spacePx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (!(manager instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            outRect.set(0, 0, 0, mSpace);
            return;
        }
        int spanCount = ((GridLayoutManager) manager).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int start = lp.getSpanIndex();
        int size = lp.getSpanSize();
        if (start < 0 || size >= spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Every column ends up the same width: the edge gaps and the inner gaps are all mSpace.
        outRect.left = mSpace - start * mSpace / spanCount;
        outRect.right = (start + size) * mSpace / spanCount;
        outRect.top = 0;
        outRect.bottom = mSpace;
    }
}
