package com.galdarix.rendanheyi.view.activity;

import com.alivc.live.AliLiveCallback;

/**
 * The push screen's video pre-process hook on the AliLive engine. Beauty is done by the engine's
 * beauty manager, so camera frames are passed on unchanged.
 */
public class VideoPreProcessCallback implements AliLiveCallback.VideoPreProcessDelegate {

    @Override
    public int onTexture(int textureId, int width, int height, int rotation) {
        return textureId;
    }

    @Override
    public void onTextureDestroy() {
    }
}
