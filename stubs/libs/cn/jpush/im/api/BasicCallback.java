// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.api.BasicCallback), which no registry serves.
// Result of a JMessage call, on the main thread: responseCode 0 is success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
