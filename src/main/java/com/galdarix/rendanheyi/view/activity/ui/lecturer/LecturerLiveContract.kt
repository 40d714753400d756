/*
 * Defines the three roles of the lecturer live list. The model returns one page of courses as a
 * Flowable, the view has separate callbacks for refresh and load-more answers, and the presenter
 * has one entry point for each. Every callback carries the live status that was asked for, so a
 * view that sends two requests can tell the answers apart.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.StoreCourseResultBean

import io.reactivex.Flowable

class LecturerLiveContract {
    interface Model : IModel {
        /**
         * Takes a status plus the current and size paging values.
         */
        fun getLecturerLiveList(liveStatus: Int, current: Int, size: Int): Flowable<StoreCourseResultBean>
    }

    interface View : IView {
        fun onGetLecturerLiveList(courseList: List<StoreCourseResultBean.StoreCourse>?, liveStatus: Int)
        fun onGetLecturerLiveListFailed(liveStatus: Int)
        fun addLecturerLive(courseList: List<StoreCourseResultBean.StoreCourse>?, liveStatus: Int)
        fun onLoadMoreFailed(liveStatus: Int)
        fun onLoadMoreEnd(liveStatus: Int)
    }

    interface Presenter : IPresenter {
        fun getLecturerLiveList(liveStatus: Int)
        fun loadMoreLecturerLive(liveStatus: Int)
    }
}
