package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.ui.createstore.CreateStoreFragment;

/**
 * The app's start: shows the launcher layout for a moment, then opens login when nobody is signed
 * in, else the tab screen of the stored role, and finishes.
 */
public class LauncherActivity extends BaseActivity<IPresenter> {

    /**
     * How long the launcher layout stays before the next screen opens.
     */
    public static final long SHOW_MILLIS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mGoNext = this::goNext;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_launcher;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHandler.postDelayed(mGoNext, SHOW_MILLIS);
    }

    private void goNext() {
        startActivity(new Intent(this, nextScreen()));
        finish();
    }

    /**
     * Login without a stored user; otherwise the role's tab screen (1 institution, 2 student,
     * 3 lecturer), or the role chooser when no role is stored. An institution without a store
     * goes to store creation first.
     */
    private Class<?> nextScreen() {
        if (CommonUtil.getUserInfo() == null) {
            return LoginActivity.class;
        }
        switch (CommonUtil.getUserGuess()) {
            case ChooseGuessActivity.USER_GUESS_INSTITUTIONS:
                return CommonUtil.getShopInfo() == null ? CreateStoreFragment.class : InstitutionsTabActivity.class;
            case ChooseGuessActivity.USER_GUESS_STUDENT:
                return StudentTabActivity.class;
            case ChooseGuessActivity.USER_GUESS_LECTURER:
                return LecturerTabActivity.class;
            default:
                return ChooseGuessActivity.class;
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends opens nothing.
        mHandler.removeCallbacks(mGoNext);
        super.onDestroy();
    }
}
