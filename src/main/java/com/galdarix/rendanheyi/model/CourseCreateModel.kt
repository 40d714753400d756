/*
 * Gives the course-creation screen its network calls: three pass-throughs to CommonService that
 * return unsubscribed Flowables, and a factory for an OSS client used for direct object-storage
 * access. Request bodies are built by the caller and forwarded unchanged.
 */
package com.galdarix.rendanheyi.model

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseApplication
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.CreateSeriesResult
import com.galdarix.rendanheyi.bean.FileListBean
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.contract.CourseCreateContract
import com.galdarix.rendanheyi.util.CommonUtil
import com.galdarix.rendanheyi.util.MyOSSAuthProvider

import io.reactivex.Flowable

import okhttp3.RequestBody

class CourseCreateModel : BaseModel(), CourseCreateContract.Model {

    override fun createSeries(body: RequestBody): Flowable<CreateSeriesResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).createSeries(body)
    }

    override fun updateLiveInfo(body: RequestBody): Flowable<ResponseBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).updateLiveInfo(body)
    }

    override fun uploadFile(fileName: String?): Flowable<FileListBean> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).uploadFile(fileName)
    }

    /**
     * Builds a new client on every call. Credentials come from MyOSSAuthProvider, which gets a
     * token endpoint and the token from CommonUtil.getToken(). That token is read once, at the
     * moment this method runs.
     */
    override fun initOSS(): OSSClient {
        val conf = ClientConfiguration()
        // The SDK takes these timeouts in milliseconds, so 20 * 1000 = 20000 ms, which is 20
        // seconds for both the connect and the socket timeout.
        conf.connectionTimeout = 20 * 1000 // 连接超时
        conf.socketTimeout = 20 * 1000 // socket超时
        // With at most 5 requests in flight and 3 retries, a failing request is attempted up to 4
        // times before the error reaches the caller.
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 3 // 失败后最大重试次数
        val authprovide : MyOSSAuthProvider = MyOSSAuthProvider("https://www.coursehub.example/api/getStsAssume", CommonUtil.getToken())

        return OSSClient(BaseApplication.getContext(), MyOSSAuthProvider.endpoint("https://oss-cn-zhangjiakou.aliyuncs.com"), authprovide, conf)
    }
}
