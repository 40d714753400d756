/*
 * MVP contract for reordering courses. The order can be sent either as a prebuilt RequestBody or
 * as a list of StoreCourse items. Each form maps to its own model call, and both report through
 * sortSuccess or onSortFailed.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import io.reactivex.Flowable
import okhttp3.RequestBody

interface CourseSortContract {

    interface  Model: IModel{
        fun courseSort(body: RequestBody) :Flowable<ResponseBean>
        fun courseSortByList(list: List<StoreCourseResultBean.StoreCourse>) :Flowable<ResponseBean>
    }

    interface  View: IView{
        fun sortSuccess()
        fun onSortFailed()

    }

    interface  Presenter : IPresenter {
        fun courseSort(body: RequestBody)
        /**
         * Overload taking the courses in their new order.
         */
        fun courseSort(list: List<StoreCourseResultBean.StoreCourse>)
    }

}
