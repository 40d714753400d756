/*
 * Connects the tab edit view to StoreCourseModel. Each request runs on the io scheduler, delivers
 * its result on the Android main thread, and is registered through addDispose. Local subscriber
 * classes map each outcome to a view callback, handling a failed response the same way as a thrown
 * exception.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreCourseSortListBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoreCoursePresenter(storeCourseModel: StoreCourseModel?,storeCourseView: StoreCourseContract.View?) : BasePresenter<StoreCourseModel,StoreCourseContract.View> (
    storeCourseModel,storeCourseView) ,StoreCourseContract.Presenter  {

    override fun putStoreCourseSortList(courseTabs: MutableList<CourseTab>) {
        class PutStoreCourseSortListSubscriber: CommonDisposableSubscriber<ResponseBean>() {
            /**
             * Results arrive on the main thread because of observeOn, so the view callbacks can
             * update widgets directly.
             */
            override fun onSuccess(t: ResponseBean) {
                mView.onCourseTabListSetSuccess()
            }

            override fun onFailure(t: ResponseBean?) {
                mView.onCourseTabListSetFailed()
            }

            override fun onException(t: Throwable?) {
                mView.onCourseTabListSetFailed()
            }

        }
        addDispose(mModel.putStoreCourseSortList(courseTabs)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(PutStoreCourseSortListSubscriber()))
    }

    override fun getStoreCourseSortList() {

        class GetStoreCourseSortListSubscriber: CommonDisposableSubscriber<StoreCourseSortListBean>() {
            override fun onSuccess(t: StoreCourseSortListBean) {
                // Only the typeList inside the response data reaches the view, and it may be null
                // or empty.
                mView.onGetStoreCourseSortListSuccess(t.data.typeList)
            }

            override fun onFailure(t: StoreCourseSortListBean?) {
                mView.onGetStoreCourseSortListFailed()
            }

            override fun onException(t: Throwable?) {
                mView.onGetStoreCourseSortListFailed()
            }

        }

        addDispose(mModel.getStoreCourseSortList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(GetStoreCourseSortListSubscriber()))
    }

    override fun onDestroy() {

    }
}
