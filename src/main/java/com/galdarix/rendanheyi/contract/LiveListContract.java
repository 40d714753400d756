/*
 * Contract for loading the live list without paging arguments. The model returns a Flowable of
 * LiveListBean, which the view receives through getLiveListSuccess, and refreshComplete is a
 * separate callback with no data.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.LiveListBean;

import io.reactivex.Flowable;

public interface LiveListContract {

    interface Model extends IModel {
        Flowable<LiveListBean> getLiveList();
    }

    interface View extends IView {
        void getLiveListSuccess(LiveListBean liveListBean);

        void refreshComplete();
    }

    interface Presenter extends IPresenter {
        void getLiveList();
    }
}
