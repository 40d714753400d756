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
         * Both calls take an int id. deleteLiveSuccess carries no id, so the view cannot tell from
         * it which item was removed.
         */
        Flowable<PersionalLiveListBean> getPersionalLive(int id);

        Flowable<ResponseBean> deleteLiveById(int id);
    }

    interface View extends IView {
        void getPersionalLiveSuccess(PersionalLiveListBean persionalLiveListBean);

        void deleteLiveSuccess();

        void refreshFinish();
    }

    interface Presenter extends IPresenter {
        void getPersionLive(int id);

        void deleteLiveById(int id);
    }
}
