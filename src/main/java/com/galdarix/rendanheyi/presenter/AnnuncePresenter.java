/*
 * Fetches the announcement list from the model and hands it to the view. The request is subscribed
 * on the IO scheduler and observed on the Android main thread, so every view call below runs on
 * the UI thread.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;
import com.galdarix.rendanheyi.contract.AnnunceContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnnuncePresenter extends BasePresenter<AnnunceContract.Model, AnnunceContract.View>
        implements AnnunceContract.Presenter {

    public AnnuncePresenter(AnnunceContract.Model model, AnnunceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getAnnunceList() {
        addDispose(mModel.getAnnunceList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CommonDisposableSubscriber<AnnounceResponseBean>() {
                    @Override
                    protected void onSuccess(AnnounceResponseBean announceResponseBean) {
                        mView.updateAnnunceList(announceResponseBean);
                    }

                    @Override
                    protected void onFailure(AnnounceResponseBean announceResponseBean) {
                        mView.updateAnnonceListComplete();
                    }

                    @Override
                    protected void onException(Throwable e) {
                        mView.updateAnnonceListComplete();
                    }

                    // Failure, exception and normal completion all call updateAnnonceListComplete,
                    // so the view can end its loading state whatever the outcome. After a success,
                    // it may therefore be called after updateAnnunceList.
                    @Override
                    public void onComplete() {
                        mView.updateAnnonceListComplete();
                    }
                }));
    }
}
