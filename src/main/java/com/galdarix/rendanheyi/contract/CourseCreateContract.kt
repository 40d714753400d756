/*
 * MVP contract for creating or editing a course series that has a logo and a cover image. The
 * presenter first sends local image files to OSS through the client the model builds. It then
 * hands the resulting logo and cover strings back to the view's doSubmit or doEdit. The view
 * answers with createSeries or updateLiveInfo, and the outcome arrives through the matching
 * success or failure callback.
 */
package com.galdarix.rendanheyi.contract

import com.alibaba.sdk.android.oss.OSSClient
import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.CreateSeriesResult
import com.galdarix.rendanheyi.bean.FileListBean
import com.galdarix.rendanheyi.bean.ResponseBean
import io.reactivex.Flowable
import okhttp3.RequestBody

interface CourseCreateContract {

    interface  Model: IModel{
        fun createSeries(body: RequestBody):Flowable<CreateSeriesResult>
        /**
         * Unlike the other model methods, this returns the client directly instead of a Flowable.
         */
        fun initOSS(): OSSClient
        fun updateLiveInfo(body: RequestBody):Flowable<ResponseBean>
        fun uploadFile(fileName :String?):Flowable<FileListBean>
    }

    interface  View: IView{
        fun createSeriesSuccess()
        fun createSeriesFailed()
        fun editSeriesSuccess()
        fun editFailed()
        /**
         * Carries the uploaded file's url together with a type string, so one callback can serve
         * both images.
         */
        fun uploadSuccess(url :String?,type:String?)
        fun doEdit(logo: String?, cover: String?)
        fun doSubmit(logo: String?, cover: String?)

    }

    interface  Presenter : IPresenter {
        /**
         * coverPath and iconPath may be null or empty; the resulting logo and cover come back as
         * strings through doEdit or doSubmit.
         */
        fun uploadFileToOSS(bucket : String, ossDir : String, coverPath : String?,iconPath:String?)
        /**
         * logo and cover are nullable, so a series can be submitted without one or both images.
         */
        fun createSeries(title :String,lecturer :String,des :String,logo :String?,cover :String?)
        fun updateLiveInfo(body: okhttp3.RequestBody)
    }

}
