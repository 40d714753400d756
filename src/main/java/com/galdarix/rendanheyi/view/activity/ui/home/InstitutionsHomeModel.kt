/*
 * Fetches store info from CommonService.getStoreInfo with both boolean arguments set to true and
 * returns the Flowable for the presenter to subscribe to.
 */
package com.galdarix.rendanheyi.view.activity.ui.home

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.StoreInfoBean

import io.reactivex.Flowable

class InstitutionsHomeModel: BaseModel(), InstitutionsContract.Model {
    override fun getStoreInfo(): Flowable<StoreInfoBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).getStoreInfo(true, true)
    }
}
