/*
 * Data layer for the lecturer screen: each method fetches CommonService from mRetrofitManager and
 * returns that service's Flowable untouched, so choosing threads and subscribing are left to the
 * presenter.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.BooleanResponseBean
import com.galdarix.rendanheyi.bean.DataResponseBean
import com.galdarix.rendanheyi.bean.LecturerBean

import io.reactivex.Flowable

class StoreLecturerModel : BaseModel(), StoreLecturerContract.Model {

    /**
     * Paging arguments are forwarded in the same order with no defaults or checks, so the caller's
     * values (1, true, 0, 0 from the screen) reach the service as given.
     */
    override fun getStoreLecturer(
        invitationStatus: Int,
        noPage: Boolean,
        current: Int,
        size: Int
    ): Flowable<LecturerBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .getStoreLecturer(invitationStatus, noPage, current, size)
    }

    override fun invitationStoreLecturer(): Flowable<DataResponseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .invitationStoreLecturer()
    }

    override fun releaseStoreLecturer(invitationId: Int): Flowable<BooleanResponseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .releaseStoreLecturer(invitationId)
    }
}
