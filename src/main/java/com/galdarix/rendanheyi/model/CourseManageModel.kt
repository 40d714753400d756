/*
 * Backs course management with delete, list and query calls split between two Retrofit interfaces.
 * Series and order calls go through CommonService, and live deletion and the personal live list go
 * through ApiService. Each method only builds the request and returns its Flowable, and nothing is
 * cached between calls.
 */
package com.galdarix.rendanheyi.model

import com.galdarix.rendanheyi.api.ApiService
import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.OrderBean
import com.galdarix.rendanheyi.bean.PersionalLiveListBean
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.contract.CourseManageContract

import io.reactivex.Flowable

class CourseManageModel : BaseModel(), CourseManageContract.Model {

    override fun deleteSeries(id: Int): Flowable<ResponseBean> {
       return  mRetrofitManager.getRetrofitService(CommonService::class.java).deleteSeries(id)
    }

    override fun deleteLiveCourse(id: Int): Flowable<ResponseBean> {
        return mRetrofitManager.getRetrofitService(ApiService::class.java).deleteLiveById(id)
    }

    override fun getPersionalLive(page: Int): Flowable<PersionalLiveListBean> {
        // The second argument is fixed at 1 for every request, and only the page number comes from
        // the caller.
        return mRetrofitManager.getRetrofitService(ApiService::class.java).getPersionalLive(page,1)
    }

    override fun querySeries(): Flowable<QuerySeriesResult> {
       return  mRetrofitManager.getRetrofitService(CommonService::class.java).querySeries()
    }

    /**
     * Not part of CourseManageContract.Model because it has no override, so it can only be reached
     * through a CourseManageModel reference.
     */
    fun getOrders(orderType: Int): Flowable<OrderBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .queryOrderList(orderType)
    }
}
