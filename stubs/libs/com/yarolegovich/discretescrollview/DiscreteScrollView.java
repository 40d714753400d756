// Stand-in for discrete-scrollview (com.yarolegovich.discretescrollview.DiscreteScrollView), which
// no registry serves. A horizontal RecyclerView that always comes to rest with one item centred:
// side padding lets the first and last items reach the centre, a snap helper centres the nearest
// item after a drag (a fling moves one item, or with setSlideOnFling(true) and a fling faster than
// the threshold, as far as it carries), and scrollToPosition / smoothScrollToPosition centre their
// item. The item transformer is applied to every item as it moves. ScrollStateChangeListeners hear
// when a scroll starts (with the centred holder), while it goes on, and when it ends (with the new
// centred holder and its adapter position).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final LinearLayoutManager layoutManager;
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private boolean slideOnFling;
    private int slideOnFlingThreshold = 2100;
    private int currentPosition = NO_POSITION;
    private boolean scrolling;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        new CenterSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                handleScrollState(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformer();
                if (scrolling) {
                    notifyScroll();
                }
            }
        });
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyItemTransformer();
    }

    public void setSlideOnFling(boolean result) {
        this.slideOnFling = result;
    }

    public void setSlideOnFlingThreshold(int threshold) {
        this.slideOnFlingThreshold = threshold;
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> scrollStateChangeListener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) scrollStateChangeListener);
    }

    public void removeScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> scrollStateChangeListener) {
        scrollStateChangeListeners.remove(scrollStateChangeListener);
    }

    /** Scrolls at once so that the item at position is centred. */
    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        // The side padding is half the spare width, so an item at offset 0 is centred.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /** Scrolls smoothly until the item at position is centred. */
    @Override
    public void smoothScrollToPosition(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) {
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 60f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // Side padding of half the spare width lets the first and last items be centred.
            int pad = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        int p = getChildCount() > 0 ? Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2) : 0;
                        if (p != getPaddingLeft() || p != getPaddingRight()) {
                            // Keeps the current item (at first, the first one shown) centred.
                            int pos = currentPosition != NO_POSITION
                                    ? currentPosition : layoutManager.findFirstVisibleItemPosition();
                            setPadding(p, getPaddingTop(), p, getPaddingBottom());
                            if (pos != NO_POSITION) {
                                layoutManager.scrollToPositionWithOffset(pos, 0);
                            }
                        }
                    }
                });
            } else if (currentPosition == NO_POSITION && !scrolling) {
                // Once the padding is settled, the centred item is the current one.
                View center = findCenterView();
                if (center != null) {
                    currentPosition = getChildAdapterPosition(center);
                }
            }
        }
        applyItemTransformer();
    }

    private void handleScrollState(int newState) {
        if (newState != SCROLL_STATE_IDLE) {
            if (!scrolling) {
                scrolling = true;
                ViewHolder holder = currentHolder();
                if (holder != null) {
                    int pos = holder.getAdapterPosition();
                    for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(scrollStateChangeListeners)) {
                        l.onScrollStart(holder, pos);
                    }
                }
            }
            return;
        }
        if (getScrollState() != SCROLL_STATE_IDLE) {
            // The snap helper has already started centring the nearest item; the end is reported
            // when that scroll stops.
            return;
        }
        scrolling = false;
        View center = findCenterView();
        if (center == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(center);
        currentPosition = holder.getAdapterPosition();
        for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(scrollStateChangeListeners)) {
            l.onScrollEnd(holder, currentPosition);
        }
    }

    private void notifyScroll() {
        if (scrollStateChangeListeners.isEmpty()) {
            return;
        }
        ViewHolder current = currentHolder();
        if (current == null) {
            return;
        }
        int offset = centerOf(current.itemView) - parentCenter();
        int width = Math.max(1, current.itemView.getWidth());
        float scrollPosition = Math.max(-1f, Math.min(1f, -offset / (float) width));
        int from = current.getAdapterPosition();
        int to = offset > 0 ? from - 1 : offset < 0 ? from + 1 : from;
        ViewHolder newHolder = to == from ? current : findViewHolderForAdapterPosition(to);
        for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(scrollStateChangeListeners)) {
            l.onScroll(scrollPosition, from, to, current, newHolder);
        }
    }

    /** The holder of the item that was centred when the scroll started, or of the centred item. */
    @Nullable
    private ViewHolder currentHolder() {
        ViewHolder holder = currentPosition != NO_POSITION ? findViewHolderForAdapterPosition(currentPosition) : null;
        if (holder == null) {
            View center = findCenterView();
            if (center != null) {
                holder = getChildViewHolder(center);
                currentPosition = holder.getAdapterPosition();
            }
        }
        return holder;
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) {
            return;
        }
        int parentCenter = parentCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = Math.max(1, child.getWidth());
            itemTransformer.transformItem(child, (centerOf(child) - parentCenter) / (float) width);
        }
    }

    @Nullable
    private View findCenterView() {
        View closest = null;
        int best = Integer.MAX_VALUE;
        int parentCenter = parentCenter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int d = Math.abs(centerOf(child) - parentCenter);
            if (d < best) {
                best = d;
                closest = child;
            }
        }
        return closest;
    }

    private int parentCenter() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }

    private static int centerOf(View child) {
        return (child.getLeft() + child.getRight()) / 2;
    }

    /** Centres the nearest item; a fling moves one item unless sliding on fling is allowed. */
    private class CenterSnapHelper extends LinearSnapHelper {
        @Override
        public int findTargetSnapPosition(LayoutManager lm, int velocityX, int velocityY) {
            if (slideOnFling && Math.abs(velocityX) >= slideOnFlingThreshold) {
                return super.findTargetSnapPosition(lm, velocityX, velocityY);
            }
            View center = findCenterView();
            if (center == null) {
                return NO_POSITION;
            }
            // A fling moves one item on from the item centred when the scroll started.
            int pos = currentPosition != NO_POSITION ? currentPosition : getChildAdapterPosition(center);
            if (pos == NO_POSITION) {
                return NO_POSITION;
            }
            int target = velocityX > 0 ? pos + 1 : velocityX < 0 ? pos - 1 : pos;
            return Math.max(0, Math.min(lm.getItemCount() - 1, target));
        }
    }
}
