/*
 * Defines the view, presenter and model interfaces for picking a lecturer for a live session. The
 * presenter asks the model for the store's lecturer list or to set a live's lecturer, then reports
 * each outcome to the view through a matching success or failure callback.
 */
package com.galdarix.rendanheyi.view.activity.ui.live

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.LecturerBean
import com.galdarix.rendanheyi.bean.ResponseBean

class LiveLecturerContract {
    interface View : IView {
        fun onGetLecturerFailed()
        fun onSetLecturerSuccess()
        fun onSetLecturerFailed()
        /**
         * isInit is only handed back to the view, so it can tell a first load apart from a later
         * page.
         */
        fun onGetLecturerSuccess(isInit: Boolean, lecturers: List<LecturerBean.Lecturer>)
        fun updateCourseDetail(bean: CourseDetailResult?)
        fun updateCourseDetailFailed()
    }

    interface Presenter : IPresenter {
        fun getStoreLecturer(
            isInit: Boolean, invitationStatus: Int, noPage: Boolean, current: Int, size: Int
        )
        fun setLiveLecturer(liveId: Int, lectureUserId: Int)
    }

    interface Model : IModel {
        /**
         * The model also fetches course detail, which the view receives through
         * updateCourseDetail.
         */
        fun getCourseDetail(id: Int): io.reactivex.Flowable<CourseDetailResult>
        fun getStoreLecturer(
            invitationStatus: Int,
            noPage: Boolean,
            current: Int,
            size: Int
        ): io.reactivex.Flowable<LecturerBean>
        fun setLiveLecturer(liveId: Int, lectureUserId: Int): io.reactivex.Flowable<ResponseBean>
    }
}
