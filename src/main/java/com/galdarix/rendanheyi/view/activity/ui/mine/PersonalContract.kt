/*
 * Defines the view, presenter and model interfaces for the user's own course list. This covers
 * paged loading, loading more, and deleting one course or several. Each presenter call ends in a
 * matching view callback.
 */
package com.galdarix.rendanheyi.view.activity.ui.mine

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.PersonalCourseBean
import com.galdarix.rendanheyi.bean.ResponseBean

import io.reactivex.Flowable

class PersonalContract {
    interface View : IView {
        fun onGetPersonalCourseList(courseList: MutableList<PersonalCourseBean.PersonalCourse>?)
        fun addPersonalCourseList(courseList: MutableList<PersonalCourseBean.PersonalCourse>?)
        fun onGetPersonalCourseListFailed()
        fun onLoadMoreFailed()
        fun onLoadMoreEnd()
        /**
         * index is the position the view should act on after a delete.
         */
        fun onDeleteSuccess(index: Int)
        fun onDeleteFailed()
    }

    interface Presenter : IPresenter {
        fun getPersonalCourseList()
        fun loadMorePersonalCourseList()
        /**
         * index appears only in the presenter and view methods, because the model delete calls
         * take none.
         */
        fun deletePersonalCourseSingle(courseIds: Int, bizType: Int, index: Int)
        fun deletePersonalCourseList(courseIds: MutableList<Int>, bizType: Int, index: Int)
    }

    interface Model : IModel {
        /**
         * 个人 编辑 --- 分页查询当前用户课程列表
         */
        fun getPersonalCourseList(current: Int, size: Int): Flowable<PersonalCourseBean>
        fun deletePersonalCourseSingle(courseId: Int, bizType: Int): Flowable<ResponseBean>
        /**
         * Unlike deletePersonalCourseSingle, this takes a list of IDs together with one shared
         * bizType.
         */
        fun deletePersonalCourseList(courseIds: MutableList<Int>, bizType: Int): Flowable<ResponseBean>
    }
}
