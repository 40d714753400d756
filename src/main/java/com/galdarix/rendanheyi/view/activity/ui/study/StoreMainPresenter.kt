/*
 * Requests a shop's home page from the model on an IO thread and reports the outcome to the view
 * on the main thread.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.StoreHomeResponseBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoreMainPresenter(model: StoreMainModel, view: StoreMainContract.View) :
    BasePresenter<StoreMainModel, StoreMainContract.View>(model, view), StoreMainContract.Presenter {

    override fun onDestroy() = Unit

    override fun getStoreMainPage(shopId: Int) {
        // The subscription is handed to addDispose rather than discarded.
        addDispose(mModel.getStoreMainPage(shopId = shopId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CommonDisposableSubscriber<StoreHomeResponseBean>() {

                // An unsuccessful response and a thrown exception end in the same view callback,
                // so the view only learns success or failure.
                override fun onFailure(t: StoreHomeResponseBean?) {
                    mView.onGetStoreMainPageFailed()
                }

                override fun onException(t: Throwable?) {
                    mView.onGetStoreMainPageFailed()
                }

                override fun onSuccess(t: StoreHomeResponseBean) {
                    mView.onGetStoreMainPage(t)
                }
            })
        )
    }
}
