package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

public interface HistoryContract {

    interface Model extends IModel {
        Flowable<PersionalLiveListBean> getHistory(int page);

        Flowable<ResponseBean> deleteHistoryById(String historyId);

        /**
         * The model takes the token and the user id, but the presenter's deleteAllHistory takes
         * neither, so the presenter has to supply both itself.
         */
        Flowable<ResponseBean> deleteAllHistory(String token, String userId);
    }

    interface View extends IView {
        void updateHistoryList(PersionalLiveListBean persionalLiveListBean);

        void deleteHistorySuccess();

        /**
         * Takes no data, and it is separate from updateHistoryList.
         */
        void finishRefresh();
    }

    interface Presenter extends IPresenter {
        void getHistoryList(int page);

        void deleteHistoryById(String id);

        void deleteAllHistory();
    }
}
