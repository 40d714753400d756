// Stand-in for Aliyun's AliLive engine (com.alivc.live.AliLiveConfig), which no registry serves.
// Engine settings, read by AliLiveEngine.create.
package com.alivc.live;

import android.graphics.Bitmap;

public class AliLiveConfig {
    public final AliLiveRTMPConfig rtmpConfig;
    public int videoFPS;
    public AliLiveConstants.AliLiveVideoPushProfile videoPushProfile;
    public boolean enableHighDefPreview;
    public boolean audioOnly;
    public boolean autoFocus;
    /** Pushed instead of the camera while paused; may be null. */
    public Bitmap pauseImage;
    public AliLiveConstants.AliLiveCameraPosition cameraPosition =
            AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront;

    public AliLiveConfig(AliLiveRTMPConfig rtmpConfig) {
        this.rtmpConfig = rtmpConfig;
    }
}
