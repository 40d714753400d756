/*
 * Runs the shop-update requests from TrimStoreModel and reports each result to the view. Requests
 * run on the IO scheduler and results arrive on the main thread, so the view callbacks can update
 * the UI. Each subscription is handed to addDispose.
 */
package com.galdarix.rendanheyi.view.activity.ui.trim

import com.galdarix.rendanheyi.base.BasePresenter
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreInfoBean
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TrimStorePresenter(model: TrimStoreModel, view: TrimStoreContract.View): BasePresenter<TrimStoreModel, TrimStoreContract.View>(model, view),
        TrimStoreContract.Presenter{
    override fun onDestroy() {

    }

    override fun updateShopInfo(banners: List<StoreInfoBean.StoreBanner>) {
        // The view learns only success or failure: a failed response and a thrown error both end
        // in onUpdateFailed.
        addDispose(mModel.updateShopInfo(banners).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: CommonDisposableSubscriber<ResponseBean>(){
                    override fun onSuccess(t: ResponseBean?) {
                        mView.onUpdateSuccess()
                    }

                    override fun onFailure(t: ResponseBean?) {
                        mView.onUpdateFailed()
                    }

                    override fun onException(t: Throwable?) {
                        mView.onUpdateFailed()
                    }
                }))
    }

    override fun updateShopInfo(storeName: String) {
        // Uses the same callbacks as the banner update, so the view cannot tell which of the two
        // updates finished.
        addDispose(mModel.updateShopInfo(storeName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: CommonDisposableSubscriber<ResponseBean>(){
                    override fun onSuccess(t: ResponseBean?) {
                        mView.onUpdateSuccess()
                    }
                    override fun onFailure(t: ResponseBean?) {
                        mView.onUpdateFailed()
                    }

                    override fun onException(t: Throwable?) {
                        mView.onUpdateFailed()
                    }
                }))
    }

}
