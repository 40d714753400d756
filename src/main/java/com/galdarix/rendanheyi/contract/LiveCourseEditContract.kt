/*
 * MVP contract for editing a live course with its logo and cover. The presenter uploads the images
 * through the OSS client from the model. Each finished image is reported through uploadLogoSuccess
 * or uploadCoverSuccess. Both strings then come back through doSubmit, which, unlike the create
 * flow, takes non-null values. Two separate edit calls exist: editLiveCourse, which yields an
 * EditLiveCourseResult, and editLive, which yields a ResponseBean.
 */
package com.galdarix.rendanheyi.contract

import com.alibaba.sdk.android.oss.OSSClient
import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.EditLiveCourseResult
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.ResponseBean
import io.reactivex.Flowable
import okhttp3.RequestBody

interface LiveCourseEditContract {

    interface  Model: IModel{
        fun querySeries():Flowable<QuerySeriesResult>
        fun editLiveCourse(body: RequestBody):Flowable<EditLiveCourseResult>
        fun initOSS(): OSSClient
        fun editLive(body: RequestBody):Flowable<ResponseBean>
    }

    interface  View: IView{
        fun updateSeriesList(data: List<QuerySeriesResult.DataBean>?)
        fun editLiveCourseSuccess()
        fun uploadLogoSuccess(logo :String)
        fun uploadCoverSuccess(cover :String)
        fun doSubmit(logo :String,cover :String)
    }

    interface  Presenter : IPresenter {
        fun querySeries()
        fun editLiveCourse(body: okhttp3.RequestBody)
        /**
         * Here iconPath is non-null while coverPath may be null, so a logo path must always be
         * given.
         */
        fun uploadFileToOSS(bucket : String, ossDir : String, coverPath : String?,iconPath:String)
        fun editLive(body: okhttp3.RequestBody)
    }

}
