/*
 * Fetches one announcement's detail by its string id through the CommonService Retrofit interface
 * and hands back the Flowable for the caller to subscribe to.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.AnnounceDetailBean;
import com.galdarix.rendanheyi.contract.AnnounceDetailContract;

import io.reactivex.Flowable;

public class AnnounceDetailModel extends BaseModel implements AnnounceDetailContract.Model {
    @Override
    public Flowable<AnnounceDetailBean> getAnnounceDetailById(String id) {
        // The service is looked up from the inherited manager on each call, so nothing is held
        // between calls.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .requestAnnounceDetail(id);
    }
}
