/*
 * Fetches the customer list from the model and forwards it to the view's updateCustomList. The
 * model call runs on the IO scheduler, results are observed on the Android main thread, and the
 * subscription is registered with addDispose.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.CustomerListBean;
import com.galdarix.rendanheyi.contract.CustomerContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerPresenter extends BasePresenter<CustomerContract.Model, CustomerContract.View>
        implements CustomerContract.Presenter {

    public CustomerPresenter(CustomerContract.Model model, CustomerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getCustomerList() {
        // The model call takes no arguments, so every call issues the same request. Failures and
        // exceptions leave the view untouched.
        addDispose(mModel.getCustomerList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CommonDisposableSubscriber<CustomerListBean>() {
                    @Override
                    protected void onSuccess(CustomerListBean customerListBean) {
                        mView.updateCustomList(customerListBean);
                    }

                    @Override
                    protected void onFailure(CustomerListBean customerListBean) {

                    }

                    @Override
                    protected void onException(Throwable e) {

                    }
                }));
    }
}
