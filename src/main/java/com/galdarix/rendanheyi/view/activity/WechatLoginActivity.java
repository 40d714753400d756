/*
 * Shows the activity_wechat_login layout with a light status bar; initData does no setup, so the
 * screen holds only what that layout declares.
 */
package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;

public class WechatLoginActivity extends BaseActivity {


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_wechat_login;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
