package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

public interface PersionalLiveListContract {

    interface Model extends IModel {
        /**
         * getPersionalLive takes the page number, deleteLiveById the live's id. deleteLiveSuccess
         * carries no id, so the view cannot tell from it which item was removed.
         */
        Flowable<PersionalLiveListBean> getPersionalLive(int page);

        Flowable<ResponseBean> deleteLiveById(int id);
    }

    interface View extends IView {
        void getPersionalLiveSuccess(PersionalLiveListBean persionalLiveListBean);

        void deleteLiveSuccess();

        void refreshFinish();
    }

    interface Presenter extends IPresenter {
        void getPersionLive(int page);

        void deleteLiveById(int id);
    }
}
