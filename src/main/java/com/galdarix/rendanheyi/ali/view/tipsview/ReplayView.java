/*
 * Builds the replay tip. The constructor inflates alivc_dialog_replay into this FrameLayout, then
 * labels and colours its one button and forwards the button's taps to the listener.
 */
package com.galdarix.rendanheyi.ali.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galdarix.rendanheyi.databinding.AlivcDialogReplayBinding;

/**
 * Tip shown when playback has finished (alivc_dialog_replay): the replay button calls
 * OnReplayClickListener.
 */
public class ReplayView extends FrameLayout {
    /**
     * Stays null until setOnReplayClickListener runs; taps before that are dropped.
     */
    private OnReplayClickListener onReplayClickListener;

    public ReplayView(Context context) {
        super(context);
        AlivcDialogReplayBinding binding = AlivcDialogReplayBinding.inflate(LayoutInflater.from(context), this, true);
        binding.replay.setText("重新播放");
        binding.replay.setTextColor(Color.WHITE);
        // The field is looked up on each tap, so a listener set after construction still receives
        // it.
        binding.replay.setOnClickListener(v -> {
            if (onReplayClickListener != null) {
                onReplayClickListener.onReplay();
            }
        });
    }

    public void setOnReplayClickListener(OnReplayClickListener listener) {
        onReplayClickListener = listener;
    }

    public interface OnReplayClickListener {
        void onReplay();
    }
}
