package com.galdarix.rendanheyi.ali.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galdarix.rendanheyi.databinding.AlivcDialogLoadingBinding;

/**
 * Loading tip of the player (alivc_dialog_loading): a spinner with the loaded percent below it,
 * or the spinner only.
 */
public class LoadingView extends FrameLayout {
    private final AlivcDialogLoadingBinding binding;

    public LoadingView(Context context) {
        super(context);
        binding = AlivcDialogLoadingBinding.inflate(LayoutInflater.from(context), this, true);
        binding.netSpeed.setTextColor(Color.WHITE);
        binding.netSpeed.setText("加载中...");
    }

    /** Shows e.g. "35%". */
    public void updateLoadingPercent(int percent) {
        binding.netSpeed.setText(percent + "%");
    }

    /** Spinner only, without the text. */
    public void setOnlyLoading() {
        binding.netSpeed.setVisibility(View.GONE);
    }
}
