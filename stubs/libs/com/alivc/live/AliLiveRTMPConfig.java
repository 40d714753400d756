// Stand-in for Aliyun's AliLive engine (com.alivc.live.AliLiveRTMPConfig), which no registry
// serves. RTMP push settings, bitrates in kbps.
package com.alivc.live;

public class AliLiveRTMPConfig {
    public int videoInitBitrate;
    public int videoTargetBitrate;
    public int videoMinBitrate;
}
