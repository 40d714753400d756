/*
 * Connects LiveLecturerModel to LiveLecturerContract.View. Each public method subscribes to one
 * model Flowable and hands the subscription to addDispose. The work runs on the io scheduler and
 * the result comes back on the Android main thread. The result is then turned into exactly one
 * view callback.
 */
package com.galdarix.rendanheyi.view.activity.ui.live

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.CourseDetailResult
import com.galdarix.rendanheyi.bean.LecturerBean
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LiveLecturerPresenter(model: LiveLecturerModel, view: LiveLecturerContract.View) : BasePresenter<LiveLecturerModel, LiveLecturerContract.View>(model, view), LiveLecturerContract.Presenter {

    override fun getStoreLecturer(
        isInit: Boolean,
        invitationStatus: Int,
        noPage: Boolean,
        current: Int,
        size: Int
    ) {
        // subscribeOn moves the network call off the main thread. observeOn brings the callbacks
        // back to the main thread, so the view can update widgets directly.
        addDispose(
            mModel.getStoreLecturer(
                invitationStatus = invitationStatus,
                noPage = noPage,
                current = current,
                size = size
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<LecturerBean>() {
                    override fun onSuccess(t: LecturerBean) {
                        // Only the records list inside data reaches the view, together with the
                        // unchanged isInit flag.
                        mView.onGetLecturerSuccess(isInit, t.data.records)
                    }

                    // A failed response and a thrown exception both lead to the same view
                    // callback, so the view cannot tell them apart.
                    override fun onFailure(t: LecturerBean?) {
                        mView.onGetLecturerFailed()
                    }

                    override fun onException(t: Throwable?) {
                        mView.onGetLecturerFailed()
                    }
                })
        )
    }

    override fun setLiveLecturer(liveId: Int, lectureUserId: Int) {
        addDispose(
            mModel.setLiveLecturer(liveId = liveId, lectureUserId = lectureUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<ResponseBean>() {
                    // The ResponseBean content is not passed on; the view only learns that the
                    // call succeeded.
                    override fun onSuccess(t: ResponseBean) {
                        mView.onSetLecturerSuccess()
                    }

                    override fun onFailure(t: ResponseBean?) {
                        mView.onSetLecturerFailed()
                    }

                    override fun onException(t: Throwable?) {
                        mView.onSetLecturerFailed()
                    }
                })
        )
    }

    /**
     * This method is not declared in LiveLecturerContract.Presenter, so a caller needs a
     * LiveLecturerPresenter reference to use it.
     */
    fun getCourseDetail(id: Int) {
        addDispose(
            mModel.getCourseDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<CourseDetailResult?>() {
                    // The result is typed nullable and is passed to the view as it is, with no
                    // null check here.
                    override fun onSuccess(courseDetailResult: CourseDetailResult?) {
                        mView.updateCourseDetail(courseDetailResult)
                    }

                    override fun onFailure(courseDetailResult: CourseDetailResult?) {
                        mView.updateCourseDetailFailed()
                    }

                    override fun onException(t: Throwable) {
                        mView.updateCourseDetailFailed()
                    }
                })
        )
    }

    override fun onDestroy() {
    }
}
