package com.galdarix.rendanheyi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdarix.rendanheyi.databinding.DialogPushLiveBinding;

/**
 * Confirm dialog with a heading, a message and OK / cancel buttons. Configure it with the chained
 * setters, then call builder() before show() (back and outside taps don't close it) or
 * showCanCancle() (they do). The buttons only call the listener, which closes the dialog itself;
 * with no cancel text the cancel button is hidden.
 */
public class PushLiveDialog extends Dialog {
    private String mContent;
    private String mValue;
    private String mOk;
    private String mCancle;
    private DialogClickListener mListener;

    public PushLiveDialog(@NonNull Context context) {
        super(context);
    }

    public PushLiveDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public PushLiveDialog setTitle(String title) {
        return setContent(title);
    }

    public PushLiveDialog setValue(String value) {
        mValue = value;
        return this;
    }

    public PushLiveDialog setOk(String ok) {
        mOk = ok;
        return this;
    }

    public PushLiveDialog setCancle(String cancle) {
        mCancle = cancle;
        return this;
    }

    public PushLiveDialog setDialogClickListener(DialogClickListener listener) {
        mListener = listener;
        return this;
    }

    public PushLiveDialog builder() {
        DialogPushLiveBinding binding = DialogPushLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.dialogContentTv.setText(mContent);
        binding.dialogContentTv.setVisibility(TextUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE);
        binding.valueTv.setText(mValue);
        if (mOk != null) {
            binding.tvOk.setText(mOk);
        }
        if (TextUtils.isEmpty(mCancle)) {
            binding.tvCancle.setVisibility(View.GONE);
        } else {
            binding.tvCancle.setText(mCancle);
        }
        binding.tvOk.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.ok();
            }
        });
        binding.tvCancle.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.cancel();
            }
        });
        return this;
    }

    public void showCanCancle() {
        setCancelable(true);
        show();
    }

    public void cancle() {
        dismiss();
    }

    public interface DialogClickListener {
        void cancel();

        void ok();
    }
}
