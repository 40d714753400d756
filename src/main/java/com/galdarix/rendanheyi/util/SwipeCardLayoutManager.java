package com.galdarix.rendanheyi.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Lays the last items of the adapter out as a stack of cards: the last item is the top card,
 * centred horizontally; up to MAX_SHOW_COUNT - 1 cards show below it, each one a step smaller and
 * lower. SwipeCardCallBack swipes the top card away.
 */
public class SwipeCardLayoutManager extends RecyclerView.LayoutManager {
    /** Cards laid out at once; the lowest one sits hidden behind its upper neighbour. */
    static final int MAX_SHOW_COUNT = 4;
    /** How much smaller each lower card is. */
    static final float SCALE_GAP = 0.05f;

    /** How far below its upper neighbour each card shows, in px. */
    final int mTransYGap;

    public SwipeCardLayoutManager(Context context) {
        mTransYGap = SizeUtils.dp2px(10f);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        int first = Math.max(0, itemCount - MAX_SHOW_COUNT);
        // Lower cards first, so the top card is added last and drawn above the others.
        for (int position = first; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);

            int level = itemCount - 1 - position;
            // The lowest card takes its upper neighbour's place, ready to show when the top one
            // is swiped away.
            int shown = Math.min(level, MAX_SHOW_COUNT - 2);
            view.setTranslationY(shown * mTransYGap);
            view.setScaleX(1 - shown * SCALE_GAP);
            view.setScaleY(1 - shown * SCALE_GAP);
            view.setRotation(0);
            view.setTranslationX(0);
        }
    }
}
