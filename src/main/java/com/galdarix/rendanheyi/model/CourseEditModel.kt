/*
 * Pass-through model for editing a live course. Each method fetches CommonService from the shared
 * Retrofit manager and returns its Flowable untouched, leaving subscription, threading and error
 * handling to the caller.
 */
package com.galdarix.rendanheyi.model

import com.galdarix.rendanheyi.api.CommonService
import com.galdarix.rendanheyi.base.BaseModel
import com.galdarix.rendanheyi.bean.EditLiveCourseResult
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.contract.CourseEditContract

import io.reactivex.Flowable

import okhttp3.RequestBody

class CourseEditModel : BaseModel(), CourseEditContract.Model {
    override fun editLiveCourse(body: RequestBody): Flowable<EditLiveCourseResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).editLiveCourse(body)
    }

    override fun querySeries(): Flowable<QuerySeriesResult> {
        return mRetrofitManager.getRetrofitService(CommonService::class.java).querySeries()
    }

}
