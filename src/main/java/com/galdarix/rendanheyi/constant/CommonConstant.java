package com.galdarix.rendanheyi.constant;

import android.os.Environment;

import java.io.File;

/**
 * Folders the app keeps on external storage. Each ends with a separator, so a file name can be
 * appended directly.
 */
public final class CommonConstant {

    private static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "rendanheyi" + File.separator;

    /** Documents downloaded for showing during a live. */
    public static final String LIVE_FILE_PATH = APP_DIR + "live_file" + File.separator;

    /** Pictures the user saves from the image viewer. */
    public static final String IMAGE_SAVE_DIR = APP_DIR + "images" + File.separator;

    private CommonConstant() {
    }
}
