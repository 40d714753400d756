/*
 * Contract for one announcement's detail screen: the presenter takes an announcement id, the model
 * returns a Flowable of the detail bean, and the view has one method for the whole bean and one
 * for each of its three nested list types.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.AnnounceDetailBean;

import io.reactivex.Flowable;

import java.util.List;

public interface AnnounceDetailContract {

    interface Model extends IModel {
        Flowable<AnnounceDetailBean> getAnnounceDetailById(String annunceId);
    }

    interface View extends IView {
        void updateAnnounceBaseInfo(AnnounceDetailBean announceDetailBean);

        void updateAnnounceGuest(List<AnnounceDetailBean.JbListBean> jbList);

        void updateAnnounceProgress(List<AnnounceDetailBean.LcListBean> lcList);

        void updateAnnounceDetail(List<AnnounceDetailBean.XqListBean> xqList);
    }

    interface Presenter extends IPresenter {
        void getAnnounceDetailById(String announceId);
    }
}
