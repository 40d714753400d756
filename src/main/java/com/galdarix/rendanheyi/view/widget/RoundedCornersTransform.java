/*
 * Shapes bitmaps for Glide. transform centre-crops the source to the requested size, draws it
 * through a BitmapShader as a rounded rectangle into a pooled ARGB bitmap, then paints the corners
 * that should stay square back over it. The radius and the four corner flags form one key, used
 * for the disk cache key, equals and hashCode, so Glide keeps differently shaped results apart.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops an image to its view and rounds the chosen corners
 * (all four unless setNeedCorner says otherwise) with a radius in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Prefix of the cache key, which keeps this transform's entries apart from those of other
     * transformations.
     */
    private static final String ID = "com.galdarix.rendanheyi.view.widget.RoundedCornersTransform";

    private final float mRadius;
    private boolean mLeftTop = true;
    private boolean mRightTop = true;
    private boolean mLeftBottom = true;
    private boolean mRightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        mRadius = radius;
    }

    public RoundedCornersTransform(Context context, int radius) {
        this(context, (float) radius);
    }

    /** Which corners are rounded; the others stay square. */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mLeftTop = leftTop;
        mRightTop = rightTop;
        mLeftBottom = leftBottom;
        mRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 with alpha on, so the cut-off corners stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A CLAMP shader maps the bitmap at its own pixel coordinates, so any shape drawn with
        // this paint shows the matching part of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        // Square corners are painted over the rounded ones.
        float r = Math.min(mRadius, Math.min(width, height) / 2f);
        // The square size is capped at half the shorter side; for example, a 200 by 100 image with
        // radius 80 uses 50.
        if (!mLeftTop) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (!mRightTop) {
            canvas.drawRect(width - r, 0, width, r, paint);
        }
        if (!mLeftBottom) {
            canvas.drawRect(0, height - r, r, height, paint);
        }
        if (!mRightBottom) {
            canvas.drawRect(width - r, height - r, width, height, paint);
        }
        canvas.setBitmap(null);
        // centerCrop may return the input itself, so only a new intermediate bitmap goes back to
        // the pool and the input is left to its caller.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    private String key() {
        // With radius 8 and all corners rounded, the key ends in 8.0truetruetruetrue.
        return ID + mRadius + mLeftTop + mRightTop + mLeftBottom + mRightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
