/*
 * Lists a user's live courses page by page and deletes one by id. Both requests run on the RxJava
 * IO scheduler, report on the Android main thread and are kept through addDispose. Fetching always
 * ends with refreshFinish, and only a successful fetch passes the list to getPersionalLiveSuccess.
 * Deletion calls deleteLiveSuccess on success and does nothing on a failure bean or an exception.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.PersionalLiveListContract;
import com.galdarix.rendanheyi.model.PersionalLiveModel;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersionalLivePresenter extends BasePresenter<PersionalLiveModel, PersionalLiveListContract.View>
        implements PersionalLiveListContract.Presenter {
    public PersionalLivePresenter(PersionalLiveModel model, PersionalLiveListContract.View view) {
        super(model, view);
    }

    @Override
    public void getPersionLive(int page) {
        // The page value is forwarded unchanged, so the caller owns paging.
        addDispose(mModel.getPersionalLive(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<PersionalLiveListBean>() {
                    @Override
                    protected void onSuccess(PersionalLiveListBean persionalLiveListBean) {
                        mView.getPersionalLiveSuccess(persionalLiveListBean);
                        mView.refreshFinish();
                    }

                    @Override
                    protected void onFailure(PersionalLiveListBean persionalLiveListBean) {
                        mView.refreshFinish();
                    }

                    @Override
                    protected void onException(Throwable t) {
                        mView.refreshFinish();
                    }
                }));
    }

    @Override
    public void deleteLiveById(int id) {
        // The id goes to the model as given. deleteLiveSuccess receives neither the id nor the
        // response, so the view has to know which item it asked to delete.
        addDispose(mModel.deleteLiveById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.deleteLiveSuccess();
                    }

                    // A failed delete makes no view call, so the list stays as the view last
                    // showed it.
                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable t) {

                    }
                }));


    }
}
