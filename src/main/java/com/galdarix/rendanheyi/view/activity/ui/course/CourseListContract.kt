/*
 * Declares both sides of the course list screen's presenter–view pairing: the requests the
 * Presenter accepts and the callbacks the View receives. Presenter calls carry either filter
 * arguments or a course id with a list position. The View callbacks for shelf status changes and
 * deletions take a position back.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.StoreCourseResultBean

class CourseListContract {

    interface View : IView {
        /**
         * 获取到系列课列表
         */
        fun onGetCourseList(courseList: MutableList<StoreCourseResultBean.StoreCourse>?)

        /**
         * 获取到课程列表
         */
        fun addCourseList(courseList: MutableList<StoreCourseResultBean.StoreCourse>?)

        /**
         * 获取系列课列表失败
         */
        fun onGetCourseListFailed()

        /**
         * 加载完全部
         */
        fun onLoadMoreEnd()

        /**
         * 加载更多课程错误
         */
        fun onLoadMoreFailed()

        /**
         * 更新课程上下架成功
         */
        fun onCourseUpDownSuccess(position: Int)

        /**
         * 更新课程上下架失败
         */
        fun onCourseUpDownFailed()

        /**
         * 删除系列课成功
         */
        fun deleteSeries(position: Int)

        /**
         * 删除课程
         */
        fun deleteLiveCourse(position: Int)
    }

    /**
     * shelfStatus, type and key take the same form for the first load and for load-more, so later
     * pages can be requested with the same filter.
     */
    interface Presenter : IPresenter {
        /**
         * 获取系列课列表
         */
        fun getStoreCourseList(shelfStatus: Int, type: Int, key: String?)

        /**
         * 加载更多系列
         */
        fun loadMoreCourseList(shelfStatus: Int, type: Int, key: String?)

        /**
         * 更新上下架
         */
        fun putStoreCourseUPDOWN(courseId: Int, status: Int, position: Int)

        /**
         * 删除系列课
         */
        fun deleteSeries(id: Int, position: Int)

        /**
         * 删除课程
         */
        fun deleteLiveCourse(id: Int, position: Int)
    }
}
