/*
 * Requests the full live list from CommonService with no parameters and returns the Flowable for
 * the caller to subscribe to and schedule.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.LiveListBean;
import com.galdarix.rendanheyi.contract.LiveListContract;

import io.reactivex.Flowable;

public class LiveListModel extends BaseModel implements LiveListContract.Model {
    @Override
    public Flowable<LiveListBean> getLiveList() {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getLiveList();
    }
}
