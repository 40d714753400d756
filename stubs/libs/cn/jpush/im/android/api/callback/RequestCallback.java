// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.callback.RequestCallback), which no
// registry serves. Result of a JMessage request, on the main thread: responseCode 0 is success,
// with the result.
package cn.jpush.im.android.api.callback;

public abstract class RequestCallback<T> {
    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
