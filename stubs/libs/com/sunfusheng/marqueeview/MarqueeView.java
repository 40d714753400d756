// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView), which no registry serves.
// The app only inflates it from XML: a ViewFlipper that flips between whatever child views it has,
// one every few seconds, as the real vertical marquee does with its text lines.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }
}
