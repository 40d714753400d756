/*
 * MVP contract for the course management screen: series and live courses. Series come back in one
 * querySeries call. Live courses are paged by page number, where refresh replaces the list through
 * updateLiveCourse and load-more appends through addLiveCourse. Deletes pass the item id to the
 * model and the list position back to the view, so the view can drop that row without reloading.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.OrderCourseBean
import com.galdarix.rendanheyi.bean.PersionalLiveListBean
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.ResponseBean
import io.reactivex.Flowable

interface CourseManageContract {
    interface  View:IView{
        fun updateOrderList(list: List<OrderCourseBean>?)
        fun updateCourseList(list: List<QuerySeriesResult.DataBean>?)
        fun updateLiveCourse(list: List<LiveBean>?)
        fun addLiveCourse(list: List<LiveBean>?)
        fun onLoadMoreSuccess()
        fun onRefreshFinished()
        fun onLoadMoreFailed()
        fun onLoadMoreEnd()
        /**
         * position is the index the presenter received in deleteSeries; the model never sees it.
         */
        fun deleteSeries(position: Int)
        fun deleteLiveCourse(position: Int)
    }

    interface  Presenter : IPresenter {
        fun querySeries()
        fun refreshLiveCourses()
        fun loadMoreLiveCourses()
        fun deleteSeries(id: Int,position :Int)
        fun deleteLiveCourse(id: Int,position :Int)
    }

    interface  Model: IModel{
        fun querySeries():Flowable<QuerySeriesResult>
        /**
         * page selects which slice of the user's live courses to fetch; refreshLiveCourses and
         * loadMoreLiveCourses both go through this call.
         */
        fun getPersionalLive(page :Int) :Flowable<PersionalLiveListBean>
        fun deleteSeries(id: Int) :Flowable<ResponseBean>
        fun deleteLiveCourse(id: Int) :Flowable<ResponseBean>
    }



}
