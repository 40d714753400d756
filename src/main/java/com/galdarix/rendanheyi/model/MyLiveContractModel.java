/*
 * Lists lives by token and creates lives through two CommonService endpoints, both of which return
 * CourseDetailResult.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.MyLiveListBean;
import com.galdarix.rendanheyi.contract.MyLiveListContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class MyLiveContractModel extends BaseModel implements MyLiveListContract.Model {
    @Override
    public Flowable<MyLiveListBean> getMyLiveList(String token) {
        // The token is passed in explicitly rather than read from stored state.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getMyLiveList(token);
    }

    @Override
    public Flowable<CourseDetailResult> createLive(RequestBody requestBody) {
        // The names are shifted by one: createLive calls the service's createLive2, and
        // createLive2 calls createLive3.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .createLive2(requestBody);
    }

    @Override
    public Flowable<CourseDetailResult> createLive2(RequestBody requestBody) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .createLive3(requestBody);
    }
}
