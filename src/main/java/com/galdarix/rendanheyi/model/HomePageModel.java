/*
 * Offers two home-page requests on CommonService, one returning HomeResponseBean and one returning
 * NewHomeBean, and lets the caller pick which payload to load.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.HomeResponseBean;
import com.galdarix.rendanheyi.bean.NewHomeBean;
import com.galdarix.rendanheyi.contract.HomeContract;

import io.reactivex.Flowable;

public class HomePageModel extends BaseModel implements HomeContract.Model {
    @Override
    public Flowable<HomeResponseBean> getHomePage() {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .requestHomePage();
    }

    @Override
    public Flowable<NewHomeBean> getNewHomePage() {
        // This call uses a separate endpoint and bean, and the two results are never merged here.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .requestNewHomePage();
    }
}
