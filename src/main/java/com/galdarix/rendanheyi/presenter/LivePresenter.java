/*
 * Loads one live's details through the model on the io scheduler and hands the result to the view
 * on the main thread, passing the disposable to addDispose.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.contract.LiveContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LivePresenter extends BasePresenter<LiveContract.Model, LiveContract.View> implements LiveContract.Presenter {

    public LivePresenter(LiveContract.Model model, LiveContract.View view) {
        super(model, view);
    }

    /**
     * The live id goes to the model's getLiveDetailById unchanged. Only success reaches the
     * view.
     */
    @Override
    public void getLiveDetailById(int liveId) {
        Flowable<CourseDetailResult> flowable = mModel.getLiveDetailById(liveId);
        // subscribeOn keeps the request off the main thread and observeOn returns the hooks to it,
        // so getLiveDetailSuccess can update widgets directly.
        addDispose(flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CourseDetailResult>() {
                    // Same model call and success callback as
                    // Live2DetailPresenter.getLiveDetailById, but this presenter has no
                    // getLiveDetailFailed path.
                    @Override
                    protected void onSuccess(CourseDetailResult courseDetailResult) {
                        mView.getLiveDetailSuccess(courseDetailResult);
                    }

                    @Override
                    protected void onFailure(CourseDetailResult courseDetailResult) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }
}
