/*
 * Draws a pill-shaped bar inside the padding. onDraw paints the full track, then, when mProgress
 * is above zero, narrows the same reused rect to the played fraction and paints it on top in
 * orange.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Thin rounded playback progress bar: a grey track with the played part on top.
 */
public class PlayProgressView extends View {

    /**
     * Played part in percent; nothing sets it yet, so only the track shows.
     */
    private int mProgress;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PlayProgressView(Context context) {
        super(context);
        init();
    }

    public PlayProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTrackPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgressPaint.setColor(Color.parseColor("#FF6A00"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Edges are in pixels, measured inside the padding.
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A view with no room left inside its padding draws nothing.
        if (right <= left || bottom <= top) {
            return;
        }
        // Using half the inner height as the corner radius turns both ends into semicircles.
        float radius = (bottom - top) / 2;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        if (mProgress > 0) {
            // Progress above 100 is capped. For example, an inner width of 200 and progress 40
            // give a played part 80 pixels wide, starting at left.
            mRect.right = left + (right - left) * Math.min(mProgress, 100) / 100f;
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
