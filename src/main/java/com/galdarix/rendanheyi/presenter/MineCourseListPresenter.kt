/*
 * Drives paged loading for three lists shown by one view (watch history, personal live sessions
 * and orders) and deletes single history or current-open entries. Each public load method sets or
 * advances currentPage, then a private loader gets an observable from the model, runs it on the IO
 * scheduler and delivers on the Android main thread. A small subscriber routes the outcome into
 * success, failure or error lambdas that update the view. All three lists share one currentPage
 * and totalPage, so a refresh must come before load-more whenever the displayed list changes.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.OrderBean
import com.galdarix.rendanheyi.bean.PersionalLiveListBean
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.contract.MineCourseListContract
import com.galdarix.rendanheyi.model.MineCourseListModel
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineCourseListPresenter constructor(model: MineCourseListModel?, view: MineCourseListContract.View) : BasePresenter<MineCourseListModel, MineCourseListContract.View>(model, view), MineCourseListContract.Presenter {
    constructor(view: MineCourseListContract.View) : this(null, view)

    /**
     * One-based number of the last requested page, shared by all three lists.
     */
    private var currentPage = 1
    /**
     * Starts at Int.MAX_VALUE, so a load-more issued before any successful refresh is never
     * stopped by the end-of-list guard.
     */
    private var totalPage = Int.MAX_VALUE

    override fun refreshHistoryList() {
        currentPage = 1
        // On success totalPage takes the server's page count, or 1 when it is missing, so the next
        // load-more ends at once. The list is replaced only when the response carries one, though
        // onRefreshFinish is always sent; failure leaves currentPage at 1.
        loadHistoryList(
            success = {
                totalPage = it?.data?.pages ?: 1
                mView.onRefreshFinish()

                it?.data?.livePersonalPageVOList?.let { lives ->
                    mView.setHistoryList(lives)
                }
            },
            failure = {
                mView.onRefreshFailed()
            },
            error = {
                it?.printStackTrace()
                mView.onRefreshFailed()
            }
        )
    }

    override fun loadMoreHistoryList() {
        // Example: once page 3 of 3 has loaded, currentPage is 3 and totalPage is 3, so the view
        // is told the end is reached and no request is made.
        if (currentPage >= totalPage) {
            mView.onLoadMoreEnd()
            return
        }

        // Advanced before the request because loadHistoryList reads currentPage when it builds the
        // call. Failure and error step it back, so after a failed move from page 2 to 3 the next
        // attempt asks for page 3 again.
        currentPage++
        loadHistoryList(
            success = {
                totalPage = it?.data?.pages ?: 1
                mView.onLoadMoreComplete()

                it?.data?.livePersonalPageVOList?.let { lives ->
                    mView.addHistoryList(lives)
                }
            },
            failure = {
                currentPage--
                mView.onLoadMoreFailed()
            },
            error = {
                it?.printStackTrace()
                currentPage--
                mView.onLoadMoreFailed()
            }
        )
    }

    /**
     * Delivers on the main thread so the lambdas can touch mView, and hands the subscription to
     * addDispose.
     */
    private fun loadHistoryList(success: (PersionalLiveListBean?) -> Unit, failure: (PersionalLiveListBean?) -> Unit, error: (Throwable?) -> Unit) {
        addDispose(
            mModel.getHistoryList(currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(LoadHistoryListSubscriber(success, failure, error))
        )
    }

    override fun refreshPersionalLiveList() {
        currentPage = 1
        // Same flow as refreshHistoryList, but the result replaces the personal live list.
        loadPersinalLiveList(
            success = {
                totalPage = it?.data?.pages ?: 1
                mView.onRefreshFinish()

                it?.data?.livePersonalPageVOList?.let { lives ->
                    mView.setPersionalLiveList(lives)
                }
            },
            failure = {
                mView.onRefreshFailed()
            },
            error = {
                it?.printStackTrace()
                mView.onRefreshFailed()
            }
        )
    }

    override fun loadMorePersionalLiveList() {
        // Same end-of-list guard as the history list, using the same shared counters.
        if (currentPage >= totalPage) {
            mView.onLoadMoreEnd()
            return
        }

        // Advanced before the request for the same reason as in loadMoreHistoryList, and rolled
        // back on failure or error.
        currentPage++
        loadPersinalLiveList(
            success = {
                totalPage = it?.data?.pages ?: 1
                mView.onLoadMoreComplete()

                it?.data?.livePersonalPageVOList?.let { lives ->
                    mView.addPersionalLiveList(lives)
                }
            },
            failure = {
                currentPage--
                mView.onLoadMoreFailed()
            },
            error = {
                it?.printStackTrace()
                currentPage--
                mView.onLoadMoreFailed()
            }
        )
    }

    /**
     * Only a successful response reaches the view, which is given the list index to remove; the
     * failure and exception callbacks do nothing, so the row stays.
     */
    override fun deleteHistory(id: String, index: Int) {
        addDispose(
            mModel.deleteHistory(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                    override fun onSuccess(t: ResponseBean?) {
                        mView.deleteSuccess(index)
                    }

                    override fun onFailure(t: ResponseBean?) {
                    }

                    override fun onException(t: Throwable?) {
                    }

                })
        )
    }

    /**
     * Mirrors deleteHistory for a current-open entry, with the same success-only handling by
     * index.
     */
    override fun deleteCurOpen(id: String, index: Int) {
        addDispose(
            mModel.deleteCurOpen(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                    override fun onSuccess(t: ResponseBean?) {
                        mView.deleteSuccess(index)
                    }

                    override fun onFailure(t: ResponseBean?) {
                    }

                    override fun onException(t: Throwable?) {
                    }

                })
        )
    }

    private fun loadPersinalLiveList(success: (PersionalLiveListBean?) -> Unit, failure: (PersionalLiveListBean?) -> Unit, error: (Throwable?) -> Unit) {
        addDispose(
            mModel.getPersionalLive(currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(LoadPersinalLiveListSubscriber(success, failure, error))
        )
    }

    /**
     * 刷新数据
     */
    fun refreshOrderList() {
        currentPage = 1
        // The order page count comes from the page field rather than pages, and the orders array
        // is turned into a list before it replaces the view's orders.
        loadOrderList(
            success = { bean ->
                totalPage = bean?.data?.page ?: 1
                mView.onRefreshFinish()

                bean?.data?.orders?.asList()?.let {
                    mView.setOrderList(it)
                }

            },
            failure = {
                mView.onRefreshFailed()
            },
            error = {
                it?.printStackTrace()
                mView.onRefreshFailed()
            }
        )
    }

    /**
     * 加载更多数据
     */
    fun loadMoreOrderList() {
        // The counters are shared with the other lists, so a load-more here straight after a
        // history refresh compares against the history page count.
        if (currentPage >= totalPage) {
            //没有下一页
            mView.onLoadMoreEnd()
            return
        }

        // Rolled back by the failure and error handlers, so the counter only advances past pages
        // that loaded.
        currentPage++

        loadOrderList(
            success = { bean ->
                totalPage = bean?.data?.page ?: 1
                mView.onLoadMoreComplete()

                bean?.data?.orders?.asList()?.let {
                    mView.addOrderList(it)
                }

            },
            failure = {
                currentPage--
                mView.onLoadMoreFailed()
            },
            error = {
                it?.printStackTrace()
                currentPage--
                mView.onLoadMoreFailed()
            }
        )
    }

    /**
     * Wraps the order request in LoadOrderListSubscriber with the same IO and main-thread
     * scheduler pairing as the other loaders.
     */
    private fun loadOrderList(success: (OrderBean?) -> Unit, failure: (OrderBean?) -> Unit, error: (Throwable?) -> Unit) {
        addDispose(
            mModel.getOrders(0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    LoadOrderListSubscriber(success, failure, error)
                )
        )
    }
}
