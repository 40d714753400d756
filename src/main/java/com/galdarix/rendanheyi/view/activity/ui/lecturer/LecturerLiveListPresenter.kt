/*
 * Loads a paged list of lecturer live sessions for one live status and hands each page to the
 * view, either as a fresh first page or as an appended page. Both public entry points go through
 * the three-callback helper, which runs the model's request on the io scheduler, delivers on the
 * main thread and registers the subscription with addDispose. The helper reads curPage, so callers
 * must set it before calling. The first-page load sets totalPage, and load-more relies on it, so
 * it should run after at least one first-page load. Every live status shares the same curPage and
 * totalPage.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LecturerLiveListPresenter(model: LecturerLiveModel?,view:LecturerLiveContract.View?) :
    BasePresenter<LecturerLiveModel, LecturerLiveContract.View>(model,view), LecturerLiveContract.Presenter {

    var curPage = 1
    var totalPage = 1
    val pageSize = 20

    override fun onDestroy() {

    }

    override fun loadMoreLecturerLive(liveStatus: Int) {
        // When no first page has loaded yet, totalPage is still 1, so load-more ends at once.
        if (curPage >= totalPage) {
            mView.onLoadMoreEnd(liveStatus)
            return
        }
        // The page is advanced before the request because the helper reads curPage. Both failure
        // paths roll it back so that a retry asks for the same page.
        curPage++
        getLecturerLiveList(liveStatus,{
            mView.addLecturerLive(it?.data?.records,liveStatus)
        },{
            curPage--
            mView.onLoadMoreFailed(liveStatus)
        },{
            curPage--
            mView.onLoadMoreFailed(liveStatus)
        })
    }

    override fun getLecturerLiveList(liveStatus: Int) {
        curPage = 1
        getLecturerLiveList(liveStatus, {
            it?.data?.let { data ->
                totalPage = data.total/pageSize+if (data.total%pageSize>0) 1 else 0
            }
            mView.onGetLecturerLiveList(it?.data?.records,liveStatus)
        },{
            mView.onGetLecturerLiveListFailed(liveStatus)
        },{
            mView.onGetLecturerLiveListFailed(liveStatus)
        })
    }


    fun getLecturerLiveList(liveStatus: Int, success: (StoreCourseResultBean?) -> Unit,
                                  failure: (StoreCourseResultBean?) -> Unit, error: (Throwable?) -> Unit) {
        addDispose(
            (mModel as LecturerLiveModel).getLecturerLiveList(liveStatus, curPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<StoreCourseResultBean>() {
                    override fun onSuccess(t: StoreCourseResultBean?) {
                        success(t)
                    }

                    override fun onFailure(t: StoreCourseResultBean?) {
                        failure(t)
                    }

                    override fun onException(t: Throwable?) {
                        error(t)
                    }
                })
        )
    }

}
