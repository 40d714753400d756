// Stand-in for Aliyun's AliLive engine (com.alivc.live.AliLiveError), which no registry serves. An
// engine error, passed to StatusCallback.onLiveSdkError.
package com.alivc.live;

public class AliLiveError {
    /** The push could not start or was broken. */
    public static final int AliLiveSdkErrorCodePushError = 0x2001;

    public final int errorCode;
    public final String errorDescription;

    public AliLiveError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }
}
