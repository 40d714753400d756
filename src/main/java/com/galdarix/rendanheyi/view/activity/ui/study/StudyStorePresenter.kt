/*
 * Holds the paging state for the studied-store list, drives the model and routes each response to
 * the view. getStudyStore() restarts at page one and derives totalPage from the server's total.
 * loadMoreStudyStore() advances curPage only while pages remain and rolls it back if the request
 * fails. Both go through the three-callback getStudyStore, which fetches page curPage on the io
 * scheduler, delivers on the main thread and registers the subscription with addDispose.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StudyStorePresenter(model: StudyStoreModel,
                          view: StudyStoreContract.View) :
        BasePresenter<StudyStoreModel, StudyStoreContract.View>(model, view),
        StudyStoreContract.Presenter {

    /**
     * This page number is 1-based and is read by the request helper when it builds the call, so
     * callers set it first.
     */
    var curPage = 1
    val pageSize = 20
    var totalPage = 1

    override fun loadMoreStudyStore() {
        // Example: a total of 45 gives totalPage 3, so after pages 2 and 3 load curPage is 3 and
        // the next call reports the end. A total of 0 gives totalPage 0, so load-more ends at
        // once.
        if (curPage >= totalPage) {
            mView.onLoadMoreEnd()
            return
        }
        curPage++
        getStudyStore(success = {
            mView.addStudyStore(it?.data?.records)
        }, failure = {
            // step back so a retry requests the same page again
            curPage--
            mView.onLoadMoreFailed()
        }, error = {
            curPage--
            mView.onLoadMoreFailed()
        })
    }

    /**
     * totalPage is only updated when the response carries data; otherwise the previous value
     * stays.
     */
    override fun getStudyStore() {
        curPage = 1
        getStudyStore(success = {
            it?.data?.run {
                // number of pages, rounded up
                totalPage = total / pageSize + if (total % pageSize > 0) 1 else 0
            }
            mView.onGetStudyStoreSuccess(it?.data?.records)
        }, failure = {
            mView.onGetStudyStoreFailed()
        }, error = {
            mView.onGetStudyStoreFailed()

        })
    }

    fun getStudyStore(success: (t: StoreCourseResultBean?) -> Unit,
                      failure: (t: StoreCourseResultBean?) -> Unit,
                      error: (t: Throwable?) -> Unit) {
        addDispose(mModel.getStudyStore(curPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<StoreCourseResultBean>() {
                    override fun onSuccess(t: StoreCourseResultBean?) {
                        success.invoke(t)
                    }

                    override fun onFailure(t: StoreCourseResultBean?) {
                        failure.invoke(t)
                    }

                    override fun onException(t: Throwable?) {
                        error.invoke(t)

                    }
                }))
    }

    override fun onDestroy() {
    }
}
