// Stand-in for Aliyun's AliLive engine (com.alivc.live.AliLiveCallback), which no registry serves.
// The engine's listener interfaces.
package com.alivc.live;

public final class AliLiveCallback {
    private AliLiveCallback() {
    }

    /** Engine state, called on the main thread. */
    public interface StatusCallback {
        void onLiveSdkWarning(AliLiveEngine engine, int warningCode);

        void onLiveSdkError(AliLiveEngine engine, AliLiveError error);

        void onPreviewStarted(AliLiveEngine engine);

        void onPreviewStopped(AliLiveEngine engine);

        void onFirstVideoFramePreviewed(AliLiveEngine engine);

        void onLivePushStarted(AliLiveEngine engine);

        void onLivePushStopped(AliLiveEngine engine);

        /** Android audio-focus change: negative for a loss, positive for a gain. */
        void onAudioFocusChanged(int focusChange);

        void onBGMStateChanged(AliLiveEngine engine, AliLiveConstants.AliLiveAudioPlayingStateCode state,
                               AliLiveConstants.AliLiveAudioPlayingErrorCode errorCode);
    }

    /** Network state while pushing, called on the main thread. */
    public interface NetworkCallback {
        void onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus status);

        void onNetworkPoor();

        void onConnectionLost();

        void onReconnectStart();

        void onReconnectStatus(boolean success);

        void onConnectRecovery();
    }

    /** Sees each camera frame (a GL texture) before it is encoded. */
    public interface VideoPreProcessDelegate {
        /** Returns the texture to encode: the input one or a processed copy. */
        int onTexture(int textureId, int width, int height, int rotation);

        /** The GL context of the textures is gone. */
        void onTextureDestroy();
    }
}
