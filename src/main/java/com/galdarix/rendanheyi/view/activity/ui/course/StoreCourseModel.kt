/*
 * Turns store course requests into Retrofit calls and returns each service's Flowable unchanged,
 * so the presenter can schedule and subscribe to it. The read calls pass their parameters straight
 * through. The two PUT calls build their JSON bodies by hand. Live course deletion goes through
 * ApiService, and every other call goes through CommonService.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import com.blankj.utilcode.util.GsonUtils
import com.galdarix.rendanheyi.api.ApiService
import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.bean.StoreCourseSortListBean

import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.RequestBody

class StoreCourseModel : BaseModel() ,StoreCourseContract.Model{

    override fun getStoreCourseList(
        shelfStatus: Int,
        type: Int,
        key: String?,
        current: Int,
        size: Int
    ): Flowable<StoreCourseResultBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .getStoreCourseList(shelfStatus, type, key, current, size)
    }

    override fun getStoreCourseSortList(): Flowable<StoreCourseSortListBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java)
            .getStoreCourseSortList()
    }

    override fun putStoreCourseSortList(courseTabs: MutableList<CourseTab>): Flowable<ResponseBean> {
        // Gson serializes the tab list, which is then wrapped under a typeList key; for example, a
        // two-tab list becomes {"typeList":[{...},{...}]}.
        val jsonStr = GsonUtils.toJson(courseTabs)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"typeList\":$jsonStr}")
        return mRetrofitManager.getRetrofitService(CommonService::class.java).putStoreCourseSortList(body)
    }
    // 上下架课程
    override fun putStoreCourseUPDOWN(courseId: Int, status: Int): Flowable<ResponseBean> {
        // The ids are inserted as bare numbers; for example, courseId 12 and status 1 give
        // {"courseId":12,"status":1}.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"courseId\":$courseId,\"status\":$status}")
        return mRetrofitManager.getRetrofitService(CommonService::class.java).putStoreCourseUPDOWN(requestBody)
    }

    override fun deleteLiveCourse(id: Int): Flowable<ResponseBean> {
        return mRetrofitManager.getRetrofitService(ApiService::class.java).deleteLiveById(id)
    }
    /**
     *  删除系列课程
     */
    override fun deleteSeries(id: Int): Flowable<ResponseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).deleteSeries(id)
    }

}
