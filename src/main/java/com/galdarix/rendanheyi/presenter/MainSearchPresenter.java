/*
 * Runs a paged search for live courses. getLiveBySearch sends the key and page to the model on the
 * RxJava IO scheduler, handles the result on the Android main thread and keeps the subscriber
 * through addDispose. A result goes to getLiveBySearchSuccess before refreshComplete is called. A
 * failure bean or an exception calls only refreshComplete, so the view's refresh state is closed
 * on every outcome.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.MainSearchResultBean;
import com.galdarix.rendanheyi.contract.MainSearchContract;
import com.galdarix.rendanheyi.model.MainSearchModel;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainSearchPresenter extends BasePresenter<MainSearchModel, MainSearchContract.View> implements MainSearchContract.Presenter {
    public MainSearchPresenter(MainSearchModel model, MainSearchContract.View view) {
        super(model, view);
    }


    @Override
    public void getLiveBySearch(String key, int page) {
        // No check is made on an empty or null key; whatever the caller passes is sent as the
        // search term, together with the page.
        addDispose(mModel.getLiveBySearch(key, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<MainSearchResultBean>() {
                    @Override
                    protected void onSuccess(MainSearchResultBean resultBean) {
                        mView.getLiveBySearchSuccess(resultBean);
                        mView.refreshComplete();
                    }

                    @Override
                    protected void onFailure(MainSearchResultBean resultBean) {
                        //直播课列表刷新失败
                        mView.refreshComplete();
                    }

                    @Override
                    protected void onException(Throwable t) {
                        //直播课列表刷新失败
                        mView.refreshComplete();
                    }
                }));
    }
}
