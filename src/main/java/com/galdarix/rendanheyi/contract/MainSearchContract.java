/*
 * Contract for paged search: the presenter and model take the same search text and page number,
 * and the view receives results as MainSearchResultBean through getLiveBySearchSuccess.
 * refreshComplete is a separate callback with no data.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.MainSearchResultBean;

import io.reactivex.Flowable;

public interface MainSearchContract {

    interface Model extends IModel {
        Flowable<MainSearchResultBean> getLiveBySearch(String searchContent,int pageNum);
    }

    interface View extends IView {

        void getLiveBySearchSuccess(MainSearchResultBean mainSearchResultBean);

        void refreshComplete();
    }

    interface Presenter extends IPresenter {
        void getLiveBySearch(String searchContent,int pageNum);
    }

}
