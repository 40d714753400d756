package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.SmsVercodeBean;
import com.galdarix.rendanheyi.bean.WXLoginRequestBean;
import com.galdarix.rendanheyi.contract.LoginContract;
import com.galdarix.rendanheyi.databinding.ActivityVertifyCodeReceiveBinding;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.LoginModel;
import com.galdarix.rendanheyi.presenter.LoginPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * SMS code step of the phone login (login_type 0) and of binding a phone to a WeChat account
 * (login_type 1, with the WeChat profile in wx_data). Asks for a code on start; the code can be
 * asked for again once the 60-second count-down has run out.
 */
public class VertifyCodeReceiveActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    public static final String KEY_TEL_NUM = "key_tel_num";
    public static final String KEY_LOGIN_TYPE = "login_type";
    public static final String KEY_WECHAT_BEAN = "wx_data";
    public static final int LOGIN_TYPE_WECHAT = 1;

    /**
     * Seconds before another code may be asked for.
     */
    public static final int COUNT_DOWN_SECONDS = 60;

    private ActivityVertifyCodeReceiveBinding mBinding;
    private String mTelNum;
    private int mLoginType;
    private WXLoginRequestBean mWxBean;
    private CountDownTimer mCountDown;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // The binding sets the content in initData.
        return 0;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityVertifyCodeReceiveBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPresenter = new LoginPresenter(new LoginModel(), this);

        mTelNum = getIntent().getStringExtra(KEY_TEL_NUM);
        mLoginType = getIntent().getIntExtra(KEY_LOGIN_TYPE, 0);
        mWxBean = getIntent().getParcelableExtra(KEY_WECHAT_BEAN);
        mBinding.telNumTv.setText(mTelNum);

        mBinding.reSendCodeBtn.setOnClickListener(v -> requestCode());
        mBinding.makeSureBtn.setOnClickListener(v -> login());
        requestCode();
    }

    /**
     * Asks the server to send a code and starts the count-down, during which resending is off.
     */
    private void requestCode() {
        mPresenter.getSmsVercode(mTelNum);
        mBinding.reSendCodeBtn.setEnabled(false);
        mBinding.countDownTv.setVisibility(View.VISIBLE);
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        mCountDown = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60s and the last 1s.
                mBinding.countDownTv.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mBinding.countDownTv.setText("");
                mBinding.countDownTv.setVisibility(View.INVISIBLE);
                mBinding.reSendCodeBtn.setEnabled(true);
            }
        };
        mCountDown.start();
    }

    private void login() {
        String code = mBinding.codeEt.getPhoneCode();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (mLoginType == LOGIN_TYPE_WECHAT) {
            // api/wechatbindtel takes the SMS code as its smsCode query and the WeChat profile
            // (as LoginActivity sends it) as the body; the number being bound rides in the body.
            JsonObject json = GsonUtils.getGson().toJsonTree(mWxBean != null ? mWxBean : new WXLoginRequestBean()).getAsJsonObject();
            json.addProperty("mobile", mTelNum);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            mPresenter.wXBindTel(code, body);
        } else {
            mPresenter.loginByTel(mTelNum, code);
        }
    }

    /**
     * Same as LoginActivity for a user with a phone: keep user and token, tell the app (CODE_LOGIN)
     * and go on to choosing a role.
     */
    @Override
    public void updateLoginState(LoginResultBean loginResultBean) {
        LoginResultBean.DataBean data = loginResultBean.getData();
        CommonUtil.updateUserInfo(data);
        CommonUtil.updateUserToken(data.getToken());
        EventBus.getDefault().post(new EventBusEvent<Object>(EventBusEvent.CODE_LOGIN, null));
        startActivity(new Intent(this, ChooseGuessActivity.class));
        finish();
    }

    @Override
    public void updateSmsVercode(SmsVercodeBean vercodeBean) {
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void updateLoginFailed() {
        ToastUtils.showShort("验证码错误");
    }

    @Override
    protected void onDestroy() {
        if (mCountDown != null) {
            mCountDown.cancel();
            mCountDown = null;
        }
        super.onDestroy();
    }
}
