package com.galdarix.rendanheyi.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the images bundled in assets/ to SD_DIR, where the live push screen reads them by path:
 * the pause-push placeholders (portrait / landscape) and the default live backgrounds.
 */
public class AssetsUtil {
    private static final String TAG = "AssetsUtil";

    /** Where the images are copied to; ends with a separator. */
    public static final String SD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "rendanheyi" + File.separator + "assets" + File.separator;

    /** Shown to viewers while a portrait push is paused. */
    public static final String ProtraitFileName = "live_pause_portrait.png";
    /** Shown to viewers while a landscape push is paused. */
    public static final String LandFileName = "live_pause_landscape.png";
    /** Default background of a portrait live. */
    public static final String PROTRAIT_SHARE_IMG_DEFAULT = "live_bg_portrait.png";
    /** Default background of a landscape live. */
    public static final String LAND_SHARE_IMG_DEFAULT = "live_bg_landscape.png";

    private static final String[] FILES = {
            ProtraitFileName, LandFileName, PROTRAIT_SHARE_IMG_DEFAULT, LAND_SHARE_IMG_DEFAULT
    };

    /**
     * Copies every bundled image that is not in SD_DIR yet. Needs storage permission; a file that
     * can't be copied is logged and skipped.
     */
    public static void copyAll(Context context) {
        File dir = new File(SD_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "can't create " + SD_DIR);
            return;
        }
        for (String name : FILES) {
            File target = new File(dir, name);
            if (target.isFile() && target.length() > 0) {
                continue;
            }
            try (InputStream in = context.getAssets().open(name);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Log.e(TAG, "can't copy " + name, e);
                target.delete();
            }
        }
    }
}
