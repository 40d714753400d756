// Stand-in for Aliyun's AliLive engine (com.alivc.live.AliLiveConstants), which no registry serves.
// Option values of the AliLive engine stand-in.
package com.alivc.live;

public final class AliLiveConstants {
    private AliLiveConstants() {
    }

    public enum AliLiveCameraPosition {
        AliLiveCameraPositionBack(0),
        AliLiveCameraPositionFront(1);

        public final int value;

        AliLiveCameraPosition(int value) {
            this.value = value;
        }
    }

    public enum AliLiveRenderMode {
        AliLiveRenderModeAuto
    }

    public enum AliLiveRenderMirrorMode {
        AliLiveRenderMirrorModeOnlyFront
    }

    public enum AliLiveVideoPushProfile {
        AliLiveVideoProfile_540P
    }

    public enum AliLiveOrientationMode {
        AliLiveOrientationModePortrait,
        AliLiveOrientationModeLandscapeLeft
    }

    /** State of background music; the stand-in plays none. */
    public enum AliLiveAudioPlayingStateCode {
    }

    /** Error of background music; the stand-in plays none. */
    public enum AliLiveAudioPlayingErrorCode {
    }

    public enum AliLiveNetworkStatus {
        AliLiveNetworkStatusConnected,
        AliLiveNetworkStatusDisconnected
    }
}
