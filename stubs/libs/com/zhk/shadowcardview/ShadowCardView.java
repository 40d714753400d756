// Stand-in for ShadowCardView (com.zhk.shadowcardview.ShadowCardView), which no registry serves.
// A card container: a FrameLayout that casts a soft platform shadow (elevation, outline taken from
// its background) unless the XML already gives it an elevation.
package com.zhk.shadowcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowCardView extends FrameLayout {

    public ShadowCardView(Context context) {
        this(context, null);
    }

    public ShadowCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getElevation() == 0f) {
            setElevation(3f * getResources().getDisplayMetrics().density);
        }
    }
}
