/*
 * Submits a live authorization request to CommonService as a RequestBody built by the caller. It
 * returns the response Flowable unsubscribed and does not check the body here.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.UserLiveAuthContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class UserLiveAuthModel extends BaseModel implements UserLiveAuthContract.Model {
    @Override
    public Flowable<ResponseBean> userLiveAuth(RequestBody requestBody) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .userLiveAuth(requestBody);
    }
}
