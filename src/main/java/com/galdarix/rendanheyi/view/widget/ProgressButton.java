/*
 * Draws a ring button centred inside the padding: a grey full circle as the track, an orange arc
 * from the top for the played share, and a play triangle that turns orange once progress is above
 * zero. setProgressValue stores the clamped value and invalidates, which brings a new onDraw with
 * the updated arc.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Round play button whose ring shows the play progress in percent (0..100).
 */
public class ProgressButton extends View {

    private int mProgress;
    private float mStrokeWidth;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mTriangle = new Path();

    public ProgressButton(Context context) {
        super(context);
        init(context);
    }

    public ProgressButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The ring is 2dp thick, converted to pixels with the screen density; for example, density
        // 2 gives 4 pixels.
        mStrokeWidth = 2 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(mStrokeWidth);
        mTrackPaint.setColor(Color.parseColor("#DDDDDD"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        // Round caps give the arc rounded ends.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FF6A00"));
        mIconPaint.setStyle(Paint.Style.FILL);
        mIconPaint.setColor(Color.parseColor("#999999"));
    }

    /**
     * Sets the progress in percent; values outside 0..100 are clamped.
     */
    public void setProgressValue(int progress) {
        // For example, 150 is stored as 100 and -5 as 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The ring fits the shorter side, so a wide view still gets a circle rather than an
        // ellipse.
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        // Subtracting the stroke width keeps the stroke, which straddles the oval edge, inside the
        // view. A 40 pixel square with a 4 pixel stroke gives radius 18.
        float radius = (size - mStrokeWidth) / 2;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(mOval, mTrackPaint);
        if (mProgress > 0) {
            // Clockwise from 12 o'clock.
            canvas.drawArc(mOval, -90, mProgress * 360f / 100, false, mProgressPaint);
        }
        // Play triangle, slightly right of centre so it looks centred.
        float t = radius * 0.45f;
        mTriangle.reset();
        // The triangle spans from 0.7t left of the centre to t right of it, and is 2t tall; with
        // radius 18, t is 8.1.
        mTriangle.moveTo(cx - t * 0.7f, cy - t);
        mTriangle.lineTo(cx + t, cy);
        mTriangle.lineTo(cx - t * 0.7f, cy + t);
        mTriangle.close();
        mIconPaint.setColor(mProgress > 0 ? mProgressPaint.getColor() : Color.parseColor("#999999"));
        canvas.drawPath(mTriangle, mIconPaint);
    }
}
