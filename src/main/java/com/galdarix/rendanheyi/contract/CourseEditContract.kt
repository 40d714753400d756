/*
 * MVP contract for editing a live course. The presenter loads the user's series list for the view,
 * then sends the edit as a prebuilt RequestBody. Success is reported through editSuccess. A failed
 * series query is reported through querySeriesFailed.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.EditLiveCourseResult
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import io.reactivex.Flowable
import okhttp3.RequestBody

interface CourseEditContract {

    interface  Model: IModel{
        fun querySeries():Flowable<QuerySeriesResult>
        fun editLiveCourse(body: RequestBody):Flowable<EditLiveCourseResult>
    }

    interface  View: IView{
        /**
         * The list may be null.
         */
        fun updateSeriesList(data: List<QuerySeriesResult.DataBean>?)
        fun editSuccess()
        fun querySeriesFailed()

    }

    interface  Presenter : IPresenter {
        fun querySeries()
        fun editLiveCourse(body: okhttp3.RequestBody)

    }

}
