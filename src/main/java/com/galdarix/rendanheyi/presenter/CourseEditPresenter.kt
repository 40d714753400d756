/*
 * Loads the series list and submits live course edits. Each request runs on the IO scheduler,
 * delivers on the main thread and is registered through addDispose. Only successful results reach
 * the view.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.EditLiveCourseResult
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.contract.CourseEditContract
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

class CourseEditPresenter(model: CourseEditContract.Model?, view: CourseEditContract.View?)
    : BasePresenter<CourseEditContract.Model, CourseEditContract.View>(model, view)
    , CourseEditContract.Presenter {

    /**
     * Gives the base presenter a null model.
     */
    constructor(view:CourseEditContract.View?) : this(null, view)

    override fun querySeries() {
        addDispose(mModel.querySeries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<QuerySeriesResult>() {

                override fun onSuccess(t: QuerySeriesResult?) {
                    // The list passed on is null when the result itself is null, or when its data
                    // is.
                    mView.updateSeriesList(t?.data);
                }

                override fun onFailure(t: QuerySeriesResult?) {

                }

                override fun onException(t: Throwable?) {

                }
            }))
    }

    /**
     * The caller builds the whole request body, and it is passed on unchanged.
     */
    override fun editLiveCourse(body: RequestBody) {
        addDispose(mModel.editLiveCourse(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<EditLiveCourseResult>() {

                override fun onSuccess(t: EditLiveCourseResult?) {
                    mView.editSuccess();
                }

                override fun onFailure(t: EditLiveCourseResult?) {

                }

                override fun onException(t: Throwable?) {

                }

            }))
    }
}
