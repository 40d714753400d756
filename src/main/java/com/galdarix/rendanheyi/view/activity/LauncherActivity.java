package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.bean.UpdateBean;
import com.galdarix.rendanheyi.constant.UrlConstant;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.widget.UpdateDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's start: shows the launcher layout for a moment, then opens login when nobody is signed
 * in, else the tab screen of the stored role, and finishes. Meanwhile it asks the server whether
 * this version is still current (see checkVersion).
 */
public class LauncherActivity extends BaseActivity<IPresenter> {

    /**
     * How long the launcher layout stays before the next screen opens.
     */
    public static final long SHOW_MILLIS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mGoNext = this::goNext;
    /** True while an update prompt holds the start. */
    private boolean mHeld;
    /** True once the layout has been shown for SHOW_MILLIS. */
    private boolean mShown;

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
        checkVersion();
    }

    /**
     * GET api/checkVersion/{UrlConstant.CLOND_VERSION}. A too-old version posts CODE_UPDATE_APP:
     * every open screen (LazyActivity) shows the prompt to update from the app market, and the
     * launcher, if still up, goes no further. A newer version on offer shows UpdateDialog while the
     * launcher is up (its picture downloads the APK); the start goes on when it closes. No answer,
     * or no data, changes nothing. The answer may come after the launcher has gone, so the request
     * is not disposed with it.
     */
    private void checkVersion() {
        RetrofitManager.getInstance().getRetrofitService(CommonService.class)
                .checkVersion(UrlConstant.CLOND_VERSION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<UpdateBean>() {
                    @Override
                    protected void onSuccess(UpdateBean bean) {
                        if (bean.getData() == null) {
                            return;
                        }
                        if (bean.getData().getType() == 1) {
                            mHeld = true;
                            EventBus.getDefault().post(new EventBusEvent<Object>(EventBusEvent.CODE_UPDATE_APP, null));
                        } else if (!isFinishing() && !isDestroyed()) {
                            mHeld = true;
                            UpdateDialog dialog = new UpdateDialog(LauncherActivity.this, R.style.MyDialog, bean);
                            dialog.setOnDismissListener(d -> {
                                mHeld = false;
                                if (mShown) {
                                    goNext();
                                }
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    protected void onFailure(UpdateBean bean) {
                    }

                    @Override
                    protected void onException(Throwable t) {
                    }
                });
    }

    private void goNext() {
        mShown = true;
        if (mHeld || isFinishing()) {
            return;
        }
        startActivity(new Intent(this, nextScreen()));
        finish();
    }

    /**
     * Login without a stored user; otherwise the role's tab screen (1 institution, 2 student,
     * 3 lecturer), or the role chooser when no role is stored. The institution's store home loads
     * its store from the server.
     */
    private Class<?> nextScreen() {
        if (CommonUtil.getUserInfo() == null) {
            return LoginActivity.class;
        }
        switch (CommonUtil.getUserGuess()) {
            case ChooseGuessActivity.USER_GUESS_INSTITUTIONS:
                return InstitutionsTabActivity.class;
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
