/*
 * Fetches two home page payloads, a HomeResponseBean and a NewHomeBean, through the model on the
 * io scheduler and delivers them to the view on the main thread. Each subscriber calls
 * refreshComplete on failure, on exception and on completion. On the success path, rendering
 * happens in onSuccess and the refresh is ended by onComplete.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.HomeResponseBean;
import com.galdarix.rendanheyi.bean.NewHomeBean;
import com.galdarix.rendanheyi.contract.HomeContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePagePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> implements HomeContract.Presenter {
    public HomePagePresenter(HomeContract.Model model, HomeContract.View view) {
        super(model, view);
    }

    @Override
    public void getHomePageData() {
        Flowable<HomeResponseBean> responseFlowable = mModel.getHomePage();
        addDispose(responseFlowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<HomeResponseBean>() {
                    @Override
                    protected void onSuccess(HomeResponseBean homeResponseBean) {
                        // Success only renders; when the stream then finishes, refreshComplete for
                        // this path comes from onComplete.
                        mView.updateView(homeResponseBean);
                    }

                    @Override
                    protected void onFailure(HomeResponseBean homeResponseBean) {
                        mView.refreshComplete();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.refreshComplete();
                    }

                    // Overrides onComplete without calling super, unlike LiveListPresenter, so
                    // refreshComplete is the only thing this override runs on completion.
                    @Override
                    public void onComplete() {
                        mView.refreshComplete();
                    }
                }));
    }

    @Override
    public void getNewHomePageData() {
        // Mirrors getHomePageData but feeds updateNewHomeView; its refresh-ending rules are
        // identical.
        Flowable<NewHomeBean> responseFlowable = mModel.getNewHomePage();
        addDispose(responseFlowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<NewHomeBean>() {
                    @Override
                    protected void onSuccess(NewHomeBean newHomeBean) {
                        mView.updateNewHomeView(newHomeBean);
                    }

                    @Override
                    protected void onFailure(NewHomeBean newHomeBean) {
                        mView.refreshComplete();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.refreshComplete();
                    }

                    @Override
                    public void onComplete() {
                        mView.refreshComplete();
                    }
                }));
    }
}
