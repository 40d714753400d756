/*
 * Declares the store-update contract: the model returns a request stream, the presenter subscribes
 * to it, and the view learns only success or failure.
 */
package com.galdarix.rendanheyi.view.activity.ui.trim

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.ResponseBean
import com.galdarix.rendanheyi.bean.StoreInfoBean

import io.reactivex.Flowable

class TrimStoreContract {

    interface Model : IModel{
        /**
         * Both overloads send a shop update: one carries the banner list, the other the store
         * name.
         */
        fun updateShopInfo(banners: List<StoreInfoBean.StoreBanner>): Flowable<ResponseBean>
        fun updateShopInfo(name: String): Flowable<ResponseBean>
    }

    interface View : IView{
        fun onUpdateSuccess()
        fun onUpdateFailed()
    }


    interface Presenter : IPresenter{
        fun updateShopInfo(banners: List<StoreInfoBean.StoreBanner>)
        fun updateShopInfo(storeName: String)
    }
}
