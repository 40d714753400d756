/*
 * Fetches the live list for a given token by passing it straight to CommonService.getMyLiveList
 * and returning the Flowable unsubscribed. The token is supplied by the caller and is not read
 * here.
 */
package com.galdarix.rendanheyi.model

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.MyLiveListBean
import com.galdarix.rendanheyi.contract.CreateCourseContract

import io.reactivex.Flowable

class CreateCourseModel : BaseModel(), CreateCourseContract.Model {

    override fun getMyLiveList(token: String): Flowable<MyLiveListBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).getMyLiveList(token)
    }
}
