/*
 * Fetches the live-square list one page per call. Unlike most models in this package, it goes
 * through ApiService rather than CommonService.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.ApiService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.LiveSquareBean;
import com.galdarix.rendanheyi.contract.LiveSquareContract;

import io.reactivex.Flowable;

public class LiveSquareModel extends BaseModel implements LiveSquareContract.Model {
    @Override
    public Flowable<LiveSquareBean> getLiveSquareByPage(int page) {
        return mRetrofitManager.getRetrofitService(ApiService.class)
                .getLiveSquareList(page);
    }
}
