/*
 * Network access for editing a live course: a series lookup, two edit calls that hit different
 * CommonService endpoints, and an OSS client factory configured the same way as in
 * CourseCreateModel. Service methods return unsubscribed Flowables and forward caller-built bodies
 * unchanged.
 */
package com.galdarix.rendanheyi.model

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseApplication
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.EditLiveCourseResult
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.contract.LiveCourseEditContract
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.MyOSSAuthProvider

import io.reactivex.Flowable

import okhttp3.RequestBody

class LiveCourseEditModel : BaseModel(), LiveCourseEditContract.Model {

    override fun querySeries(): Flowable<QuerySeriesResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).querySeries()
    }

    /**
     * Creates a new client on every call, with 20-second timeouts, at most 5 concurrent requests
     * and 3 retries. The token is read from CommonUtil at this moment and handed to the auth
     * provider.
     */
    override fun initOSS(): OSSClient {
        val conf = ClientConfiguration()
        conf.connectionTimeout = 20 * 1000 // 连接超时
        conf.socketTimeout = 20 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 3 // 失败后最大重试次数
        val authprovide : MyOSSAuthProvider = MyOSSAuthProvider("https://www.coursehub.example/api/getStsAssume", CommonUtil.getToken())

        return OSSClient(BaseApplication.getContext(), MyOSSAuthProvider.endpoint("https://oss-cn-zhangjiakou.aliyuncs.com"), authprovide, conf)
    }

    /**
     * Uses updateLiveInfo and yields a plain ResponseBean. editLiveCourse below calls a separate
     * endpoint with its own result type.
     */
    override fun editLive(body: RequestBody): Flowable<ResponseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).updateLiveInfo(body)

    }


    override fun editLiveCourse(body: RequestBody): Flowable<EditLiveCourseResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).editLiveCourse(body)
    }

}
