/*
 * Submits a live-streaming authentication request and forwards a successful response to
 * userLiveAuthSuccess; a failure bean or an exception produces no view call. The request runs on
 * the RxJava IO scheduler, the result is handled on the Android main thread, and the subscriber is
 * passed to addDispose.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.UserLiveAuthContract;
import com.galdarix.rendanheyi.model.UserLiveAuthModel;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UserLiveAuthPresenter extends BasePresenter<UserLiveAuthModel, UserLiveAuthContract.View> implements UserLiveAuthContract.Presenter {
    /**
     * This constructor gives only the view to BasePresenter. userLiveAuth reads mModel, so an
     * instance built this way relies on BasePresenter for its model.
     */
    public UserLiveAuthPresenter(UserLiveAuthContract.View view) {
        super(view);
    }

    public UserLiveAuthPresenter(UserLiveAuthModel model, UserLiveAuthContract.View view) {
        super(model, view);
    }


    @Override
    public void userLiveAuth(RequestBody requestBody) {
        addDispose(mModel.userLiveAuth(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.userLiveAuthSuccess(responseBean);
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable t) {

                    }
                }));

    }
}
