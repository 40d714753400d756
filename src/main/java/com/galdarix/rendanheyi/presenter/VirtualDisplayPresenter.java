/*
 * Fetches virtual display data for a map of string parameters and gives a successful result to
 * updateVirtualDisplayList. The call runs on the RxJava IO scheduler, reports on the Android main
 * thread and is passed to addDispose. A failure bean or an exception leaves the view untouched.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.VirtualDispalyBean;
import com.galdarix.rendanheyi.contract.VirtualDisplayContract;
import com.galdarix.rendanheyi.model.VirtualDisplayModel;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class VirtualDisplayPresenter extends BasePresenter<VirtualDisplayModel,VirtualDisplayContract.View> implements VirtualDisplayContract.Presenter {
    public VirtualDisplayPresenter(VirtualDisplayModel model, VirtualDisplayContract.View view) {
        super(model, view);
    }

    @Override
    public void getVirtualDisplay(Map<String, String> vir) {
        // The map goes to the model as it is, so its keys and values must already be in the form
        // the model expects; this presenter adds or checks none.
        addDispose(mModel.getVirtualDispaly(vir)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<VirtualDispalyBean>() {
                    @Override
                    protected void onSuccess(VirtualDispalyBean virtualDispalyBean) {
                        mView.updateVirtualDisplayList(virtualDispalyBean);
                    }

                    @Override
                    protected void onFailure(VirtualDispalyBean virtualDispalyBean) {

                    }

                    @Override
                    protected void onException(Throwable t) {

                    }
                }));
    }
}
