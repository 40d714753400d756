package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.LivePwdContract;
import com.galdarix.rendanheyi.databinding.ActivityLivePwdBinding;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sets the password of a live (extra "data", a LiveBean): four characters in code_et, sent with
 * liveType 1 to PUT api/live/setPassword. When the live already has a password, submitting with
 * no characters removes it (liveType 0). On success the updated LiveBean goes back under "data"
 * with RESULT_OK.
 */
public class LivePwdActivity extends BaseActivity<LivePwdContract.Presenter> implements LivePwdContract.View {

    public static final String KEY_DATA = "data";
    public static final int PWD_LENGTH = 4;

    private ActivityLivePwdBinding mBinding;
    private LiveBean mLiveBean;
    // The live as sent; it becomes the result once the server accepts it.
    private LiveBean mPending;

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
        mBinding = ActivityLivePwdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mPresenter = new LivePwdPresenter(new LivePwdModel(), this);
        mLiveBean = getIntent().getParcelableExtra(KEY_DATA);
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.submitBtn.setOnClickListener(v -> submit());
    }

    private void submit() {
        if (mLiveBean == null) {
            ToastUtils.showShort("获取直播信息失败");
            return;
        }
        String pwd = mBinding.codeEt.getPhoneCode();
        LiveBean bean = copy(mLiveBean);
        if (TextUtils.isEmpty(pwd) && mLiveBean.getLiveType() == 1) {
            // 取消密码
            bean.setLiveType(0);
            bean.setLivePassword("");
        } else if (pwd.length() == PWD_LENGTH) {
            bean.setLiveType(1);
            bean.setLivePassword(pwd);
        } else {
            ToastUtils.showShort("请输入" + PWD_LENGTH + "位密码");
            return;
        }
        mBinding.submitBtn.setEnabled(false);
        mPending = bean;
        // The whole live is sent, as the broadcaster does when it removes the password.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(bean));
        mPresenter.setLivePwd(body);
    }

    @Override
    public void updateLivePwdSuccess(ResponseBean responseBean) {
        ToastUtils.showShort(mPending.getLiveType() == 1 ? "密码设置成功" : "密码已取消");
        Intent data = new Intent();
        data.putExtra(KEY_DATA, mPending);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The server refused or could not be reached: the live keeps its old password.
     */
    void updateLivePwdFailed() {
        mBinding.submitBtn.setEnabled(true);
        ToastUtils.showShort("密码设置失败，请重试");
    }

    private static LiveBean copy(LiveBean bean) {
        return GsonUtils.fromJson(GsonUtils.toJson(bean), LiveBean.class);
    }

    /**
     * LivePwdContract's model: PUT api/live/setPassword.
     */
    static class LivePwdModel extends BaseModel implements LivePwdContract.Model {
        @Override
        public Flowable<ResponseBean> setLivePwd(RequestBody requestBody) {
            return mRetrofitManager.getRetrofitService(CommonService.class).setLivePwd(requestBody);
        }
    }

    /**
     * LivePwdContract's presenter: success goes to updateLivePwdSuccess, anything else to
     * updateLivePwdFailed.
     */
    static class LivePwdPresenter extends BasePresenter<LivePwdContract.Model, LivePwdActivity>
            implements LivePwdContract.Presenter {

        LivePwdPresenter(LivePwdContract.Model model, LivePwdActivity view) {
            super(model, view);
        }

        @Override
        public void setLivePwd(RequestBody requestBody) {
            addDispose(mModel.setLivePwd(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                        @Override
                        protected void onSuccess(ResponseBean bean) {
                            mView.updateLivePwdSuccess(bean);
                        }

                        @Override
                        protected void onFailure(ResponseBean bean) {
                            mView.updateLivePwdFailed();
                        }

                        @Override
                        protected void onException(Throwable t) {
                            mView.updateLivePwdFailed();
                        }
                    }));
        }
    }
}
