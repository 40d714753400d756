/*
 * Builds the network calls for the lecturer screen by getting the CommonService interface from
 * mRetrofitManager and returning its Flowable without subscribing. The presenter decides threading
 * and subscription.
 */
package com.galdarix.rendanheyi.view.activity.ui.live

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.LecturerBean
import com.galdarix.rendanheyi.bean.ResponseBean

import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.RequestBody

class LiveLecturerModel: BaseModel(), LiveLecturerContract.Model {

    override fun getStoreLecturer(
        invitationStatus: Int,
        noPage: Boolean,
        current: Int,
        size: Int
    ): Flowable<LecturerBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .getStoreLecturer(invitationStatus, noPage, current, size)
    }

    override fun getCourseDetail(id: Int): Flowable<CourseDetailResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).getCourseDetail(id)
    }

    override fun setLiveLecturer(liveId: Int, lectureUserId: Int): Flowable<ResponseBean> {
        // The JSON body is built by joining strings, which works here because both values are Ints
        // and need no escaping. For example, liveId 12 and lectureUserId 7 give
        // {"liveId":12,"lectureUserId":7}.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            "{\"liveId\":" + liveId + ",\"lectureUserId\":" + lectureUserId + "}"
        )
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .setLiveLecturer(body)
    }
}
