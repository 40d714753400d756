// Stand-in for the thread helper of Aliyun's WebRTC build (org.webrtc.ali.ThreadUtils), shipped
// with the AliLive engine, which no registry serves.
package org.webrtc.ali;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /** Runs now when called on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
