package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

public interface ChangeLiveBackgroundContract {

    interface Model extends IModel {
        Flowable<ResponseBean> changeLiveBackground(int liveId, String filePath);
    }

    interface View extends IView {
        /**
         * The view hears only of success. The presenter call takes the live id and the uploaded
         * background image and returns nothing.
         */
        void changeLiveBgSuccess();
    }

    interface Presenter extends IPresenter {
        void changeLiveBg(int liveId, String imgUrl);
    }

}
