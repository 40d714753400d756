package com.galdarix.rendanheyi.util;

import android.util.Size;

/**
 * Camera2 helpers.
 */
public class CameraUtil {

    /**
     * Picks the output size that best fits a view of width x height: the closest aspect ratio
     * first, then the size closest in area. Camera sizes are landscape, so the view's sides are
     * compared long side to long side.
     */
    public static Size getOptimalSize(Size[] sizes, int width, int height) {
        if (sizes == null || sizes.length == 0) {
            return new Size(width, height);
        }
        int viewLong = Math.max(width, height);
        int viewShort = Math.min(width, height);
        double targetRatio = viewShort == 0 ? 0 : (double) viewLong / viewShort;
        long targetArea = (long) viewLong * viewShort;
        Size best = sizes[0];
        double bestRatioDiff = Double.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (Size size : sizes) {
            int sizeLong = Math.max(size.getWidth(), size.getHeight());
            int sizeShort = Math.min(size.getWidth(), size.getHeight());
            if (sizeShort == 0) {
                continue;
            }
            double ratioDiff = Math.abs((double) sizeLong / sizeShort - targetRatio);
            long areaDiff = Math.abs((long) sizeLong * sizeShort - targetArea);
            if (ratioDiff < bestRatioDiff - 0.01
                    || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && areaDiff < bestAreaDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
            }
        }
        return best;
    }
}
