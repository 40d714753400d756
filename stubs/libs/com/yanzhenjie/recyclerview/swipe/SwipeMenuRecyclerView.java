// Stand-in for recyclerview-swipe 1.1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView),
// which no registry serves for AndroidX (1.1.4 is built on the support library). An androidx
// RecyclerView with swipe menus: dragging a row sideways slides it over and reveals the menu the
// SwipeMenuCreator built for that row's view type (the right menu when dragged left, the left menu
// when dragged right). Released past half the menu's width it stays open, otherwise it slides
// back. A tap on a menu button calls the SwipeMenuItemClickListener with a SwipeMenuBridge (button
// index, row adapter position, closeMenu()); a touch anywhere else closes the open menu. The menu
// buttons are drawn in the RecyclerView's overlay beside the slid row, so the adapter and its
// views are used unchanged.
package com.yanzhenjie.recyclerview.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Runs swipes as a touch-mode state machine. ACTION_DOWN picks a candidate row, and a sideways
 * move past the slop builds that row's menu into the overlay and starts a drag. On release the row
 * animates open or shut. Only one menu exists at a time, held in menuHolder and menuView. The
 * row's translationX alone fixes the position, and positionMenu re-lays the menu after each
 * translation, scroll and layout.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    /** The menu on the left, revealed by dragging a row to the right. */
    public static final int LEFT_DIRECTION = 1;
    /** The menu on the right, revealed by dragging a row to the left. */
    public static final int RIGHT_DIRECTION = -1;

    /**
     * MODE_MENU_PRESS follows a press on a button. MODE_SWALLOW takes the rest of a gesture that
     * began outside the open row while that menu closes.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_MENU_PRESS = 2;
    private static final int MODE_SWALLOW = 3;
    private static final long ANIM_MS = 200;

    private final int touchSlop;
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;

    private int touchMode = MODE_NONE;
    private float downX;
    private float downY;
    private float downTranslation;
    private ViewHolder candidate;

    private ViewHolder menuHolder;
    private LinearLayout menuView;
    private int menuDirection;
    private int menuWidth;
    private ValueAnimator animator;

    public SwipeMenuRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (menuHolder != null && menuHolder.itemView == view) {
                    closeMenuNow();
                }
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                positionMenu();
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.swipeMenuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        this.swipeMenuItemClickListener = menuItemClickListener;
    }

    /** Slides the open menu shut, if one is open. */
    public void smoothCloseMenu() {
        if (menuHolder != null) {
            animateTo(0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                touchMode = MODE_NONE;
                candidate = null;
                // While a menu is open, every gesture is taken from the rows: on a button it may
                // click, on the slid row it drags, and anywhere else it only closes the menu.
                if (menuHolder != null) {
                    cancelAnimation();
                    if (menuItemAt(x, y) >= 0) {
                        touchMode = MODE_MENU_PRESS;
                    } else if (contains(menuHolder.itemView, x, y)) {
                        touchMode = MODE_DRAG;
                        downTranslation = menuHolder.itemView.getTranslationX();
                    } else {
                        touchMode = MODE_SWALLOW;
                        smoothCloseMenu();
                    }
                    disallowParentIntercept();
                    return true;
                }
                if (swipeMenuCreator != null && getScrollState() == SCROLL_STATE_IDLE) {
                    View child = findChildViewUnder(x, y);
                    candidate = child == null ? null : getChildViewHolder(child);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (maybeStartSwipe(x, y)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Starts dragging the row touched at ACTION_DOWN once the finger has moved sideways past the
     * touch slop, if that row has a menu on that side.
     */
    private boolean maybeStartSwipe(float x, float y) {
        if (touchMode != MODE_NONE || candidate == null || getScrollState() != SCROLL_STATE_IDLE) {
            return false;
        }
        float dx = x - downX;
        float dy = y - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            int direction = dx < 0 ? RIGHT_DIRECTION : LEFT_DIRECTION;
            ViewHolder holder = candidate;
            candidate = null;
            if (openMenu(holder, direction)) {
                touchMode = MODE_DRAG;
                downTranslation = 0f;
                // Moving downX to where the slop was crossed makes the drag start from 0 instead
                // of jumping by the slop.
                downX = x;
                disallowParentIntercept();
                return true;
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        if (touchMode == MODE_NONE) {
            // Rows that do not take touches leave the whole gesture to this view, so the swipe is
            // also detected here.
            if (e.getActionMasked() != MotionEvent.ACTION_MOVE || !maybeStartSwipe(x, y)) {
                return super.onTouchEvent(e);
            }
            setRowTranslation(clamp(x - downX));
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MODE_DRAG && menuHolder != null) {
                    setRowTranslation(clamp(downTranslation + x - downX));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchMode == MODE_DRAG && menuHolder != null) {
                    float t = menuHolder.itemView.getTranslationX();
                    // A tap on a row that was already open closes it. Otherwise the row settles
                    // open past half the width: with a 180px right menu, -100 opens to -180, while
                    // -80 closes.
                    boolean tapOnOpenRow = downTranslation != 0f && Math.abs(x - downX) < touchSlop
                            && Math.abs(y - downY) < touchSlop;
                    animateTo(!tapOnOpenRow && Math.abs(t) > menuWidth / 2f ? menuDirection * menuWidth : 0f);
                } else if (touchMode == MODE_MENU_PRESS && menuHolder != null) {
                    int index = menuItemAt(x, y);
                    // A click fires only when the press and the release land on the same button.
                    if (index >= 0 && index == menuItemAt(downX, downY)) {
                        if (swipeMenuItemClickListener != null) {
                            swipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(this, menuDirection,
                                    index, menuHolder.getAdapterPosition()));
                        }
                    }
                }
                touchMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchMode == MODE_DRAG && menuHolder != null) {
                    float t = menuHolder.itemView.getTranslationX();
                    animateTo(Math.abs(t) > menuWidth / 2f ? menuDirection * menuWidth : 0f);
                }
                touchMode = MODE_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        positionMenu();
    }

    /** Builds the menu of the given side for the row and shows it (still closed). */
    private boolean openMenu(ViewHolder holder, int direction) {
        if (swipeMenuCreator == null || holder.getAdapterPosition() == NO_POSITION) {
            return false;
        }
        int viewType = holder.getItemViewType();
        SwipeMenu leftMenu = new SwipeMenu(getContext(), viewType);
        SwipeMenu rightMenu = new SwipeMenu(getContext(), viewType);
        swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        SwipeMenu menu = direction == RIGHT_DIRECTION ? rightMenu : leftMenu;
        if (!menu.hasMenuItems()) {
            return false;
        }
        // Any menu that is already open is dropped without animation before the new one is built.
        closeMenuNow();
        menuHolder = holder;
        menuDirection = direction;
        menuView = buildMenuView(menu.getMenuItems(), holder.itemView.getHeight());
        getOverlay().add(menuView);
        positionMenu();
        return true;
    }

    private LinearLayout buildMenuView(List<SwipeMenuItem> items, int rowHeight) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        for (SwipeMenuItem item : items) {
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            button.setBackground(item.getBackground());
            if (item.getImage() != null) {
                button.setCompoundDrawablesWithIntrinsicBounds(null, item.getImage(), null, null);
            }
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            if (item.getWidth() <= 0) {
                button.setPadding(pad, 0, pad, 0);
            }
            // Button height is capped at the row height; zero or negative heights, such as
            // MATCH_PARENT, take the row height.
            int h = item.getHeight() > 0 ? Math.min(item.getHeight(), rowHeight) : rowHeight;
            layout.addView(button, new LinearLayout.LayoutParams(
                    item.getWidth() > 0 ? item.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT, h));
        }
        layout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        menuWidth = layout.getMeasuredWidth();
        return layout;
    }

    private void setRowTranslation(float t) {
        if (menuHolder == null) {
            return;
        }
        menuHolder.itemView.setTranslationX(t);
        positionMenu();
    }

    /** Places the menu beside the slid row, in this view's coordinates. */
    private void positionMenu() {
        if (menuHolder == null || menuView == null) {
            return;
        }
        View row = menuHolder.itemView;
        float t = row.getTranslationX();
        int left = menuDirection == RIGHT_DIRECTION
                ? (int) (row.getRight() + t)
                : (int) (row.getLeft() + t) - menuWidth;
        int top = row.getTop() + (int) row.getTranslationY();
        int height = row.getHeight();
        if (menuView.getMeasuredHeight() != height) {
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        menuView.layout(left, top, left + menuWidth, top + height);
        invalidate();
    }

    private float clamp(float t) {
        return menuDirection == RIGHT_DIRECTION
                ? Math.max(-menuWidth, Math.min(0f, t))
                : Math.min(menuWidth, Math.max(0f, t));
    }

    private void animateTo(float target) {
        if (menuHolder == null) {
            return;
        }
        cancelAnimation();
        final float start = menuHolder.itemView.getTranslationX();
        final boolean closing = target == 0f;
        animator = ValueAnimator.ofFloat(start, target);
        animator.setDuration(ANIM_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setRowTranslation((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                // The menu is removed only after a closing slide ends; a cancelled slide, as when
                // a new touch starts, leaves it in place.
                if (closing && !cancelled) {
                    closeMenuNow();
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }

    /** Puts the row back and removes the menu at once. */
    private void closeMenuNow() {
        cancelAnimation();
        if (menuHolder != null) {
            menuHolder.itemView.setTranslationX(0f);
            menuHolder = null;
        }
        if (menuView != null) {
            getOverlay().remove(menuView);
            menuView = null;
            invalidate();
        }
    }

    /** The index of the menu button under (x, y), or -1. */
    private int menuItemAt(float x, float y) {
        if (menuView == null) {
            return -1;
        }
        float lx = x - menuView.getLeft();
        float ly = y - menuView.getTop();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View c = menuView.getChildAt(i);
            if (lx >= c.getLeft() && lx < c.getRight() && ly >= c.getTop() && ly < c.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    private static boolean contains(View v, float x, float y) {
        float left = v.getLeft() + v.getTranslationX();
        float top = v.getTop() + v.getTranslationY();
        return x >= left && x < left + v.getWidth() && y >= top && y < top + v.getHeight();
    }

    private void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
