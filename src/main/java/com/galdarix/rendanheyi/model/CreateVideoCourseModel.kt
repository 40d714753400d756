/*
 * Supplies the network calls used to create a video course: requesting VOD upload permission,
 * listing series, and submitting video info. Each is a CommonService call that returns an
 * unsubscribed Flowable, with request bodies built by the caller.
 */
package com.galdarix.rendanheyi.model

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.UploadVideoResult
import com.galdarix.rendanheyi.bean.VODUploadPerResult
import com.galdarix.rendanheyi.contract.CreateVideoCourseContract

import io.reactivex.Flowable

import okhttp3.RequestBody

class CreateVideoCourseModel : BaseModel(), CreateVideoCourseContract.Model {
    override fun getVodUploadPermission(body: RequestBody): Flowable<VODUploadPerResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).getVodUploadPermission(body)
    }

    override fun querySeries(): Flowable<QuerySeriesResult> {
        return  mRetrofitManager.getRetrofitService(CommonService::class.java).querySeries()
    }

    /**
     * The method name differs from the service call it wraps, uploadVideo. The body is forwarded
     * exactly as the caller built it.
     */
    override fun submitUploadVideoInfo(body: RequestBody): Flowable<UploadVideoResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).uploadVideo(body)
    }
}
