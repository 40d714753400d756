/*
 * Returns the shop home page as a Flowable from the getStoreMainPage call of the CommonService
 * held by the base model's Retrofit manager.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.StoreHomeResponseBean

import io.reactivex.Flowable

class StoreMainModel : BaseModel(), StoreMainContract.Model {

    override fun getStoreMainPage(shopId: Int): Flowable<StoreHomeResponseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).getStoreMainPage(shopId)
    }
}
