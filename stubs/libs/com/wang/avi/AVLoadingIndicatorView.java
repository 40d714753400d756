// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView), which no registry
// serves. A loading spinner: a rotating arc drawn in indicatorColor (XML app:indicatorColor, a
// literal colour or @color reference; white by default). show() makes it visible and spinning,
// hide() makes it GONE.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Always draws one 270° arc whose start angle follows the wall clock, one turn per second. It
 * redraws every frame while shown. The default size is 40dp square and the stroke is 3dp; any
 * indicator style attribute is not read.
 */
public class AVLoadingIndicatorView extends View {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private static final long TURN_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int defaultSize;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        defaultSize = (int) (40 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * density);
        paint.setColor(readColor(attrs));
    }

    private int readColor(AttributeSet attrs) {
        if (attrs != null) {
            int res = attrs.getAttributeResourceValue(NS, "indicatorColor", 0);
            try {
                if (res != 0) {
                    return getResources().getColor(res, getContext().getTheme());
                }
                String v = attrs.getAttributeValue(NS, "indicatorColor");
                if (v != null && v.startsWith("#")) {
                    return Color.parseColor(v);
                }
            } catch (RuntimeException ignored) {
                // falls back to the default colour
            }
        }
        return Color.WHITE;
    }

    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * This plays no fade animation and shows the view at once; smoothToHide likewise just hides
     * it.
     */
    public void smoothToShow() {
        show();
    }

    public void smoothToHide() {
        hide();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec),
                resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float d = Math.min(w, h) - 2 * inset;
        if (d <= 0) {
            return;
        }
        float left = getPaddingLeft() + (w - d) / 2;
        float top = getPaddingTop() + (h - d) / 2;
        oval.set(left, top, left + d, top + d);
        float start = (System.currentTimeMillis() % TURN_MS) * 360f / TURN_MS;
        canvas.drawArc(oval, start, 270f, false, paint);
        if (getVisibility() == VISIBLE && isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
