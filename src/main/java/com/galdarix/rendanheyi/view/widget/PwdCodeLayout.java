package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.rendanheyi.databinding.LayoutLivePwdCodeBinding;

/**
 * Four-character live password input (layout_live_pwd_code). The EditText behind the boxes takes
 * the typing and each character is shown in its own box. Same API as PhoneCode.
 */
public class PwdCodeLayout extends RelativeLayout {

    private static final int CODE_LENGTH = 4;

    private LayoutLivePwdCodeBinding mBinding;
    private TextView[] mCodeViews;
    private OnInputListener onInputListener;

    public PwdCodeLayout(Context context) {
        super(context);
        init(context);
    }

    public PwdCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PwdCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = LayoutLivePwdCodeBinding.inflate(LayoutInflater.from(context), this, true);
        mCodeViews = new TextView[]{mBinding.tvCode1, mBinding.tvCode2, mBinding.tvCode3, mBinding.tvCode4};
        mBinding.etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            mCodeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (onInputListener == null) {
            return;
        }
        if (code.length() == CODE_LENGTH) {
            onInputListener.onSucess(code);
        } else {
            onInputListener.onInput();
        }
    }

    /**
     * The characters typed so far (complete when 4 long).
     */
    public String getPhoneCode() {
        return mBinding.etCode.getText().toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        /**
         * All four characters are in.
         */
        void onSucess(String code);

        /**
         * The code changed and is not complete.
         */
        void onInput();
    }
}
