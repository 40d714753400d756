/*
 * Declares the roles for loading store info: the presenter starts the load, the model returns a
 * Flowable of StoreInfoBean, and the view gets the bean or a failure.
 */
package com.galdarix.rendanheyi.view.activity.ui.home

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.StoreInfoBean

import io.reactivex.Flowable

class InstitutionsContract {
    interface View: IView{
        fun onGetStoreInfoSuccess(infoBean: StoreInfoBean)
        fun onGetStoreInfoFailed()
    }

    interface  Presenter: IPresenter{
        fun getStoreInfo()
    }

    interface Model: IModel{
        fun getStoreInfo(): Flowable<StoreInfoBean>
    }
}
