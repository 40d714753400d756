/*
 * Draws a full-view overlay that dims everything outside a centered frame, then outlines the frame
 * with a thin border and thicker corner marks. computeFrame stores the frame in mFrameRect
 * whenever the view size changes or init switches the mode, and onDraw only reads that rect. Until
 * a positive size is known the rect stays empty and nothing is drawn. Stroke widths and corner
 * length scale with screen density.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Overlay over the camera preview: darkens everything outside a frame and draws the frame with
 * corner marks. Normal mode frames an ID card (landscape 85.6:54); large mode frames a portrait
 * photo (201:294).
 */
public class CameraTopRectView extends View {

    /**
     * Width divided by height, about 1.585, so the card frame is wider than tall.
     */
    private static final float CARD_RATIO = 85.6f / 54f;
    /**
     * About 0.684, so the photo frame is taller than wide.
     */
    private static final float PORTRAIT_RATIO = 201f / 294f;

    private boolean isLargeMode;
    private float mDensity;
    /**
     * Shared by computeFrame (writer) and onDraw (reader); empty until a positive size has been
     * seen.
     */
    private final Rect mFrameRect = new Rect();
    private final Paint mMaskPaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraTopRectView(Context context) {
        super(context);
        initPaint(context);
    }

    public CameraTopRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public CameraTopRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mMaskPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // A stroke of one density unit, so the border keeps the same physical thickness across
        // screens.
        mLinePaint.setStrokeWidth(mDensity);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(3 * mDensity);
    }

    /**
     * Chooses the frame shape; called once the screen knows its mode.
     */
    public void init(Context context, boolean isLargeMode) {
        // Only density is refreshed here; the paint stroke widths keep the values from initPaint.
        mDensity = context.getResources().getDisplayMetrics().density;
        this.isLargeMode = isLargeMode;
        // Before layout the width and height are 0 and computeFrame returns early; onSizeChanged
        // later computes the frame using the mode stored here.
        computeFrame(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeFrame(w, h);
    }

    private void computeFrame(int w, int h) {
        // Skips zero or negative sizes so mFrameRect keeps its previous value, possibly empty,
        // rather than a degenerate rect.
        if (w <= 0 || h <= 0) {
            return;
        }
        int frameW;
        int frameH;
        if (isLargeMode) {
            // 70% of the height, narrowed if that is wider than 85% of the width.
            frameH = (int) (h * 0.7f);
            // Example with a 1080x1920 view: frameH 1344, frameW 918; the limit 1080*0.85 is
            // 918.0, so the width is kept.
            frameW = (int) (frameH * PORTRAIT_RATIO);
            if (frameW > w * 0.85f) {
                frameW = (int) (w * 0.85f);
                frameH = (int) (frameW / PORTRAIT_RATIO);
            }
        } else {
            // 85% of the width, lowered if that is taller than 85% of the height.
            frameW = (int) (w * 0.85f);
            // Example with a 1080x1920 view: frameW 918, frameH 579, well under the 1632 height
            // limit.
            frameH = (int) (frameW / CARD_RATIO);
            if (frameH > h * 0.85f) {
                frameH = (int) (h * 0.85f);
                frameW = (int) (frameH * CARD_RATIO);
            }
        }
        // Integer division centers the frame; an odd leftover puts one extra pixel on the right or
        // bottom.
        int left = (w - frameW) / 2;
        int top = (h - frameH) / 2;
        mFrameRect.set(left, top, left + frameW, top + frameH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrameRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        Rect r = mFrameRect;
        // Mask: above, below, left and right of the frame.
        canvas.drawRect(0, 0, w, r.top, mMaskPaint);
        canvas.drawRect(0, r.bottom, w, h, mMaskPaint);
        // The side strips cover only top to bottom, so no area gets the translucent mask twice and
        // turns darker.
        canvas.drawRect(0, r.top, r.left, r.bottom, mMaskPaint);
        canvas.drawRect(r.right, r.top, w, r.bottom, mMaskPaint);

        canvas.drawRect(r, mLinePaint);

        // Each corner gets two strokes running inward from its vertex, 20 density units long.
        float len = 20 * mDensity;
        canvas.drawLine(r.left, r.top, r.left + len, r.top, mCornerPaint);
        canvas.drawLine(r.left, r.top, r.left, r.top + len, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right - len, r.top, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right, r.top + len, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left + len, r.bottom, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - len, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right - len, r.bottom, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - len, mCornerPaint);
    }
}
