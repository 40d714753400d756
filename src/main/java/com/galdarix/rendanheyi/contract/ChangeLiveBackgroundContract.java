package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

public interface ChangeLiveBackgroundContract {

    interface Model extends IModel {
        Flowable<ResponseBean> changeLiveBackground(int userId, String path);
    }

    interface View extends IView {
        /**
         * The view hears only of success. The presenter call takes the user id and the background
         * path and returns nothing.
         */
        void changeLiveBgSuccess();
    }

    interface Presenter extends IPresenter {
        void changeLiveBg(int userId, String path);
    }

}
