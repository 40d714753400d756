// Stand-in for rclayout (com.gcssloop.widget.RCImageView), which no registry serves.
// An ImageView that clips its content to a circle (XML app:round_as_circle="true") or to rounded
// corners (XML app:round_corner="8dp"), using an outline clip. Without those attributes it is a
// plain ImageView.
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Reads the circle and corner settings once, at construction. Clipping is turned on only if one of
 * them is set, and the outline is rebuilt on every size change. In circle mode the clip is a
 * centred square whose side is the shorter edge. Only round_as_circle and round_corner are read;
 * any other attribute of the library has no effect here.
 */
public class RCImageView extends ImageView {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private boolean roundAsCircle;
    private float roundCorner;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            roundAsCircle = attrs.getAttributeBooleanValue(NS, "round_as_circle", false);
            roundCorner = readDimension(attrs, "round_corner");
        }
        if (roundAsCircle || roundCorner > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int w = view.getWidth();
                    int h = view.getHeight();
                    if (roundAsCircle) {
                        int d = Math.min(w, h);
                        int l = (w - d) / 2;
                        int t = (h - d) / 2;
                        outline.setOval(l, t, l + d, t + d);
                    } else {
                        outline.setRoundRect(0, 0, w, h, roundCorner);
                    }
                }
            });
            setClipToOutline(true);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidateOutline();
    }

    /** Reads a dimension attribute given as a literal ("8dp", "8.0dip", "10px") or a @dimen reference. */
    private float readDimension(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            try {
                return getResources().getDimension(res);
            } catch (RuntimeException e) {
                return 0;
            }
        }
        String v = attrs.getAttributeValue(NS, name);
        if (v == null) {
            return 0;
        }
        v = v.trim();
        int unit = TypedValue.COMPLEX_UNIT_PX;
        String[][] units = {{"dip", "dp"}, {"dp", "dp"}, {"sp", "sp"}, {"px", "px"}};
        for (String[] u : units) {
            if (v.endsWith(u[0])) {
                v = v.substring(0, v.length() - u[0].length());
                unit = "dp".equals(u[1]) ? TypedValue.COMPLEX_UNIT_DIP
                        : "sp".equals(u[1]) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
                break;
            }
        }
        try {
            // A value with no matching suffix counts as pixels, and text that will not parse gives
            // 0, so that corner is not clipped.
            return TypedValue.applyDimension(unit, Float.parseFloat(v), getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
