/*
 * Runs the create-store request for CreateStoreFragment. The model's Flowable is subscribed on the
 * IO scheduler, and results are delivered on the Android main thread, where each outcome is passed
 * to the view.
 */
package com.galdarix.rendanheyi.view.activity.ui.createstore

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateStorePresenter(model: CreateStoreModel, view: CreateStoreFragment):
    BasePresenter<CreateStoreModel, CreateStoreFragment>(model, view), CreateStoreContract.Presenter {

    override fun createStore(name: String) {
        // Passes the subscriber to addDispose. A failure response and a thrown exception both lead
        // to onCreateFailed, so the view cannot tell them apart.
        addDispose(mModel.createStore(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: CommonDisposableSubscriber<ResponseBean>(){
                override fun onSuccess(t: ResponseBean?) {
                    mView.onCreateSuccess()
                }

                override fun onFailure(t: ResponseBean?) {
                    mView.onCreateFailed()
                }

                override fun onException(t: Throwable?) {
                    mView.onCreateFailed()
                }

            }))
    }

    override fun onDestroy() {

    }
}
