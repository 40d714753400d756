/*
 * Runs the about screen. It shows a title and a formatted version line, opens a web page screen
 * for whichever of four policy links was tapped, and closes when the close icon is tapped.
 * initData uses the TextView fields that the companion binding class fills in.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.version_tv)
    TextView versionTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("关于人单合一");
        String about_version = StringUtils.getString(R.string.about_version);
        // The about_version resource is used as a format pattern, so it must hold one string
        // placeholder to receive the fixed version text.
        versionTv.setText(String.format(about_version, "1.0.1"));
    }

    public void goPri(View view) {
        String baseUrl = "";
        // Maps the tapped view's id to a policy page address; an id matching no case leaves the
        // address empty, and the web screen is still started with it.
        switch (view.getId()) {
            case R.id.pri1:
                baseUrl = "http://www.docs-portal.example/隐私协议";
                break;
            case R.id.pri2:
                baseUrl = "http://www.docs-portal.example/平台服务协议";
                break;
            case R.id.pri3:
                baseUrl = "http://www.docs-portal.example/平台运营规范";
                break;
            case R.id.pri4:
                baseUrl = "http://www.docs-portal.example/平台内容管理规定";
                break;
        }
        Intent intent = new Intent(this, UserPrivacyWebActivity.class);
        // The address travels as the string extra named key_url, so the receiving screen must read
        // that exact key.
        intent.putExtra("key_url", baseUrl);
        startActivity(intent);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        finish();
    }
}
