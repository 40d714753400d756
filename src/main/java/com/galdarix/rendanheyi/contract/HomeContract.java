/*
 * Contract for the home page with two separate loads. getHomePageData and getNewHomePageData match
 * the model's getHomePage and getNewHomePage, each with its own bean and view callback.
 * refreshComplete carries no data and is not tied to either load.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.HomeResponseBean;
import com.galdarix.rendanheyi.bean.NewHomeBean;

import io.reactivex.Flowable;

public interface HomeContract {

    interface Model extends IModel {
        Flowable<HomeResponseBean> getHomePage();


        Flowable<NewHomeBean> getNewHomePage();
    }

    interface View extends IView {
        void updateView(HomeResponseBean homeResponseBean);

        void updateNewHomeView(NewHomeBean newHomeBean);

        void refreshComplete();
    }

    interface Presenter extends IPresenter {

        void getHomePageData();

        void getNewHomePageData();
    }
}
