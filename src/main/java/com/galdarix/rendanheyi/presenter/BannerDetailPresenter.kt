/*
 * Pages through banner search results. A refresh loads page one and works out the page count from
 * the total the server reports, and load-more fetches the next page until that count is reached.
 * Both public entry points go through the shared private request helper. The helper reads curPage
 * and pageSize, runs the model call on the IO scheduler, delivers on the main thread and registers
 * the subscription with addDispose.
 */
package com.galdarix.rendanheyi.presenter

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.NewHomeBean
import com.galdarix.rendanheyi.contract.BannerDetailContract
import com.galdarix.rendanheyi.model.BannerDetailModel
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BannerDetailPresenter(model: BannerDetailModel, view: BannerDetailContract.View) :
    BasePresenter<BannerDetailModel, BannerDetailContract.View>(model, view),
    BannerDetailContract.Presenter {
    /**
     * Page size sent with every request and used to turn the reported total into a page count; the
     * init block sets it to 20.
     */
    private val pageSize: Int
    override fun getMoreDataBySearch(bannerId: Int, order: Int, keyword: String?) {
        // Fetches only while pages remain; once curPage reaches totalPage the view is told the
        // list has ended.
        if (curPage < totalPage) {
            // The page is advanced before the request because the helper reads curPage; the
            // failure and error callbacks step it back, so the same page is asked for again next
            // time.
            curPage++
            getDataBySearch(bannerId, order, keyword, { specalAreaListBean -> mView?.addData(specalAreaListBean) },
                { specalAreaListBean -> curPage--; mView!!.onLoadMoreFailed() },
                { curPage--; mView!!.onLoadMoreFailed() })
        } else {
            mView!!.onLoadMoreEnd()
        }
    }

    override fun getDataBySearch(bannerId: Int, order: Int, keyword: String?) {
        // A refresh always restarts from page one, so a later load-more continues from page two.
        curPage = 1
        getDataBySearch(bannerId, order, keyword, { specalAreaListBean ->
            specalAreaListBean?.data?.coursePage?.total?.let {
            // Ceiling division: a total of 45 with pageSize 20 gives 45 / 20 = 2, plus 1 for the
            // remainder 5, so 3 pages; if the total is null, totalPage keeps its previous value.
            totalPage = it / pageSize + if (it % pageSize > 0) 1 else 0
        }
            mView?.updateData(specalAreaListBean)
            mView?.refreshComplete()
        },
            { specalAreaListBean -> mView!!.refreshComplete() },
            { throwable -> mView!!.refreshComplete() })
    }

    /**
     * The callbacks let each caller decide how to handle success, a failure reported by the server
     * and an exception.
     */
    private fun getDataBySearch(
        bannerId: Int,
        order: Int,
        keyword: String?,
        success: (NewHomeBean?) -> Unit,
        failure: (NewHomeBean?) -> Unit,
        error: (Throwable?) -> Unit
    ) {
        val subscriber: Disposable =
            mModel!!.getBannerPage(bannerId, order, keyword, curPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<NewHomeBean?>() {
                    override fun onSuccess(specalAreaListBean: NewHomeBean?) {
                        success(specalAreaListBean)
                    }

                    override fun onFailure(specalAreaListBean: NewHomeBean?) {
                        failure(specalAreaListBean)
                    }

                    override fun onException(t: Throwable) {
                        error(t)
                    }
                })
        // Hands the subscription to addDispose so it is tracked with this presenter's other
        // requests.
        addDispose(subscriber)
    }

    /**
     * One-based page counter shared by refresh and load-more.
     */
    private var curPage = 1
    private var totalPage = 1

    init {
        pageSize = 20
    }
}
