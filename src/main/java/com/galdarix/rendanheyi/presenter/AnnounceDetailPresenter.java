/*
 * Loads one announcement's details by id and pushes them to the view. getAnnounceDetailById runs
 * the model call on the IO scheduler, delivers the result on the Android main thread and registers
 * the subscription with addDispose. onDestroy only passes on to the base class.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.AnnounceDetailBean;
import com.galdarix.rendanheyi.contract.AnnounceDetailContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnnounceDetailPresenter extends BasePresenter<AnnounceDetailContract.Model, AnnounceDetailContract.View>
        implements AnnounceDetailContract.Presenter {
    public AnnounceDetailPresenter(AnnounceDetailContract.View rootView) {
        super(rootView);
    }

    public AnnounceDetailPresenter(AnnounceDetailContract.Model model, AnnounceDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getAnnounceDetailById(String id) {
        addDispose(mModel.getAnnounceDetailById(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CommonDisposableSubscriber<AnnounceDetailBean>() {
                    @Override
                    protected void onSuccess(AnnounceDetailBean announceDetailBean) {
                        // A null bean causes no view update at all. Otherwise one result feeds
                        // four view calls in this order: the bean itself for the base info, then
                        // its XqList, LcList and JbList for the detail, progress and guest
                        // sections.
                        if(announceDetailBean != null){
                            mView.updateAnnounceBaseInfo(announceDetailBean);
                            mView.updateAnnounceDetail(announceDetailBean.getXqList());
                            mView.updateAnnounceProgress(announceDetailBean.getLcList());
                            mView.updateAnnounceGuest(announceDetailBean.getJbList());
                        }
                    }

                    @Override
                    protected void onFailure(AnnounceDetailBean announceDetailBean) {

                    }

                    @Override
                    protected void onException(Throwable e) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
