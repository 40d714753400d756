package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

public interface HistoryContract {

    interface Model extends IModel {
        Flowable<PersionalLiveListBean> getHistory(int userId);

        Flowable<ResponseBean> deleteHistoryById(String historyIds);

        /**
         * The model takes a date range, but the presenter's deleteAllHistory takes none, so the
         * presenter has to supply the range itself.
         */
        Flowable<ResponseBean> deleteAllHistory(String startDate, String endDate);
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
        void getHistoryList(int userId);

        void deleteHistoryById(String id);

        void deleteAllHistory();
    }
}
