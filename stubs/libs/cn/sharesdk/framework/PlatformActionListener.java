// Stand-in for MobTech's ShareSDK (cn.sharesdk.framework.PlatformActionListener), which no registry
// serves. Result of a platform action (authorize, showUser, share), called on the main thread.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
