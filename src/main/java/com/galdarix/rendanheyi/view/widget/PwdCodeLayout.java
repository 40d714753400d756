package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.rendanheyi.databinding.LayoutLivePwdCodeBinding;

/**
 * Four-character live password input (layout_live_pwd_code). The EditText behind the boxes takes
 * the typing and each character is shown in its own box, as in PhoneCode.
 */
public class PwdCodeLayout extends RelativeLayout {

    private LayoutLivePwdCodeBinding mBinding;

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
        PhoneCode.showInBoxes(mBinding.etCode,
                new TextView[]{mBinding.tvCode1, mBinding.tvCode2, mBinding.tvCode3, mBinding.tvCode4}, null);
    }

    /**
     * The characters typed so far (complete when 4 long).
     */
    public String getPhoneCode() {
        return mBinding.etCode.getText().toString();
    }
}
