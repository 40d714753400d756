/*
 * Backs a live-streaming application form: getLocationList loads the location options and
 * applyLive submits the form as a request body. Both methods follow the same pattern. Each runs
 * its model call on the IO scheduler, observes on the Android main thread and registers the
 * subscription with addDispose, so view callbacks run on the UI thread.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.LocationBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.ApplyLiveContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ApplyLivePresenter extends BasePresenter<ApplyLiveContract.Model, ApplyLiveContract.View>
        implements ApplyLiveContract.Presenter {
    public ApplyLivePresenter(ApplyLiveContract.Model model, ApplyLiveContract.View view) {
        super(model, view);
    }

    @Override
    public void getLocationList() {
        // The LocationBean reaches the view as received, with no filtering or null check here.
        // Failure and exception produce no view call.
        addDispose(mModel.getLocationList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CommonDisposableSubscriber<LocationBean>() {
                    @Override
                    protected void onSuccess(LocationBean locationListBean) {
                        mView.updateLocationList(locationListBean);
                    }

                    @Override
                    protected void onFailure(LocationBean locationListBean) {

                    }

                    @Override
                    protected void onException(Throwable e) {

                    }
                }));
    }

    @Override
    public void applyLive(RequestBody json) {
        // The request body goes to the model unchanged. The full ResponseBean reaches
        // applyLiveResult, so the view decides how to act on its contents.
        addDispose(mModel.applyLive(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.applyLiveResult(responseBean);
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable e) {

                    }
                }));
    }
}
