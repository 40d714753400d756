// Stand-in for BottomBarLayout's helper (com.chaychan.library.UIUtils), which no registry serves.
// Converts sp to pixels.
package com.chaychan.library;

import android.content.Context;

public class UIUtils {
    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
