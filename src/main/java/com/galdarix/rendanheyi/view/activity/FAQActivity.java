/*
 * Shows a screen with a fixed title in its title bar, and closes it when the back icon is tapped;
 * clicks on the title are bound but do nothing.
 */
package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;

public class FAQActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_faq;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("解忧小宇宙");


    }

    @OnClick({R.id.back_iv, R.id.title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The braces only scope this case; the break on the following line still ends it.
            case R.id.back_iv: {
                finish();
            }
            break;
            // Title clicks reach here through the binding and are ignored.
            case R.id.title_tv:
                break;
            default:
                break;
        }
    }
}
