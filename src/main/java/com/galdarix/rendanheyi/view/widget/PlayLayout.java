package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdarix.rendanheyi.databinding.PlayLayoutBinding;

/**
 * Small status badge (play_layout): an icon and a text such as 直播 or 回放 on a background
 * that callers set through getLayout().
 */
public class PlayLayout extends LinearLayout {

    private PlayLayoutBinding mBinding;

    public PlayLayout(Context context) {
        super(context);
        init(context);
    }

    public PlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = PlayLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ImageView getImageView() {
        return mBinding.imgIv;
    }

    public void setText(String text) {
        mBinding.textTv.setText(text);
    }

    /**
     * The inflated badge root, whose background is the badge colour.
     */
    public View getLayout() {
        return mBinding.layout;
    }
}
