/*
 * Covers the login requests: getting an SMS code, logging in by phone with that code, and the
 * wxLogin and wxBindTel calls. Every login route returns LoginResultBean, so one result handler
 * can serve them all.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.SmsVercodeBean;
import com.galdarix.rendanheyi.contract.LoginContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements LoginContract.Model {
    @Override
    public Flowable<SmsVercodeBean> getSmsVercode(String phoneNum) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getSmsVercode(phoneNum);
    }

    @Override
    public Flowable<LoginResultBean> loginByTel(String phoneNum, String smsVerCode) {
        // The phone number and SMS code are forwarded as separate arguments with no format check
        // here.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .loginByTel(phoneNum, smsVerCode);
    }

    @Override
    public Flowable<LoginResultBean> loginWxBindTel(String smsVercode, RequestBody requestBody) {
        // The SMS code goes as its own argument next to the body, not inside it.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .wxBindTel(smsVercode, requestBody);
    }

    @Override
    public Flowable<LoginResultBean> loginWx(RequestBody requestBody) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .wxLogin(requestBody);
    }
}
