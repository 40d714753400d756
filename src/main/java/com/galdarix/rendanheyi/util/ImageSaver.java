package com.galdarix.rendanheyi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Saves the JPEG that a camera capture put in an ImageReader: takes the latest image, turns it
 * upright, writes it to the app's cache folder and hands path and bitmap to the listener. Runs on
 * the thread it is posted to (the camera thread).
 */
public class ImageSaver implements Runnable {
    private static final String TAG = "ImageSaver";

    public interface TakePhotoListener {
        void takePhotoSuceess(String path, Bitmap bitmap);
    }

    private final ImageReader mReader;
    private final TakePhotoListener mListener;
    private final int mJpegOrientation;

    /**
     * @param jpegOrientation the rotation asked of the camera (CaptureRequest.JPEG_ORIENTATION);
     *                        used when the JPEG says nothing about its own orientation
     */
    public ImageSaver(ImageReader reader, TakePhotoListener listener, int jpegOrientation) {
        mReader = reader;
        mListener = listener;
        mJpegOrientation = jpegOrientation;
    }

    @Override
    public void run() {
        byte[] bytes;
        Image image = null;
        try {
            image = mReader.acquireLatestImage();
            if (image == null) {
                return;
            }
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
        } catch (IllegalStateException e) {
            Log.e(TAG, "no image to save", e);
            return;
        } finally {
            if (image != null) {
                image.close();
            }
        }

        File dir = Utils.getApp().getExternalCacheDir();
        if (dir == null) {
            dir = Utils.getApp().getCacheDir();
        }
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            write(file, bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                Log.e(TAG, "not a JPEG");
                return;
            }
            int rotation = rotationOf(file);
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
                // The saved file is rewritten upright, so whoever uploads it needs no EXIF.
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            if (mListener != null) {
                mListener.takePhotoSuceess(file.getAbsolutePath(), bitmap);
            }
        } catch (IOException e) {
            Log.e(TAG, "can't save " + file, e);
        }
    }

    /**
     * The camera either rotates the pixels itself or records the rotation in EXIF; only the
     * second needs turning here. Without readable EXIF the requested rotation is used.
     */
    private int rotationOf(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return mJpegOrientation;
        }
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
