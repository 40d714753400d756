/*
 * Pages a person's lives and deletes one by id through ApiService, returning each request as an
 * unsubscribed Flowable.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.ApiService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.PersionalLiveListContract;

import io.reactivex.Flowable;

public class PersionalLiveModel extends BaseModel implements PersionalLiveListContract.Model {
    @Override
    public Flowable<PersionalLiveListBean> getPersionalLive(int page) {
        // A fixed second argument of 1 always goes with the page, and callers cannot change it.
        return mRetrofitManager.getRetrofitService(ApiService.class)
                .getPersionalLive(page, 1);
    }

    @Override
    public Flowable<ResponseBean> deleteLiveById(int liveId) {
        return mRetrofitManager.getRetrofitService(ApiService.class)
                .deleteLiveById(liveId);
    }
}
