/*
 * Loads the whole announcement list from CommonService and returns the Flowable without
 * subscribing, so threading and error handling fall to the caller.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;
import com.galdarix.rendanheyi.contract.AnnunceContract;

import io.reactivex.Flowable;

public class AnnunceModel extends BaseModel implements AnnunceContract.Model {
    @Override
    public Flowable<AnnounceResponseBean> getAnnunceList() {
        // Takes no arguments, so every call asks for the same full list.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .requestAllAnnounce();
    }
}
