/*
 * Loads the store course list page by page, toggles a course's shelf status and deletes live
 * courses or series. Each call runs the model request on the io scheduler and reports to the view
 * on the main thread. Each subscription is registered through addDispose. curPage and totalPage
 * are shared state: getStoreCourseList resets paging and sets totalPage, and loadMoreCourseList
 * then steps through the remaining pages. Until a first load has set totalPage, loadMoreCourseList
 * reports the end straight away.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreCourseResultBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CourseListPresenter( model: StoreCourseModel,
                          view: CourseListContract.View
) :
    BasePresenter<StoreCourseModel, CourseListContract.View>(model, view),
    CourseListContract.Presenter {

    /**
     * Sent as the page size with every list request, and also used as the divisor when totalPage
     * is worked out.
     */
    val pageSize=20
    /**
     * Read by the private getStoreCourseList at the moment it subscribes, so it must be set before
     * that call.
     */
    var curPage=1
    var totalPage=1

    /**
     * The position is handed back unchanged so the view can update that row; a failure response
     * and an exception both go to the same view callback.
     */
    override fun putStoreCourseUPDOWN(courseId: Int, status: Int, position: Int) {
        addDispose(mModel.putStoreCourseUPDOWN(courseId, status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                override fun onSuccess(t: ResponseBean) {
                    mView.onCourseUpDownSuccess(position)
                }

                override fun onFailure(t: ResponseBean?) {
                    mView.onCourseUpDownFailed()
                }

                override fun onException(t: Throwable?) {
                    mView.onCourseUpDownFailed()
                }
            })
        )
    }



    /**
     * Example: with totalPage 3, loads run for pages 2 and 3, and the next call finds curPage 3 >=
     * 3 and reports the end.
     */
    override fun loadMoreCourseList(shelfStatus: Int, type: Int, key: String?) {
        if(curPage >= totalPage) {
            mView.onLoadMoreEnd()
        }else{
            // curPage is advanced before the request and stepped back if it fails.
            curPage++
            val page = curPage
            getStoreCourseList(shelfStatus, type, key,{data->
                mView.addCourseList(data?.data?.records)},{
                // The check skips the rollback if a refresh has reset curPage while this request
                // was pending, so a refreshed page 1 is not pushed to 0.
                if(curPage == page) curPage--
                mView.onLoadMoreFailed()
            },{
                if(curPage == page) curPage--
                mView.onLoadMoreFailed()
            })
        }
    }

    override fun getStoreCourseList(shelfStatus: Int, type: Int, key: String?) {
        // The reset happens before the request, so curPage stays 1 even if this load fails.
        curPage=1
        getStoreCourseList(shelfStatus, type, key,{data->
            data?.data?.let{
                // Rounds up: total 45 gives 45/20 = 2 plus 1 for the remainder 5, so 3 pages;
                // total 0 gives 0 pages, and load-more ends at once. If data.data is null,
                // totalPage keeps its old value.
                totalPage= it.total/pageSize + if(it.total % pageSize>0) 1 else 0
            }
            mView.onGetCourseList(data?.data?.records)},{
            mView.onGetCourseListFailed()
        },{
            mView.onGetCourseListFailed()
        })

    }

    /**
     * The view is told only on success; a failure or an exception leaves the list unchanged with
     * no message.
     */
    override fun deleteLiveCourse(id: Int, position: Int) {
        addDispose(mModel.deleteLiveCourse(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                override fun onSuccess(t: ResponseBean?) {
                    mView.deleteLiveCourse(position)
                }

                override fun onFailure(t: ResponseBean?) {}

                override fun onException(t: Throwable?) {}
            })
        )
    }

    override fun deleteSeries(id: Int, position: Int){
        addDispose(mModel.deleteSeries(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                override fun onSuccess(t: ResponseBean?) {
                    mView.deleteSeries(position)
                }
                override fun onFailure(t: ResponseBean?) {}
                override fun onException(t: Throwable?) {}
            })
        )
    }

    /**
     * Shared request path for both public list loads; it passes the current curPage, then routes
     * success, failure response and exception to the three lambdas on the main thread.
     */
    fun getStoreCourseList(shelfStatus: Int, type: Int, key: String?,
        success:(data:StoreCourseResultBean?)->Unit,
        failure:(data:StoreCourseResultBean?)->Unit,
        error:(e:Throwable?)->Unit
    ){

        addDispose(mModel.getStoreCourseList(shelfStatus, type, key,curPage,pageSize)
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
            })
        )
    }

    override fun onDestroy() {

    }
}
