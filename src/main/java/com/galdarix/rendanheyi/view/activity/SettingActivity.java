/*
 * Settings screen that sets its title, offers an about page, a back button and logout, all through
 * one click handler. Logout tells EventBus subscribers, logs out the JMessage IM client, wipes the
 * default SPUtils preferences, and reopens the app at the student tab screen after finishAll. For
 * AutoSize the screen is scaled to a design height of 667dp rather than to its width.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.blankj.utilcode.util.SPUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.GuanHaiSts;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.util.CommonUtil;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements CustomAdapt {

    @BindView(R.id.logout_tv)
    TextView logoutTv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("设置");
        // No stored user info means there is no session to end, so the logout entry is removed
        // from the layout.
        if (CommonUtil.getUserInfo() == null) {
            logoutTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.about_layout, R.id.logout_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.about_layout:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.logout_tv:
                // The logout event goes out before the preferences are cleared, so subscribers run
                // while the old values are still stored.
                EventBus.getDefault().post(new EventBusEvent(EventBusEvent.CODE_LOGOUT, null));
                JMessageClient.logout();

                GuanHaiSts.EventBean actEvent;

                // clear() wipes every key in the default SPUtils store, not only the login data.
                SPUtils.getInstance().clear();
                Intent intent = new Intent(SettingActivity.this, StudentTabActivity.class);
                // The intent is built first; the other activities are then finished via finishAll
                // before the student tab is started.
                finishAll();
                startActivity(intent);

                actEvent = new GuanHaiSts.EventBean();
                actEvent.setEventId("6");
                if (CommonUtil.getUserInfo() != null) {
                    actEvent.setUserId(CommonUtil.getUserInfo().getId() + "");
                }
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth false, AutoSize maps 667dp to the full screen height.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }
}
