/*
 * Drives paging and deletion for the personal course list. It calls PersonalModel on an IO thread
 * and answers the view on the main thread. Paging state lives in curPage and totalPage: a
 * first-page load resets curPage to 1 and recomputes totalPage from the server's total, and each
 * load-more step advances curPage until it reaches totalPage. Every subscription is handed to
 * addDispose from BasePresenter. Delete calls carry the row index through to the view so it can
 * drop the matching row.
 */
package com.galdarix.rendanheyi.view.activity.ui.mine

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.PersonalCourseBean
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalPresenter(model: PersonalModel, view: PersonalContract.View) :
    BasePresenter<PersonalModel, PersonalContract.View>(model, view), PersonalContract.Presenter{

    /**
     * Page size sent with every list request and used to derive totalPage.
     */
    val pageSize = 20

    /**
     * Stays at 1 until a first-page response with data arrives, so a load-more made before then
     * reports the end.
     */
    var totalPage = 1

    var curPage = 1

    override fun getPersonalCourseList() {
        curPage = 1
        getPersonalCourse(success = { bean ->
            bean?.data?.let {
                val newTotal = it.total
                // Ceiling division. A total of 45 gives 45/20 = 2, plus 1 for the remainder of 5,
                // so 3 pages; a total of 40 gives exactly 2; a total of 0 gives 0.
                totalPage = newTotal/pageSize + if (newTotal%pageSize > 0) 1 else 0
            }
            mView.onGetPersonalCourseList(bean?.data?.records)
        }, failure = {
            mView.onGetPersonalCourseListFailed()
        }, error = {
            mView.onGetPersonalCourseListFailed()
        })
    }

    override fun loadMorePersonalCourseList() {
        // With curPage 3 and totalPage 3, no request is sent and the view is told there is nothing
        // more. This check also covers totalPage 0 after an empty list.
        if (curPage >= totalPage) {
            mView.onLoadMoreEnd()
            return
        }
        // Advanced before the request because getPersonalCourse reads curPage when it builds the
        // call, and stepped back if it fails.
        curPage++
        getPersonalCourse(success = { bean ->
            mView.addPersonalCourseList(bean?.data?.records)
        }, failure = {
            curPage--
            mView.onLoadMoreFailed()
        }, error = {
            curPage--
            mView.onLoadMoreFailed()
        })
    }

    /**
     * 网络请求
     *
     */
    private fun getPersonalCourse(success: (PersonalCourseBean?) -> Unit, failure: (PersonalCourseBean?) -> Unit, error: (Throwable?) -> Unit) {
        // Reads curPage and pageSize when the call is built, so callers must set curPage before
        // calling. The three lambdas map to the subscriber's success, failure and exception paths.
        val disposable = mModel.getPersonalCourseList(curPage, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<PersonalCourseBean>() {
                override fun onSuccess(t: PersonalCourseBean) {
                    success.invoke(t)
                }

                override fun onFailure(t: PersonalCourseBean?) {
                    failure.invoke(t)
                }

                override fun onException(t: Throwable?) {
                    error.invoke(t)
                }
            })
        addDispose(disposable)
    }

    /**
     * 网络请求
     *
     */
    override fun deletePersonalCourseList(courseIds: MutableList<Int>, bizType: Int, index: Int) {
        // Both a failed response and an exception lead to onDeleteFailed; the index goes back to
        // the view only on success.
        val disposable = mModel.deletePersonalCourseList(courseIds, bizType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>(){
                override fun onSuccess(t: ResponseBean) {
                    mView.onDeleteSuccess(index)
                }

                override fun onFailure(t: ResponseBean?) {
                    mView.onDeleteFailed()
                }

                override fun onException(t: Throwable?) {
                    mView.onDeleteFailed()
                }
            })
        addDispose(disposable)
    }

    /**
     * 网络请求
     *
     */
    override fun deletePersonalCourseSingle(courseIds: Int, bizType: Int, index: Int) {
        // Same flow as deletePersonalCourseList, but through the model's single-id call.
        val disposable = mModel.deletePersonalCourseSingle(courseIds, bizType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>(){
                override fun onSuccess(t: ResponseBean) {
                    mView.onDeleteSuccess(index)
                }

                override fun onFailure(t: ResponseBean?) {
                    mView.onDeleteFailed()
                }

                override fun onException(t: Throwable?) {
                    mView.onDeleteFailed()
                }
            })
        addDispose(disposable)
    }

    override fun onDestroy() {

    }
}
