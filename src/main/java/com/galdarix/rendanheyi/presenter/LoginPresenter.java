/*
 * Runs the login screen's network calls: requesting an SMS code, logging in by phone and code,
 * binding a WeChat login to a phone number, and logging in with WeChat. Each method takes a
 * request from the model, subscribes on the RxJava IO scheduler, observes on the Android main
 * thread and passes the subscriber to addDispose. The three login paths share one outcome: a
 * result bean goes to updateLoginState, and a failure bean or a thrown error goes to
 * updateLoginFailed. The SMS request reports only success.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.SmsVercodeBean;
import com.galdarix.rendanheyi.contract.LoginContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View>
        implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.Model model, LoginContract.View view) {
        super(model, view);
    }

    @Override
    public void getSmsVercode(String tel) {
        // Only a successful response reaches the view. A failure bean or an exception is dropped,
        // so the view gets no signal that the code request did not go through.
        addDispose(mModel.getSmsVercode(tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<SmsVercodeBean>() {

                    @Override
                    protected void onSuccess(SmsVercodeBean bean) {
                        mView.updateSmsVercode(bean);
                    }

                    @Override
                    protected void onException(Throwable t) {

                    }

                    @Override
                    protected void onFailure(SmsVercodeBean bean) {

                    }
                }));
    }

    @Override
    public void loginByTel(String tel, String vercode) {
        // tel and vercode go to the model exactly as given; nothing here checks them.
        addDispose(mModel.loginByTel(tel, vercode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<LoginResultBean>() {

                    @Override
                    protected void onSuccess(LoginResultBean bean) {
                        mView.updateLoginState(bean);
                    }

                    @Override
                    protected void onFailure(LoginResultBean bean) {
                        mView.updateLoginFailed();
                    }

                    @Override
                    protected void onException(Throwable t) {
                        mView.updateLoginFailed();
                    }
                }));
    }

    @Override
    public void wXBindTel(String smsCode, RequestBody body) {
        // The SMS code is passed as its own argument beside the request body. The outcome handling
        // matches loginByTel, so the view cannot tell which login path produced a result or a
        // failure.
        addDispose(mModel.loginWxBindTel(smsCode, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<LoginResultBean>() {

                    @Override
                    protected void onSuccess(LoginResultBean bean) {
                        mView.updateLoginState(bean);
                    }

                    @Override
                    protected void onFailure(LoginResultBean bean) {
                        mView.updateLoginFailed();
                    }

                    @Override
                    protected void onException(Throwable t) {
                        mView.updateLoginFailed();
                    }
                }));
    }


    @Override
    public void wxLogin(RequestBody body) {
        // The caller builds the body and it is sent unchanged. Success and failure end in the same
        // two view calls as the phone login.
        addDispose(mModel.loginWx(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<LoginResultBean>() {

                    @Override
                    protected void onSuccess(LoginResultBean bean) {
                        mView.updateLoginState(bean);
                    }

                    @Override
                    protected void onFailure(LoginResultBean bean) {
                        mView.updateLoginFailed();
                    }

                    @Override
                    protected void onException(Throwable t) {
                        mView.updateLoginFailed();
                    }
                }));
    }


}
