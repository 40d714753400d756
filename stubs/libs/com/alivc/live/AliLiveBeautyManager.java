// Stand-in for Aliyun's AliLive engine (com.alivc.live.AliLiveBeautyManager), which no registry
// serves. Beauty filter switch of an engine; the stand-in records the choice (getEnableType).
package com.alivc.live;

public class AliLiveBeautyManager {
    public enum EnableType {
        Off,
        Basic
    }

    private volatile EnableType enableType = EnableType.Off;

    AliLiveBeautyManager() {
    }

    public void enable(EnableType type) {
        enableType = type;
    }

    public EnableType getEnableType() {
        return enableType;
    }
}
