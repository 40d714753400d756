/*
 * Contract for loading the customer list with no arguments: the model returns a Flowable of
 * CustomerListBean, and since the presenter call returns nothing, the result reaches the view only
 * through updateCustomList.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.CustomerListBean;

import io.reactivex.Flowable;

public interface CustomerContract {

    interface Model extends IModel {
        Flowable<CustomerListBean> getCustomerList();
    }

    interface View extends IView {
        void updateCustomList(CustomerListBean customerListBean);
    }

    interface Presenter extends IPresenter {
        void getCustomerList();
    }
}
