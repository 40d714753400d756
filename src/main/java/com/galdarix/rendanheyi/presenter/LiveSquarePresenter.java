/*
 * Loads one page of the live square list for its view. getLiveSquareList asks the model for that
 * page, runs the request on the RxJava IO scheduler and handles the outcome on the Android main
 * thread, and the subscriber is passed to addDispose. Every outcome ends with finishRefresh, but
 * only a successful result also reaches updateLiveSquareList.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.LiveSquareBean;
import com.galdarix.rendanheyi.contract.LiveSquareContract;
import com.galdarix.rendanheyi.model.LiveSquareModel;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveSquarePresenter extends BasePresenter<LiveSquareModel, LiveSquareContract.View>
        implements LiveSquareContract.Presenter {

    public LiveSquarePresenter(LiveSquareModel model, LiveSquareContract.View view) {
        super(model, view);
    }

    @Override
    public void getLiveSquareList(int page) {
        // The page number goes to the model unchanged, so paging state stays with the caller and
        // nothing here checks its range.
        addDispose(mModel.getLiveSquareByPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<LiveSquareBean>() {
                    @Override
                    protected void onSuccess(LiveSquareBean liveSquareBean) {
                        mView.updateLiveSquareList(liveSquareBean);
                        mView.finishRefresh();
                    }

                    @Override
                    protected void onFailure(LiveSquareBean liveSquareBean) {
                        // A failure bean or an exception brings no data, but it still ends the
                        // refresh, so the view's indicator stops on every outcome.
                        mView.finishRefresh();
                    }

                    @Override
                    protected void onException(Throwable t) {
                        mView.finishRefresh();
                    }
                }));
    }
}
