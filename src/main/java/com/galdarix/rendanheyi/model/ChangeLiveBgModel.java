/*
 * Sends a live's id and a file path to CommonService's background-change call and returns the
 * result Flowable without subscribing.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.ChangeLiveBackgroundContract;

import io.reactivex.Flowable;

public class ChangeLiveBgModel extends BaseModel implements ChangeLiveBackgroundContract.Model {
    @Override
    public Flowable<ResponseBean> changeLiveBackground(int liveId, String filePath) {
        // filePath is forwarded exactly as given and is not checked for null or existence here.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .changeLiveBackground(liveId, filePath);
    }
}
