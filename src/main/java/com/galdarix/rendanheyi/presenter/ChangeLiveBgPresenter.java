/*
 * Asks the model to change a live session's background image and tells the view when that
 * succeeds. This presenter is typed on the concrete ChangeLiveBgModel class rather than on a
 * contract Model interface, so it can only be built with that model.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.ChangeLiveBackgroundContract;
import com.galdarix.rendanheyi.model.ChangeLiveBgModel;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeLiveBgPresenter extends BasePresenter<ChangeLiveBgModel, ChangeLiveBackgroundContract.View>
        implements ChangeLiveBackgroundContract.Presenter {

    public ChangeLiveBgPresenter(ChangeLiveBgModel model, ChangeLiveBackgroundContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void changeLiveBg(int liveId, String imgUrl) {
        // liveId and imgUrl go to the model unchanged, and the request runs on the IO scheduler.
        // changeLiveBgSuccess is called on the main thread without the response, so the view
        // learns only that the change succeeded.
        addDispose(mModel.changeLiveBackground(liveId, imgUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.changeLiveBgSuccess();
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
