// Stand-in for recyclerview-swipe 1.1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuItem), which no
// registry serves for AndroidX. One menu button: background drawable, text, text colour, text size
// (sp), width and height (px; 0 or MATCH_PARENT fill the row's height). Setters chain.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * Holds one button's look. A resource id of 0 clears the background or image; any other id loads
 * the drawable with the context's theme at once. The defaults are opaque black text, size 16,
 * wrap-content width and match-parent height.
 */
public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private Drawable image;
    private String text;
    private int textColor = 0xFF000000;
    private int textSize = 16;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        this.background = resId == 0 ? null : context.getResources().getDrawable(resId, context.getTheme());
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.background = new android.graphics.drawable.ColorDrawable(color);
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        this.image = resId == 0 ? null : context.getResources().getDrawable(resId, context.getTheme());
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public Drawable getBackground() {
        return background;
    }

    public Drawable getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
