/*
 * Runs each of the model's three requests on the io scheduler, delivers the results on the Android
 * main thread and maps every outcome to exactly one view callback. Each subscription is handed to
 * addDispose as soon as it is created. CommonDisposableSubscriber splits results into onSuccess,
 * onFailure and onException; for all three requests onFailure and onException lead to the same
 * failure callback on the view.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.BooleanResponseBean
import com.galdarix.rendanheyi.bean.DataResponseBean
import com.galdarix.rendanheyi.bean.LecturerBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoreLecturerPresenter(model: StoreLecturerModel, view: StoreLecturerContract.View) :
    BasePresenter<StoreLecturerModel, StoreLecturerContract.View>(model, view),
    StoreLecturerContract.Presenter {
    /**
     * Adds no cleanup of its own.
     */
    override fun onDestroy() {

    }

    override fun getStoreLecturer(
        invitationStatus: Int,
        noPage: Boolean,
        current: Int,
        size: Int
    ) {
        addDispose(
            mModel.getStoreLecturer(invitationStatus, noPage, current, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<LecturerBean>() {

                    override fun onFailure(t: LecturerBean) {
                        mView.onGetLecturerFailed()
                    }

                    // Only the records list inside the response reaches the view.
                    override fun onSuccess(t: LecturerBean) {
                        mView.onGetLecturerSuccess(t.data.records)
                    }

                    override fun onException(t: Throwable) {
                        mView.onGetLecturerFailed()
                    }

                })
        )
    }

    override fun invitationStoreLecturer() {
        addDispose(
            mModel.invitationStoreLecturer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<DataResponseBean>() {
                    override fun onSuccess(t: DataResponseBean) {
                        // The response's data is passed on as the invitation id that the view
                        // builds its share link from.
                        mView.onInvitationSuccess(t.data)
                    }

                    override fun onFailure(t: DataResponseBean) {
                        mView.onInvitationFailed()
                    }

                    override fun onException(t: Throwable) {
                        mView.onInvitationFailed()
                    }

                })
        )
    }

    /**
     * The index is not sent to the server; it is carried through so the view can remove the same
     * row on success.
     */
    override fun releaseStoreLecturer(invitationId: Int, index: Int) {
        addDispose(
            mModel.releaseStoreLecturer(invitationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CommonDisposableSubscriber<BooleanResponseBean>() {
                    override fun onSuccess(t: BooleanResponseBean) {
                        // A response with data false counts as a failure, exactly like onFailure
                        // or an exception.
                        if (t.data) {
                            mView.onReleaseSuccess(index)
                        } else {
                            mView.onReleaseFailed()
                        }
                    }

                    override fun onFailure(t: BooleanResponseBean) {
                        mView.onReleaseFailed()
                    }

                    override fun onException(t: Throwable) {
                        mView.onReleaseFailed()
                    }

                })
        )
    }
}
