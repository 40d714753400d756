package com.galdarix.rendanheyi.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Makes a full-screen (translucent status bar) activity's content shrink above the soft keyboard,
 * which adjustResize alone does not do there, so a web page's focused input stays visible.
 */
public class WebViewInputAdjust {

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        final View child = content.getChildAt(0);
        final ViewGroup.LayoutParams params = child.getLayoutParams();
        final int[] lastUsable = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            child.getWindowVisibleDisplayFrame(visible);
            int usable = visible.bottom;
            if (usable == lastUsable[0]) {
                return;
            }
            lastUsable[0] = usable;
            int full = child.getRootView().getHeight();
            int hidden = full - usable;
            if (hidden > full / 4) {
                // The keyboard is up: end the content where the visible area ends.
                params.height = usable;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            child.requestLayout();
        });
    }
}
