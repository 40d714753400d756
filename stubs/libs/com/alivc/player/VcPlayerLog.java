package com.alivc.player;

import android.util.Log;

/**
 * Stand-in for the Aliyun VOD player SDK's log helper, which can't be had here. Writes to
 * android.util.Log.
 */
public class VcPlayerLog {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
