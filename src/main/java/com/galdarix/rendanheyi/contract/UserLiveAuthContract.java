/*
 * Declares the roles for the user live auth request: the presenter takes a RequestBody, the model
 * returns a Flowable of ResponseBean, and the view gets the result through userLiveAuthSuccess.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface UserLiveAuthContract {

    interface View extends IView{

        void userLiveAuthSuccess(ResponseBean data);

    }

    interface Presenter extends IPresenter {

        void userLiveAuth(RequestBody body);

    }

    interface Model extends IModel {

        Flowable<ResponseBean> userLiveAuth(RequestBody body);

    }
}
