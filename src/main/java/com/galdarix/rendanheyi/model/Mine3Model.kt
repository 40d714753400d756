/*
 * Loads teach-center data and the live list for a given token, both from CommonService. They are
 * returned as independent unsubscribed Flowables, so the caller decides whether to combine them or
 * handle each on its own.
 */
package com.galdarix.rendanheyi.model

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.MyLiveListBean
import com.galdarix.rendanheyi.bean.TeachCenterResult
import com.galdarix.rendanheyi.contract.Mine3Contract

import io.reactivex.Flowable

class Mine3Model : BaseModel(), Mine3Contract.Model {
    override fun getTeachCenterData(): Flowable<TeachCenterResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).queryTeachCenterData()
    }

    override fun getMyLiveList(token: String): Flowable<MyLiveListBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).getMyLiveList(token)
    }
}
