/*
 * Supports applying for a live with two CommonService calls: one fetches location data and one
 * sends a prepared request body. Both return Flowables that the caller subscribes to.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.LocationBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.ApplyLiveContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class ApplyLiveModel extends BaseModel implements ApplyLiveContract.Model {
    @Override
    public Flowable<LocationBean> getLocationList() {
        // The location list is requested with no parameters.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getLocationData();
    }

    @Override
    public Flowable<ResponseBean> applyLive(RequestBody requestBody) {
        // The RequestBody is passed through untouched, so the caller must build its content and
        // media type.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .applyLive(requestBody);
    }
}
