/*
 * Declares the roles for creating a store by name: the presenter takes the name, the model returns
 * a Flowable of the server response, and the view gets success or failure.
 */
package com.galdarix.rendanheyi.view.activity.ui.createstore

import com.galdarix.rendanheyi.base.Interface.IModel
import com.galdarix.rendanheyi.base.Interface.IPresenter
import com.galdarix.rendanheyi.base.Interface.IView
import com.galdarix.rendanheyi.bean.ResponseBean

import io.reactivex.Flowable

class CreateStoreContract {
    interface View: IView{
        fun onCreateSuccess()
        fun onCreateFailed()
    }

    interface  Presenter: IPresenter{
        fun createStore(name: String)
    }

    interface Model: IModel{
        fun createStore(name: String): Flowable<ResponseBean>
    }
}
