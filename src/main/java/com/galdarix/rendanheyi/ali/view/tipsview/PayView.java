/*
 * Builds the pay tip as a FrameLayout. The constructor inflates alivc_dialog_pay into itself and
 * sets the text and colour of the message, the button and the bottom line. It then wires the pay
 * button to whatever listener is set.
 */
package com.galdarix.rendanheyi.ali.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galdarix.rendanheyi.databinding.AlivcDialogPayBinding;

/**
 * Tip shown when a paid course can't be watched (further) without buying it (alivc_dialog_pay):
 * the pay button calls OnPayClickListener.
 */
public class PayView extends FrameLayout {
    /**
     * Null until setOnPayClickListener is called; a tap before then does nothing.
     */
    private OnPayClickListener onPayClickListener;

    public PayView(Context context) {
        super(context);
        AlivcDialogPayBinding binding = AlivcDialogPayBinding.inflate(LayoutInflater.from(context), this, true);
        binding.text.setTextColor(Color.WHITE);
        binding.text.setText("购买课程后可观看完整内容");
        binding.pay.setText("立即购买");
        binding.pay.setTextColor(Color.WHITE);
        binding.tipsBottom.setTextColor(Color.LTGRAY);
        binding.tipsBottom.setText("试看已结束");
        // The field is read at tap time, so a listener set or replaced after construction still
        // gets the tap.
        binding.pay.setOnClickListener(v -> {
            if (onPayClickListener != null) {
                onPayClickListener.onPayClick();
            }
        });
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        onPayClickListener = listener;
    }

    public interface OnPayClickListener {
        void onPayClick();
    }
}
