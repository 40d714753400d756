/*
 * Posts feedback to CommonService as a RequestBody built by the caller and returns the response
 * Flowable. The body is neither inspected nor changed here.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.FeedBackContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Override
    public Flowable<ResponseBean> feedBack(RequestBody requestBody) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .feedback(requestBody);
    }
}
