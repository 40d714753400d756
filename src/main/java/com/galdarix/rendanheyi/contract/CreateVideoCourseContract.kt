/*
 * MVP contract for creating a video course. The presenter lists series for the view, then asks the
 * model for VOD upload permission and uploads the video. It submits the video info last, which
 * yields createCourseSuccess or createCourseFailed. While a transfer runs, it can be paused,
 * resumed or cancelled, and isUploading reports whether one is in progress. The view first gets
 * showUploadProgress with the file name, then repeated updateUploadProgress calls.
 */
package com.galdarix.rendanheyi.contract

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.UploadVideoResult
import com.galdarix.rendanheyi.bean.VODUploadPerResult
import io.reactivex.Flowable
import okhttp3.RequestBody

interface CreateVideoCourseContract {

    interface Model : IModel {
        fun querySeries(): Flowable<QuerySeriesResult>
        fun getVodUploadPermission(body: RequestBody): Flowable<VODUploadPerResult>
        fun submitUploadVideoInfo(body: RequestBody): Flowable<UploadVideoResult>
    }

    interface View : IView {
        fun updateSeriesList(data: List<QuerySeriesResult.DataBean>?)
        fun querySeriesFailed()
        fun uploadVideoSuccess()
        fun uploadVideoFailed()
        fun createCourseFailed()
        fun showUploadProgress(fileName: String)
        /**
         * percent and spreed are floats, while cur and total are longs counting the transferred
         * and full size.
         */
        fun updateUploadProgress(percent: Float, spreed: Float, cur: Long, total: Long)
        fun createCourseSuccess(data: UploadVideoResult?)

    }

    interface Presenter : IPresenter {
        fun querySeries()
        /**
         * series is the id of the series chosen from the list sent to updateSeriesList.
         */
        fun uploadVideo(videoPath: String, title: String, series: Long)
        fun requestUploadVideo(title: String, series: Long)
        fun resumeUpload()
        fun pauseUpload()
        fun cancelUpload()
        fun isUploading():Boolean
    }

}
