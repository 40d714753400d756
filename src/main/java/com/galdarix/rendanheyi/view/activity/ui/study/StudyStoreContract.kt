/*
 * Declares the roles of a paged study store list: the model fetches one page by current and size,
 * and the view gets a first list, added lists, an end signal or failures, with lists possibly
 * null.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.StoreCourseResultBean

import io.reactivex.Flowable

class StudyStoreContract {

    interface Presenter : IPresenter {

        fun getStudyStore()
        fun loadMoreStudyStore()
    }

    interface View : IView {

        fun onGetStudyStoreSuccess(stores: MutableList<StoreCourseResultBean.StoreCourse>?)
        fun onGetStudyStoreFailed()
        fun addStudyStore(stores: MutableList<StoreCourseResultBean.StoreCourse>?)
        fun onLoadMoreEnd()
        fun onLoadMoreFailed()

    }

    interface Model : IModel {

        fun getStudyStore(current: Int, size: Int): Flowable<StoreCourseResultBean>

    }
}
