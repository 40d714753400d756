/*
 * Pages through history entries and deletes them, either one by id or all at once, via
 * CommonService. Each request comes back as an unsubscribed Flowable.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.HistoryContract;

import io.reactivex.Flowable;

public class HistoryModel extends BaseModel implements HistoryContract.Model {
    @Override
    public Flowable<PersionalLiveListBean> getHistory(int page) {
        // page is passed unchanged, and whether paging starts at 0 or 1 is not decided here.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getHistoryList(page);
    }

    @Override
    public Flowable<ResponseBean> deleteHistoryById(String historyId) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .removeHistoryById(historyId);
    }

    @Override
    public Flowable<ResponseBean> deleteAllHistory(String token, String userId) {
        // Clearing everything needs both the token and the user id from the caller, unlike the
        // single-entry delete.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .removeAllHistory(token, userId);
    }
}
