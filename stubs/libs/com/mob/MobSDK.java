// Stand-in for MobTech's MobSDK (com.mob.MobSDK), which no registry serves. Nothing here collects
// data, so a privacy grant only gets its acknowledgement; policy requests are answered locally:
// type 1 (URL) with the setting "mobsdk.privacy.url" (system property, default "about:blank"),
// other types with a fixed text. Callbacks run on the main thread.
package com.mob;

import android.os.Handler;
import android.os.Looper;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, final OperationCallback<Void> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
        }
    }

    public static void getPrivacyPolicyAsync(int type, final PrivacyPolicy.OnPolicyListener listener) {
        final PrivacyPolicy policy = new PrivacyPolicy(type == 1
                ? System.getProperty("mobsdk.privacy.url", "about:blank")
                : "MobTech privacy policy (local stand-in text): no data leaves this device.");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(policy));
        }
    }
}
