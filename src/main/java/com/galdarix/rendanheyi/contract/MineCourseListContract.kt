/*
 * MVP contract for the user's course lists: personal live courses and history. Each list has a
 * refresh call and a load-more call. On the view, set methods replace a list and add methods
 * append to it. Refresh ends with onRefreshFinish or onRefreshFailed, and load-more ends with
 * onLoadMoreComplete, onLoadMoreEnd or onLoadMoreFailed. The view also has setOrderList and
 * addOrderList for order lists.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.LiveBean
import com.galdarix.rendanheyi.bean.OrderCourseBean
import com.galdarix.rendanheyi.bean.PersionalLiveListBean
import com.galdarix.rendanheyi.bean.ResponseBean
import io.reactivex.Flowable

interface MineCourseListContract {
    interface  View :IView{
        fun setOrderList(list: List<OrderCourseBean>)
        fun addOrderList(list: List<OrderCourseBean>)
        fun setHistoryList(list: List<LiveBean>)
        fun addHistoryList(list: List<LiveBean>)
        fun onRefreshFinish()
        fun onRefreshFailed()
        fun onLoadMoreEnd()
        fun onLoadMoreFailed()
        fun onLoadMoreComplete()
        fun setPersionalLiveList(list: List<LiveBean>)
        fun addPersionalLiveList(list: List<LiveBean>)
        /**
         * index is the position given to deleteCurOpen or deleteHistory, so the view removes that
         * row.
         */
        fun deleteSuccess(index: Int)
    }

    interface  Presenter :IPresenter{
        fun refreshPersionalLiveList()
        fun refreshHistoryList()
        fun loadMoreHistoryList()
        fun loadMorePersionalLiveList()
        /**
         * Ids are strings in this contract, unlike the int ids in CourseManageContract.
         */
        fun deleteCurOpen(id :String,index :Int)
        fun deleteHistory(id :String,index :Int)
    }

    interface  Model :IModel{
        /**
         * page picks which slice to load, and history uses the same result type.
         */
        fun getPersionalLive(page :Int) :Flowable<PersionalLiveListBean>
        fun getHistoryList(page :Int) :Flowable<PersionalLiveListBean>
        fun deleteCurOpen(id :String) :Flowable<ResponseBean>
        fun deleteHistory(id :String) :Flowable<ResponseBean>
    }

}
