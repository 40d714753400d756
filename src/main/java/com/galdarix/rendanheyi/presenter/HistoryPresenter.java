/*
 * Loads a user's paged history list and deletes single or all history entries through the model.
 * Each request is subscribed on the io scheduler, has its hooks observed on the main thread, and
 * is passed to addDispose. The list load ends the view's refresh state on success, failure and
 * exception alike. Both deletes report the same deleteHistorySuccess and give no callback on
 * failure.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.HistoryContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;
import com.galdarix.rendanheyi.util.CommonUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryPresenter extends BasePresenter<HistoryContract.Model, HistoryContract.View> implements HistoryContract.Presenter {
    public HistoryPresenter(HistoryContract.Model model, HistoryContract.View view) {
        super(model, view);
    }

    @Override
    public void getHistoryList(int pageIndex) {
        // pageIndex is forwarded to the model unchanged.
        Flowable<PersionalLiveListBean> flowable = mModel.getHistory(pageIndex);
        addDispose(flowable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CommonDisposableSubscriber<PersionalLiveListBean>() {
                    @Override
                    protected void onSuccess(PersionalLiveListBean persionalLiveListBean) {
                        // The list is handed over before finishRefresh, so the refresh state ends
                        // only after the new data is in place.
                        mView.updateHistoryList(persionalLiveListBean);
                        mView.finishRefresh();
                    }

                    @Override
                    protected void onFailure(PersionalLiveListBean persionalLiveListBean) {
                        // Failure and exception also call finishRefresh, so the refresh state is
                        // ended whichever hook runs.
                        mView.finishRefresh();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.finishRefresh();
                    }
                }));
    }

    @Override
    public void deleteHistoryById(String liveId) {
        // Single deletes take the id as a String, unlike the int ids used by the other presenters.
        Flowable<ResponseBean> flowable = mModel.deleteHistoryById(liveId);
        addDispose(flowable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.deleteHistorySuccess();
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void deleteAllHistory() {
        // Both values are read from CommonUtil at call time: the current token, and the user id
        // turned into a string by concatenation with an empty string.
        Flowable<ResponseBean> flowable = mModel.deleteAllHistory(CommonUtil.getToken(), ""+CommonUtil.getUserInfo().getId());
        addDispose(flowable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Same callback as deleteHistoryById, so the view cannot tell a single
                        // delete from a full clear.
                        mView.deleteHistorySuccess();
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }
}
