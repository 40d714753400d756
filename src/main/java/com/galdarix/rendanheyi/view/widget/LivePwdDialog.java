/*
 * Full-screen dialog without a title that asks for a live-room password and checks it as soon as
 * four characters are typed. A match hides the keyboard, notifies the listener and dismisses the
 * dialog. A mismatch shows a toast and clears the input.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.R;

public class LivePwdDialog extends Dialog {

    private EditText mEditText;
    private String mPwd;
    private PwdSuccessListener mPwdSuccessListener;

    public LivePwdDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the expected password; the others leave it null, so no typed text
     * ever equals it.
     */
    public LivePwdDialog(@NonNull Context context, String pwd, int themeResId) {
        super(context, themeResId);
        mPwd = pwd;
    }


    protected LivePwdDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setPwdSuccessListener(PwdSuccessListener listener) {
        mPwdSuccessListener = listener;
    }


    /**
     * Clears the entry so the next showing starts empty; mEditText exists only once onCreate has
     * run.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mEditText.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, otherwise the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_live_pwd_dialog);
        // A transparent window background together with a full-screen size lets the layout draw
        // its own backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mEditText = findViewById(R.id.live_pwd_edit);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs only at exactly four characters; shorter input just waits.
                if (s.length() == 4) {
                    if (s.toString().equals(mPwd)) {
                        if (mPwdSuccessListener != null) {
                            KeyboardUtils.hideSoftInput(mEditText);
                            mPwdSuccessListener.pwdSuccess();
                        }
                        // Dismisses on a match even when no listener is set.
                        dismiss();
                    } else {
                        ToastUtils.showShort("密码错误");
                        // Clearing the text fires this watcher again with length 0, which skips
                        // the check.
                        mEditText.setText("");
                    }
                }
            }
        });

    }

    public interface PwdSuccessListener {
        void pwdSuccess();
    }



}
