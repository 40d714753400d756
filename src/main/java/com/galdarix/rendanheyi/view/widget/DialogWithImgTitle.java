/*
 * Two-button confirm dialog with an image and a title. Callers chain setTitleImgRes, setTitleStr
 * and setClickListener, then call builder() before show(). builder sets the content view and
 * applies the stored values. A setter called after builder only stores its value and does not
 * change what is shown. The buttons only report to the listener and never dismiss the dialog, so
 * the listener has to do that.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdarix.rendanheyi.R;

public class DialogWithImgTitle extends Dialog {

    private String mTitle;
    private Context mContext;
    /**
     * Defaults to 0. Passing 0 to setImageResource leaves the title image empty.
     */
    private int mTitleImgRes;
    private TextView tvCancleBtn, tvTitle, tvOkBtn;
    private ImageView titleImg;
    private DialogClickListener mListener;

    public DialogWithImgTitle(@NonNull Context context) {
        super(context);
    }

    public DialogWithImgTitle(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected DialogWithImgTitle(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DialogWithImgTitle setTitleImgRes(int resourceId) {
        this.mTitleImgRes = resourceId;
        return this;
    }

    public DialogWithImgTitle setTitleStr(String titleStr) {
        this.mTitle = titleStr;
        return this;
    }

    public DialogWithImgTitle setClickListener(DialogClickListener dialogClickListener) {
        this.mListener = dialogClickListener;
        return this;
    }

    /**
     * Each call sets the content view again and rebinds the views and listeners, so it should run
     * once per dialog.
     */
    public DialogWithImgTitle builder() {
        setContentView(R.layout.dialog_remove_pwd);
        tvTitle = findViewById(R.id.tv_title);
        tvOkBtn = findViewById(R.id.ok_btn);
        tvCancleBtn = findViewById(R.id.cancle_btn);
        titleImg = findViewById(R.id.title_img);
        titleImg.setImageResource(mTitleImgRes);
        tvTitle.setText(mTitle);
        // With no listener set, taps on either button are ignored and the dialog stays open.
        tvOkBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.okClick();
            }
        });
        tvCancleBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.cancelClick();
            }
        });
        return this;
    }

    /**
     * Called from the ok and cancel button clicks set up in builder.
     */
    public interface DialogClickListener{
        void okClick();
        void cancelClick();
    }
}
