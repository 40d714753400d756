package com.galdarix.rendanheyi.ali.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rendanheyi.databinding.AlivcDialogErrorBinding;

/**
 * Error tip of the player (alivc_dialog_error): an error image, the message (with its code when
 * there is one) and a retry button, which calls OnRetryClickListener.
 */
public class ErrorView extends LinearLayout {
    private final AlivcDialogErrorBinding binding;
    private final TextView messageView;
    private OnRetryClickListener onRetryClickListener;

    public ErrorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        binding = AlivcDialogErrorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.errorImg.setImageResource(android.R.drawable.ic_dialog_alert);
        binding.retryBtn.setImageResource(android.R.drawable.ic_popup_sync);
        binding.retryBtn.setContentDescription("重试");
        binding.retryBtn.setOnClickListener(v -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.onRetryClick();
            }
        });
        // The layout has no text view; the message goes below it.
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** ver: the player is on a vertical (portrait-video) screen, where the image is drawn larger. */
    public void setErrorImage(boolean ver) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ver ? 64 : 40,
                getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = binding.errorImg.getLayoutParams();
        params.width = size;
        params.height = size;
        binding.errorImg.setLayoutParams(params);
    }

    /** Shows the message with its code, e.g. "播放地址无效 (4001)". */
    public void updateTips(int errorCode, int errorEvent, String message) {
        messageView.setText((message == null ? "" : message) + " (" + errorCode + ")");
    }

    public void updateTipsWithoutCode(String message) {
        messageView.setText(message == null ? "" : message);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        onRetryClickListener = listener;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
