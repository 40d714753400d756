/*
 * Sends a new course order to CourseSortModel and reports the result to the view on the main
 * thread. The order can be given as a prepared RequestBody or as a list of store courses.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.contract.CourseSortContract
import com.galdarix.rendanheyi.model.CourseSortModel
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class CourseSortPresenter : BasePresenter<CourseSortModel, CourseSortContract.View>, CourseSortContract.Presenter {

    constructor(view: CourseSortContract.View) : super(null, view)
    constructor(model: CourseSortModel, view: CourseSortContract.View) : super(model, view)

    /**
     * The caller has already encoded the order into the body. Only success reaches the view, so
     * failure and exception leave the view unchanged.
     */
    override fun courseSort(body: RequestBody) {
        addDispose(mModel.courseSort(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                    override fun onSuccess(t: ResponseBean?) {
                        mView.sortSuccess()
                    }

                    override fun onFailure(t: ResponseBean?) {
                    }

                    override fun onException(t: Throwable?) {
                    }
                }))
    }

    /**
     * The model builds the request from the list. Unlike the RequestBody overload, this one
     * reports both server failure and exceptions through onSortFailed.
     */
    override fun courseSort(list: List<StoreCourseResultBean.StoreCourse>) {
        addDispose(mModel.courseSortByList(list).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                    override fun onSuccess(t: ResponseBean?) {
                        mView.sortSuccess()
                    }

                    override fun onFailure(t: ResponseBean?) {
                        mView.onSortFailed()
                    }

                    override fun onException(t: Throwable?) {
                        mView.onSortFailed()
                    }
                }))
    }

}
