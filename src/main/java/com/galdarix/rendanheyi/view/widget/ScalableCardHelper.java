package com.galdarix.rendanheyi.view.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Card gallery for a horizontal list: a fling or drag stops with one card centred, and the cards
 * beside it are drawn smaller the further they are from the centre. The listener, if any, hears
 * which card settled in the centre.
 */
public class ScalableCardHelper extends PagerSnapHelper {
    /** How much smaller a card one card-width away from the centre is. */
    private static final float SCALE_GAP = 0.12f;

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final OnPageChangeListener mListener;
    private int mCurrentPosition = RecyclerView.NO_POSITION;
    @Nullable
    private RecyclerView mAttachedView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Also called after every layout, so new cards get their size at once.
            scaleCards(recyclerView);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
                return;
            }
            View centre = findSnapView(recyclerView.getLayoutManager());
            int position = centre == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(centre);
            if (position != RecyclerView.NO_POSITION && position != mCurrentPosition) {
                mCurrentPosition = position;
                if (mListener != null) {
                    mListener.onPageSelected(position);
                }
            }
        }
    };

    public ScalableCardHelper(@Nullable OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        if (mAttachedView != null) {
            mAttachedView.removeOnScrollListener(mScrollListener);
        }
        mAttachedView = recyclerView;
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(mScrollListener);
            recyclerView.addOnScrollListener(mScrollListener);
        }
    }

    private static void scaleCards(RecyclerView recyclerView) {
        float centre = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View card = recyclerView.getChildAt(i);
            int width = Math.max(1, card.getWidth());
            float distance = Math.abs((card.getLeft() + card.getRight()) / 2f - centre);
            float scale = 1f - SCALE_GAP * Math.min(1f, distance / width);
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }
}
