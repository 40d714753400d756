/*
 * Defines the store main page contract: the presenter loads a page for a shopId, the model returns
 * it as a Flowable, and the view receives either the response bean or a failure callback.
 */
package com.galdarix.rendanheyi.view.activity.ui.study

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.StoreHomeResponseBean

import io.reactivex.Flowable

/**
 *
@Describe 商城主页面
 */
class StoreMainContract {

    interface Presenter : IPresenter {
        fun getStoreMainPage(shopId: Int)
    }

    interface Model : IModel {

        fun getStoreMainPage(shopId: Int): Flowable<StoreHomeResponseBean>

    }

    interface View : IView {

        fun onGetStoreMainPage(homeResponseBean: StoreHomeResponseBean)
        fun onGetStoreMainPageFailed()
    }

}
