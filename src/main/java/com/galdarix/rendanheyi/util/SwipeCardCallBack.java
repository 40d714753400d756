package com.galdarix.rendanheyi.util;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.galdarix.rendanheyi.bean.LiveBean;

import java.util.List;

/**
 * Swipe gestures of the card stack laid out by SwipeCardLayoutManager: only the top card (the
 * last item) moves; while it is dragged it tilts and the cards below grow into the next place; a
 * swiped card goes to the bottom of the stack (the front of the list), so the cards loop.
 */
public class SwipeCardCallBack extends ItemTouchHelper.SimpleCallback {
    private static final float MAX_ROTATION = 15f;

    private final List<LiveBean> mData;
    private final RecyclerView.Adapter<?> mAdapter;
    private final int mTransYGap;

    public SwipeCardCallBack(List<LiveBean> data, RecyclerView.Adapter<?> adapter, RecyclerView rv) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        mData = data;
        mAdapter = adapter;
        mTransYGap = rv.getLayoutManager() instanceof SwipeCardLayoutManager
                ? ((SwipeCardLayoutManager) rv.getLayoutManager()).mTransYGap : SizeUtils.dp2px(10f);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position != mData.size() - 1) {
            return 0;
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.add(0, mData.remove(position));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        float threshold = Math.max(1f, recyclerView.getWidth() * getSwipeThreshold(viewHolder));
        float fraction = Math.min(1f, (float) Math.sqrt(dX * dX + dY * dY) / threshold);
        viewHolder.itemView.setRotation(Math.max(-1f, Math.min(1f, dX / threshold)) * MAX_ROTATION);

        // The top card is the last child. Each lower card moves towards its upper neighbour's
        // place; the lowest one already sits there (see SwipeCardLayoutManager).
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - 1 - i;
            int rest = Math.min(level, SwipeCardLayoutManager.MAX_SHOW_COUNT - 2);
            float shown = rest + (level - 1 - rest) * fraction;
            float scale = 1 - shown * SwipeCardLayoutManager.SCALE_GAP;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY(shown * mTransYGap);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
    }
}
