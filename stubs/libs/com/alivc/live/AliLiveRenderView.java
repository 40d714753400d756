// Stand-in for Aliyun's AliLive engine (com.alivc.live.AliLiveRenderView), which no registry
// serves. Where the engine draws the camera preview; the stand-in has no camera, so it stays black.
package com.alivc.live;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AliLiveRenderView extends View {
    AliLiveRenderView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }
}
