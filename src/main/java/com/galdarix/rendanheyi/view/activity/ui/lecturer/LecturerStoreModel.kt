/*
 * Data layer for the lecturer store screen: each method fetches CommonService from
 * mRetrofitManager and returns the request as a Flowable without subscribing, so the presenter
 * decides the threads and when the call runs.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.BooleanResponseBean
import com.galdarix.rendanheyi.bean.LecturerStoreBean

import io.reactivex.Flowable

import okhttp3.RequestBody

class LecturerStoreModel : BaseModel(), LecturerStoreContract.Model {
    /**
     * Arguments are forwarded unchanged to the service's getLecturerStore endpoint.
     */
    override fun getLecturerStore(invitationStatus: Int, noPage: Boolean, current: Int, size: Int): Flowable<LecturerStoreBean> {
        return mRetrofitManager
                .getRetrofitService(CommonService::class.java)
                .getLecturerStore(invitationStatus, noPage, current, size)
    }

    override fun bindWeChat(body: RequestBody): Flowable<BooleanResponseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
                .bindWeChat(body)
    }

    /**
     * Maps to the service's releaseStoreLecturer call.
     */
    override fun releaseLecturerStore(invitationId: Int): Flowable<BooleanResponseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
                .releaseStoreLecturer(invitationId)
    }

}
