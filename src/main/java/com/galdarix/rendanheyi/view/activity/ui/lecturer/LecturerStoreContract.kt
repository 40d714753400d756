/*
 * Declares the view, presenter and model interfaces for the lecturer store screen. They cover
 * fetching stores by invitation status with paging arguments, releasing one invitation and binding
 * WeChat from a prepared request body. Each request has a success and a failure callback on the
 * view.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.BooleanResponseBean
import com.galdarix.rendanheyi.bean.LecturerStoreBean
import io.reactivex.Flowable
import okhttp3.RequestBody

class LecturerStoreContract {
    interface View : IView {
        fun onGetLecturerStoreSuccess(stores: List<LecturerStoreBean.LecturerStoreInfo>?)
        fun onGetLecturerStoreFailed()

        /**
         * The index is the one the presenter received in releaseLecturerStore, passed back so the
         * view knows which row to update. The model's release call takes only the invitation id.
         */
        fun onReleaseSuccess(index: Int)
        fun onReleaseFailed()

        fun bindWeChatSuccess()
        fun bindWeChatFailed()
    }

    interface Presenter : IPresenter {
        fun getLecturerStore(invitationStatus: Int, noPage: Boolean, current: Int, size: Int)
        fun releaseLecturerStore(invitationId: Int, index: Int)
        fun bindWeChat(body: RequestBody)
    }

    interface Model : IModel {
        /**
         * The presenter forwards the noPage flag together with current and size unchanged.
         */
        fun getLecturerStore(invitationStatus: Int, noPage: Boolean, current: Int, size: Int): Flowable<LecturerStoreBean>
        fun releaseLecturerStore(invitationId: Int): Flowable<BooleanResponseBean>
        fun bindWeChat(body: RequestBody): Flowable<BooleanResponseBean>
    }
}
