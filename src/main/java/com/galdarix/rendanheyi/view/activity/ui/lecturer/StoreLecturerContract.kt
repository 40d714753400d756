/*
 * Groups the View, Model and Presenter interfaces of the store lecturer screen: the presenter's
 * methods return nothing and report through the View callbacks, while the Model returns Flowables
 * for the presenter to subscribe to.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.BooleanResponseBean
import com.galdarix.rendanheyi.bean.DataResponseBean
import com.galdarix.rendanheyi.bean.LecturerBean

import io.reactivex.Flowable

class StoreLecturerContract {


    interface View : IView {

        fun onInvitationSuccess(invitationId: Int)

        fun onInvitationFailed()

        fun onGetLecturerSuccess(lecturers: List<LecturerBean.Lecturer>)

        fun onGetLecturerFailed()

        /**
         * Receives the index given to releaseStoreLecturer, not a value from the server.
         */
        fun onReleaseSuccess(index : Int)

        fun onReleaseFailed()

    }

    interface Model : IModel {

        fun invitationStoreLecturer(): Flowable<DataResponseBean>

        /**
         * Takes the same status and paging arguments as the store list request.
         */
        fun getStoreLecturer(invitationStatus: Int, noPage: Boolean, current: Int, size: Int): Flowable<LecturerBean>

        fun releaseStoreLecturer(invitationId: Int): Flowable<BooleanResponseBean>

    }

    interface Presenter : IPresenter {

        fun invitationStoreLecturer()

        fun getStoreLecturer(invitationStatus: Int, noPage: Boolean, current: Int, size: Int)

        fun releaseStoreLecturer(invitationId : Int,index : Int)

    }

}
