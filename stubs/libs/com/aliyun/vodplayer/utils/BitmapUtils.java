package com.aliyun.vodplayer.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the bitmap helper of the Aliyun VOD player SDK 3.x, which can't be had here.
 */
public class BitmapUtils {

    /**
     * Writes the bitmap as a JPEG file dir/name.jpg (creating dir) and returns its path, or null
     * when there is no bitmap or the file can't be written.
     */
    public static String bitmap2File(Bitmap bitmap, String name, String dir) {
        if (bitmap == null || name == null || dir == null) {
            return null;
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
