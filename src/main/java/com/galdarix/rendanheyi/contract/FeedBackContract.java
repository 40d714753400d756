/*
 * Contract for sending feedback as an OkHttp RequestBody the caller builds. The model returns a
 * Flowable of ResponseBean, and the view gets that bean type through feedBackSuccess, with no
 * failure callback declared.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface FeedBackContract {

    interface Model extends IModel {
        Flowable<ResponseBean> feedBack(RequestBody body);
    }

    interface View extends IView {
        void feedBackSuccess(ResponseBean responseBean);
    }

    interface Presenter extends IPresenter {
        void feedBack(RequestBody body);
    }
}
