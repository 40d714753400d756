/*
 * Serves course lists: the paged personal and history lists, removal of single entries from the
 * current and history lists, and order lookup. The personal list goes through ApiService and
 * everything else goes through CommonService. Each call returns an unsubscribed Flowable.
 */
package com.galdarix.rendanheyi.model

import com.galdarix.rendanheyi.api.ApiService
import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.OrderBean
import com.galdarix.rendanheyi.bean.PersionalLiveListBean
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.contract.MineCourseListContract

import io.reactivex.Flowable

class MineCourseListModel : BaseModel(), MineCourseListContract.Model {
    /**
     * Not part of MineCourseListContract.Model because it has no override, so callers need a
     * MineCourseListModel reference to use it.
     */
    fun getOrders(orderType: Int): Flowable<OrderBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .queryOrderList(orderType)
    }

    /**
     * Ids here are Strings, unlike the Int ids used for deletion in CourseManageModel.
     */
    override fun deleteCurOpen(id: String): Flowable<ResponseBean> {
        return  mRetrofitManager.getRetrofitService(CommonService::class.java).removeCurOpenById(id)
    }

    override fun deleteHistory(id: String): Flowable<ResponseBean> {
        return  mRetrofitManager.getRetrofitService(CommonService::class.java).removeHistoryById(id)
    }

    override fun getPersionalLive(page: Int): Flowable<PersionalLiveListBean> {
        // Calls getPersionalOpen with only the page, unlike CourseManageModel, which calls
        // getPersionalLive with a fixed second argument.
        return  mRetrofitManager.getRetrofitService(ApiService::class.java).getPersionalOpen(page)
    }

    override fun getHistoryList(page: Int): Flowable<PersionalLiveListBean>{

        return mRetrofitManager.getRetrofitService(CommonService::class.java).getHistoryList(page)
    }

}
