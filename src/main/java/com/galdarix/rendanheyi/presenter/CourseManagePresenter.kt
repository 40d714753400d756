/*
 * Drives the course management screen. It loads series, personal live courses and orders from
 * CourseManageModel, pushes the results to the view, and deletes series or live courses on
 * request. Every request runs on the io scheduler, delivers on the Android main thread and is
 * registered through addDispose. Live courses are paged: refreshLiveCourses resets currentPage to
 * 1 and loadMoreLiveCourses advances it, and both go through loadLiveCourse, which requests the
 * page currentPage holds at the moment it is called.
 */
package com.galdarix.rendanheyi.presenter

import android.util.Log
import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.OrderBean
import com.galdarix.rendanheyi.bean.PersionalLiveListBean
import com.galdarix.rendanheyi.bean.QuerySeriesResult
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.contract.CourseManageContract
import com.galdarix.rendanheyi.model.CourseManageModel
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CourseManagePresenter : BasePresenter<CourseManageModel, CourseManageContract.View>, CourseManageContract.Presenter {
    constructor(view: CourseManageContract.View) : super(null, view)
    constructor(model: CourseManageModel, view: CourseManageContract.View) : super(model, view)

    /**
     * One-based page number passed to getPersionalLive on the next live-course request.
     */
    private var currentPage = 1
    /**
     * Page count from the last successful load-more response, compared against currentPage to
     * decide whether more pages remain.
     */
    private var totalPage = 1

    /**
     * The view's refresh state ends on success, failure or exception, but only success replaces
     * the course list, possibly with null data.
     */
    override fun querySeries() {
        addDispose(mModel.querySeries().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<QuerySeriesResult>() {
                    override fun onSuccess(t: QuerySeriesResult?) {
                        mView.onRefreshFinished()
                        mView.updateCourseList(t?.data)
                    }

                    override fun onFailure(t: QuerySeriesResult?) {
                        mView.onRefreshFinished()
                    }

                    override fun onException(t: Throwable?) {
                        mView.onRefreshFinished()
                    }
                }))
    }


    override fun refreshLiveCourses() {
        // This must be set before loadLiveCourse runs, because the helper reads currentPage when
        // it builds the request, so the refresh always asks for page 1.
        currentPage = 1
        loadLiveCourse({
            mView.onRefreshFinished()
            mView.updateLiveCourse(it?.data?.livePersonalPageVOList)
        }, {
            mView.onRefreshFinished()
        }, {
            mView.onRefreshFinished()
        })
    }

    override fun loadMoreLiveCourses() {
        // currentPage moves to the next page before the request, and back if the request fails.
        currentPage++
        loadLiveCourse({
            // A missing page count falls back to 1, which ends load-more. For example, with pages
            // = 3 and currentPage = 3, the third page is appended and onLoadMoreEnd is called.
            totalPage = it?.data?.pages ?: 1
            mView.addLiveCourse(it?.data?.livePersonalPageVOList)
            // Reaching or passing the known page count tells the view there is nothing more to
            // load. Otherwise the view is allowed to request another page.
            if (currentPage >= totalPage) {
                mView.onLoadMoreEnd()
            } else {
                mView.onLoadMoreSuccess()
            }
        }, {
            // Undoing the increment means the next load-more asks for the same page again rather
            // than skipping it.
            currentPage--
            mView.onLoadMoreFailed()
        }, {
            currentPage--
            mView.onLoadMoreFailed()
        })
    }

    /**
     * position is only used to tell the view which row to remove, and the view is only updated
     * after the server reports success.
     */
    override fun deleteLiveCourse(id: Int, position: Int) {
        addDispose(mModel.deleteLiveCourse(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                    override fun onSuccess(t: ResponseBean?) {
                        mView.deleteLiveCourse(position)
                    }

                    override fun onFailure(t: ResponseBean?) {

                    }

                    override fun onException(t: Throwable?) {

                    }
                }))
    }

    /**
     * This follows the same pattern as deleteLiveCourse: the server deletes by id, and the view
     * drops the row at position only on success.
     */
    override fun deleteSeries(id: Int, position: Int) {
        addDispose(mModel.deleteSeries(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                    override fun onSuccess(t: ResponseBean?) {
                        mView.deleteSeries(position)
                    }

                    override fun onFailure(t: ResponseBean?) {

                    }

                    override fun onException(t: Throwable?) {

                    }
                }))
    }

    /**
     * Maps the subscriber's three outcomes onto the caller's lambdas, so refresh and load-more can
     * share one request path while reacting differently.
     */
    private fun loadLiveCourse(success: (PersionalLiveListBean?) -> Unit
                               , failure: (PersionalLiveListBean?) -> Unit
                               , exception: (Throwable?) -> Unit) {
        Log.i("chason", "loadLiveCourse=$currentPage")
        addDispose(mModel.getPersionalLive(currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<PersionalLiveListBean>() {
                    override fun onSuccess(t: PersionalLiveListBean?) {
                        success(t)
                    }

                    override fun onFailure(t: PersionalLiveListBean?) {
                        failure(t)
                    }

                    override fun onException(t: Throwable?) {
                        exception(t)
                    }
                }))
    }

    /**
     * Like querySeries, this ends the view's refresh state on every outcome and only updates the
     * list on success.
     */
    fun loadOrderList(orderType: Int) {
        addDispose(mModel.getOrders(orderType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<OrderBean>() {
                    override fun onSuccess(t: OrderBean?) {
                        mView.onRefreshFinished()
                        // The orders are wrapped as a List with asList before reaching the view,
                        // and a missing orders value passes null.
                        mView.updateOrderList(t?.data?.orders?.asList())
                    }

                    override fun onFailure(t: OrderBean?) {
                        mView.onRefreshFinished()
                    }

                    override fun onException(t: Throwable?) {
                        mView.onRefreshFinished()
                    }
                }))
    }

}
