/*
 * Loads store info for any InstitutionsContract.View. The request is subscribed on the IO
 * scheduler and observed on the main thread, and then the bean or a failure goes back to the view.
 */
package com.galdarix.rendanheyi.view.activity.ui.home

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.StoreInfoBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InstitutionsHomePresenter(model: InstitutionsHomeModel, view: InstitutionsContract.View):
    BasePresenter<InstitutionsHomeModel, InstitutionsContract.View>(model, view), InstitutionsContract.Presenter {
    override fun getStoreInfo() {
        addDispose(mModel.getStoreInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: CommonDisposableSubscriber<StoreInfoBean>(){
                // Unlike the failure callbacks, onSuccess takes a non-null StoreInfoBean, which
                // goes straight to the view.
                override fun onSuccess(t: StoreInfoBean) {
                    mView.onGetStoreInfoSuccess(t)
                }

                override fun onFailure(t: StoreInfoBean?) {
                    mView.onGetStoreInfoFailed()
                }

                // A thrown error and a failure response both map to onGetStoreInfoFailed, so the
                // error details are not passed on.
                override fun onException(t: Throwable?) {
                    mView.onGetStoreInfoFailed()
                }

            }))
    }

    override fun onDestroy() {

    }
}
