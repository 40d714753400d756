/*
 * Loads the live list through the model on the io scheduler and hands it to the view on the main
 * thread. The view's refresh is ended on failure, on exception and on completion.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.LiveListBean;
import com.galdarix.rendanheyi.contract.LiveListContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveListPresenter extends BasePresenter<LiveListContract.Model, LiveListContract.View> implements LiveListContract.Presenter {
    public LiveListPresenter(LiveListContract.Model model, LiveListContract.View view) {
        super(model, view);
    }

    @Override
    public void getLiveList() {
        Flowable<LiveListBean> flowable = mModel.getLiveList();
        addDispose(flowable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CommonDisposableSubscriber<LiveListBean>() {
                    @Override
                    protected void onSuccess(LiveListBean liveListBean) {
                        // Success only delivers data; on this path refreshComplete comes from
                        // onComplete.
                        mView.getLiveListSuccess(liveListBean);
                    }

                    @Override
                    protected void onFailure(LiveListBean liveListBean) {
                        mView.refreshComplete();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                        // refreshComplete runs first, then the call chains to the base
                        // subscriber's onComplete.
                        mView.refreshComplete();
                        super.onComplete();
                    }
                }));
    }
}
