package com.galdarix.rendanheyi.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;

/**
 * Base of the app's activities: LazyActivity, with the screen held in portrait unless a subclass
 * sets noNeedScreenControl before onCreate (it then chooses its own orientation). It keeps the
 * open activities so that finishAll can close them, e.g. on logout or a change of role. A
 * signed-in user is logged in to JMessage as its first screen opens.
 */
public abstract class BaseActivity<P extends IPresenter> extends LazyActivity<P> {
    private static final List<Activity> sActivities = new ArrayList<>();
    protected boolean noNeedScreenControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!noNeedScreenControl) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Every sign-in opens a screen next (the role chooser), and so does every start with a
        // signed-in user (the launcher): here that user is logged in to JMessage (the live rooms'
        // chat) with its login result's account, unless logged in already. SettingActivity's
        // logout logs out of it.
        LoginResultBean.DataBean user = CommonUtil.getUserInfo();
        if (user != null && JMessageClient.getMyInfo() == null) {
            JMessageClient.login(user.getJmsgUser(), user.getJmsgPwd(), null);
        }
        super.onCreate(savedInstanceState);
        sActivities.add(this);
    }

    @Override
    protected void onDestroy() {
        sActivities.remove(this);
        super.onDestroy();
    }

    /**
     * Finishes every open activity of the app, this one included.
     */
    protected void finishAll() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }

    /**
     * Detaches and destroys a WebView so it can't leak this activity.
     */
    protected void safeDestroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
