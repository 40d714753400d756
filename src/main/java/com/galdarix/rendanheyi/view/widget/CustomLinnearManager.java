/*
 * LinearLayoutManager whose vertical scrolling can be switched off at runtime. canScroll starts
 * false, so a list using this manager does not scroll vertically until setCanScroll(true) is
 * called.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinnearManager extends LinearLayoutManager {

    private boolean canScroll;


    public CustomLinnearManager(Context context) {
        super(context);
    }

    public CustomLinnearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinnearManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * When enabled, this defers to LinearLayoutManager, which returns true only for vertical
     * orientation. Horizontal scrolling is never affected by the flag.
     */
    @Override
    public boolean canScrollVertically() {
        if(!canScroll){
            return false;
        }
        return super.canScrollVertically();
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
