/*
 * Contract for the paged live square list: the presenter and model both take a page number, the
 * view receives each page's bean through updateLiveSquareList, and finishRefresh carries no data.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.LiveSquareBean;

import io.reactivex.Flowable;

public interface LiveSquareContract {

    interface Model extends IModel {
        Flowable<LiveSquareBean> getLiveSquareByPage(int pageNum);
    }

    interface View extends IView {
        void updateLiveSquareList(LiveSquareBean liveSquareBean);
        void finishRefresh();

    }

    interface Presenter extends IPresenter {
        void getLiveSquareList(int pageNum);
    }
}
