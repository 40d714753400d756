/*
 * Contract for three login paths: loginByTel with phone number and SMS code, loginWx with a
 * RequestBody, and loginWxBindTel with an SMS code beside the body. getSmsVercode requests the
 * code. All three login calls return LoginResultBean, so the view handles them through one
 * updateLoginState, and updateLoginFailed is the shared failure callback.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.SmsVercodeBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface LoginContract {

    interface Model extends IModel {
        Flowable<LoginResultBean> loginByTel(String phoneNum, String SMSCode);

        /**
         * loginWxBindTel takes the SMS code beside the body (the phone number rides in the body),
         * while loginWx takes the body alone.
         */
        Flowable<LoginResultBean> loginWxBindTel(String smsCode, RequestBody requestBody);

        Flowable<LoginResultBean> loginWx(RequestBody requestBody);

        Flowable<SmsVercodeBean> getSmsVercode(String phoneNum);
    }

    interface View extends IView {
        void updateLoginState(LoginResultBean loginResultBean);

        void updateSmsVercode(SmsVercodeBean vercodeBean);

        void updateLoginFailed();
    }

    interface Presenter extends IPresenter {
        /**
         * wxLogin and wXBindTel take the same parameters as the model's loginWx and loginWxBindTel
         * but have different names, so search for both when tracing a call.
         */
        void loginByTel(String phoneNum, String SMSCode);

        void wxLogin(RequestBody requestBody);

        void wXBindTel(String smsCode, RequestBody requestBody);

        void getSmsVercode(String phoneNum);

    }

}
