/*
 * Builds the live-list request by getting CommonService from the base model's Retrofit manager and
 * returning its Flowable unsubscribed, so the presenter chooses the threads.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import io.reactivex.Flowable

class LecturerLiveModel : BaseModel(), LecturerLiveContract.Model {
    override fun getLecturerLiveList(
        liveStatus: Int,
        current: Int,
        size: Int
    ): Flowable<StoreCourseResultBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).getLecturerLiveList(liveStatus, current, size)
    }
}
