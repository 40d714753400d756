/*
 * Shows a fixed message with continue and stop buttons and passes each press to one
 * OnNetChangeClickListener. The view itself neither plays nor stops anything.
 */
package com.galdarix.rendanheyi.ali.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galdarix.rendanheyi.databinding.AlivcDialogNetchangeBinding;

/**
 * Tip shown when the player moves onto mobile data (alivc_dialog_netchange): continue or stop
 * playing.
 */
public class NetChangeView extends FrameLayout {
    /**
     * May stay null; presses are then ignored.
     */
    private OnNetChangeClickListener onNetChangeClickListener;

    public NetChangeView(Context context) {
        super(context);
        // The binding is kept only as a local, because every part is set up here and nothing
        // changes later.
        AlivcDialogNetchangeBinding binding = AlivcDialogNetchangeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.msg.setTextColor(Color.WHITE);
        binding.msg.setText("当前为移动网络，继续播放将消耗流量");
        binding.continuePlay.setText("继续播放");
        binding.continuePlay.setTextColor(Color.WHITE);
        binding.stopPlay.setText("停止播放");
        binding.stopPlay.setTextColor(Color.WHITE);
        // Each click reads the listener field when it happens, so a listener set after
        // construction still receives it.
        binding.continuePlay.setOnClickListener(v -> {
            if (onNetChangeClickListener != null) {
                onNetChangeClickListener.onContinuePlay();
            }
        });
        binding.stopPlay.setOnClickListener(v -> {
            if (onNetChangeClickListener != null) {
                onNetChangeClickListener.onStopPlay();
            }
        });
    }

    public void setOnNetChangeClickListener(OnNetChangeClickListener listener) {
        onNetChangeClickListener = listener;
    }

    public interface OnNetChangeClickListener {
        void onContinuePlay();

        void onStopPlay();
    }
}
