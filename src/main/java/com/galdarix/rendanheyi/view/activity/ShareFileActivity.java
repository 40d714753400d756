/*
 * Share-file screen that only inflates activity_share_file, asks for a non-light status bar mode
 * and does no data setup in initData.
 */
package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;

/**
 * 分享文件界面
 */
public class ShareFileActivity extends BaseActivity {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share_file;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
