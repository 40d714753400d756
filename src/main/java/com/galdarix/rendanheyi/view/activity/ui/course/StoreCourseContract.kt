/*
 * Declares the model, view and presenter roles for the store course screens. The model returns
 * RxJava Flowables for listing courses, reading and saving the sort order, changing shelf status
 * and deleting courses. The presenter here exposes only fetching and saving the tab order. Each of
 * these two requests reports back to the view through one success callback and one failure
 * callback.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.bean.StoreCourseSortListBean

import io.reactivex.Flowable

class StoreCourseContract {


    interface  Model : IModel {

        fun getStoreCourseList(
            shelfStatus: Int, type: Int, key: String?, current: Int, size: Int
        ): Flowable<StoreCourseResultBean>

        fun getStoreCourseSortList(

        ): Flowable<StoreCourseSortListBean>

        fun putStoreCourseSortList(
            courseTabs: MutableList<CourseTab>
        ): Flowable<ResponseBean>

        fun putStoreCourseUPDOWN(
            courseId:Int, status: Int
        ): Flowable<ResponseBean>

        fun deleteLiveCourse(
            id: Int
        ): Flowable<ResponseBean>

        fun deleteSeries(
            id: Int
        ): Flowable<ResponseBean>
    }


    interface View : IView {

        /**
         * courseTabs may be null; the fragment that implements this ignores a null or empty list.
         */
        fun onGetStoreCourseSortListSuccess(courseTabs: MutableList<CourseTab>?)
        fun onGetStoreCourseSortListFailed()


        /**
         * 调整课程
         */
        fun onCourseTabListSetSuccess()
        fun onCourseTabListSetFailed()
    }


    interface Presenter : IPresenter {

        fun getStoreCourseSortList()
        fun putStoreCourseSortList(courseTabs: MutableList<CourseTab>)
    }

}
