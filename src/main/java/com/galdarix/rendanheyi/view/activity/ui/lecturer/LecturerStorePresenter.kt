/*
 * Presenter for the lecturer store screen that turns each view request into a model call and
 * routes the outcome back to the view. Every call runs on an io thread, delivers on the Android
 * main thread and is registered with addDispose, so the view callbacks can touch widgets directly.
 * Server-side failures and exceptions both go to the same failure callback, and for the two
 * boolean endpoints a response whose data is false counts as a failure too.
 */
package com.galdarix.rendanheyi.view.activity.ui.lecturer

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.BooleanResponseBean
import com.galdarix.rendanheyi.bean.LecturerStoreBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

class LecturerStorePresenter(model: LecturerStoreModel, view: LecturerStoreContract.View)
    : BasePresenter<LecturerStoreModel, LecturerStoreContract.View>(model, view), LecturerStoreContract.Presenter {

    override fun getLecturerStore(invitationStatus: Int, noPage: Boolean, current: Int, size: Int) {
        addDispose(
                mModel.getLecturerStore(invitationStatus, noPage, current, size)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : CommonDisposableSubscriber<LecturerStoreBean>() {
                            // Passes data.records as it is, which may be null; the view accepts a
                            // nullable list.
                            override fun onSuccess(t: LecturerStoreBean) {
                                mView.onGetLecturerStoreSuccess(t.data.records)
                            }

                            override fun onFailure(t: LecturerStoreBean?) {
                                mView.onGetLecturerStoreFailed()
                            }

                            override fun onException(t: Throwable?) {
                                mView.onGetLecturerStoreFailed()

                            }
                        })
        )
    }

    /**
     * index plays no part in the request; it is carried through to onReleaseSuccess so the view
     * knows which row was asked for.
     */
    override fun releaseLecturerStore(invitationId: Int, index: Int) {
        addDispose(
                mModel.releaseLecturerStore(invitationId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : CommonDisposableSubscriber<BooleanResponseBean>() {
                            override fun onSuccess(t: BooleanResponseBean) {
                                // A successful answer whose data is false is still reported as a
                                // failed release.
                                if (t.data) {
                                    mView.onReleaseSuccess(index)
                                } else {
                                    mView.onReleaseFailed()
                                }
                            }

                            override fun onFailure(t: BooleanResponseBean?) {
                                mView.onReleaseFailed()
                            }

                            override fun onException(t: Throwable?) {
                                mView.onReleaseFailed()
                            }
                        })
        )
    }

    override fun bindWeChat(body : RequestBody) {
        addDispose(
                mModel.bindWeChat(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : CommonDisposableSubscriber<BooleanResponseBean>(){
                            override fun onSuccess(bean: BooleanResponseBean) {
                                // Same rule as the release call: only data true counts as a
                                // completed bind.
                                if (bean.data){
                                    mView.bindWeChatSuccess()
                                }else{
                                    mView.bindWeChatFailed()
                                }
                            }

                            override fun onFailure(bean: BooleanResponseBean) {
                                mView.bindWeChatFailed()
                            }

                            override fun onException(t: Throwable) {
                                mView.bindWeChatFailed()
                            }

                        })
        )
    }

    override fun onDestroy() {

    }

}
