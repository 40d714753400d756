/*
 * Draggable floating image button that rests partly off the right edge, tilted -45 degrees and
 * flagged hidden, until it is tapped or dragged. onTouchEvent records the parent's size on
 * ACTION_DOWN, moves the view by each finger delta on ACTION_MOVE while keeping it inside the
 * parent, and on ACTION_UP picks an animation. moveShow brings the button fully into view upright
 * near the right edge, and moveHide tucks it half past that edge tilted again. Both animations
 * read parentWidth, which is only filled in by ACTION_DOWN, so before the first touch they compute
 * with zero.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

public class DragFloatActionButton extends AppCompatImageView {

    /**
     * Raw screen coordinates of the previous event, so each ACTION_MOVE applies only the delta
     * since the last one.
     */
    private int lastX;
    private int lastY;
    private boolean isDrag;
    private static final String TAG = "DragButton";

    /**
     * Captured on each ACTION_DOWN and reused by the clamping in ACTION_MOVE and by both
     * animations.
     */
    private ViewGroup parent;
    private int parentHeight;
    private int parentWidth;
    /**
     * Direction of the most recent move step only, so a drag that ends with a rightward step
     * counts as rightward.
     */
    private boolean moveLeft;
    public boolean isHide;

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Starts offset and tilted, matching the hidden state that isHide records.
        setX(SizeUtils.dp2px(23));
        setRotation(-45);
        isHide = true;
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isHandled = false;
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                setAlpha(0.9f);
                setPressed(true);
                // Stops ancestors such as scrolling containers from taking over the gesture once
                // the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                if(getParent() != null){
                    parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                setAlpha(0.9f);
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                if (dx < 0) {
                    moveLeft = true;
                } else {
                    moveLeft = false;
                }
                // Measured per event, not from the ACTION_DOWN point; for dx 6 and dy 8 the
                // distance is exactly 10, which is not above 10, so the gesture is not yet a drag
                // although the view still moves.
                int distance = (int) Math.sqrt(dx * dx + dy * dy);

                if (distance > 10 && !isDrag) {
                    isDrag = true;
                }
                float l = getX() + dx;
                float t = getY() + dy;

                // Clamps so the view stays inside the parent; with parentWidth 1080 and width 150,
                // l is limited to 0..930.
                if (l < 0){
                    l = 0;
                } else if (l > parentWidth - getWidth()){
                    l = parentWidth - getWidth();
                }

                if(t < 0){
                    t = 0;
                }else{
                    // If the bottom edge would pass the parent's height, the top is pulled back so
                    // the bottom sits exactly on it.
                    float h = t + getHeight();
                    if(h > parentHeight){
                        t = parentHeight-getHeight();
                    }
                }

                setX(l);
                setY(t);
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // A plain tap while hidden reveals the button and returns true without passing the
                // event to super.
                if (isHide && !isDrag) {
                    cancelLongPress();
                    setPressed(false);
                    moveShow();
                    return true;
                }
                // A drag whose last step went left shows the button; a drag whose last step went
                // right hides it.
                if (moveLeft && isDrag) {
                    cancelLongPress();
                    setPressed(false);
                    moveShow();
                    return true;
                } else {
                    if (isDrag) {
                        cancelLongPress();
                        setPressed(false);
                        moveHide();
                    }
                }
                break;
        }
        // While dragging, events are consumed here instead of reaching the superclass's press and
        // click handling.
        return isDrag || super.onTouchEvent(event);
    }

    public void moveShow() {
        isHide = false;
        animate();
        // xBy moves the view to parentWidth - width - 10dp; with parentWidth 1080, width 150, x
        // 500 and 10dp as 30px, it moves by 400 to x 900.
        animate().setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .xBy(parentWidth - getWidth() - getX() - SizeUtils.dp2px(10))
                .rotation(0)
                .start();
    }

    public void moveHide() {
        isHide = true;
        // Ends at x = parentWidth - width/2, so half the button sits past the right edge; with
        // 1080 and 150 it ends at 1005.
        animate().setInterpolator(new DecelerateInterpolator())
                .setDuration(500)
                .xBy(parentWidth - getWidth() - getX() + getWidth() / 2)
                .rotation(-45)
                .start();
    }

}
