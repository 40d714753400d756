package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.rendanheyi.databinding.PhoneCodeBinding;

/**
 * Four-digit SMS code input (phone_code). The EditText behind the boxes takes the typing; each
 * digit is shown in its own box and the underline of the next box to fill is highlighted.
 */
public class PhoneCode extends RelativeLayout {

    private static final int COLOR_LINE_NORMAL = Color.parseColor("#DDDDDD");
    private static final int COLOR_LINE_FOCUS = Color.parseColor("#333333");

    private PhoneCodeBinding mBinding;

    public PhoneCode(Context context) {
        super(context);
        init(context);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = PhoneCodeBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        showInBoxes(mBinding.etCode,
                new TextView[]{mBinding.tvCode1, mBinding.tvCode2, mBinding.tvCode3, mBinding.tvCode4},
                new View[]{mBinding.v1, mBinding.v2, mBinding.v3, mBinding.v4});
    }

    /**
     * Limits the input to one character a box and shows each typed character in its box; with
     * lines, the underline of the next box to fill is highlighted. PwdCodeLayout shares it.
     */
    static void showInBoxes(EditText input, TextView[] boxes, View[] lines) {
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.length)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString(), boxes, lines);
            }
        });
        show("", boxes, lines);
    }

    private static void show(String code, TextView[] boxes, View[] lines) {
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            if (lines != null) {
                lines[i].setBackgroundColor(i == code.length() ? COLOR_LINE_FOCUS : COLOR_LINE_NORMAL);
            }
        }
    }

    /**
     * The digits typed so far (complete when 4 long).
     */
    public String getPhoneCode() {
        return mBinding.etCode.getText().toString();
    }
}
