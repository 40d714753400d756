/*
 * Submits user feedback as a request body and reports success to the view along with the returned
 * ResponseBean.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.FeedBackContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> implements FeedBackContract.Presenter {

    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void feedBack(RequestBody json) {
        // The body goes to the model unchanged and the call runs on the IO scheduler.
        // feedBackSuccess runs on the Android main thread with the full response so the view can
        // inspect it, while failure and exception produce no view call.
        addDispose(mModel.feedBack(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.feedBackSuccess(responseBean);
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
