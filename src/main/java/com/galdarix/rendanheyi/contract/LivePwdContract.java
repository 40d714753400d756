/*
 * Contract for setting a live session's password from a RequestBody the caller builds. The model
 * returns a Flowable of ResponseBean, and updateLivePwdSuccess is the only view callback, so no
 * failure path is declared.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface LivePwdContract {

    interface Model extends IModel {
        Flowable<ResponseBean> setLivePwd(RequestBody requestBody);


    }

    interface View extends IView {
        void updateLivePwdSuccess(ResponseBean responseBean);

    }

    interface Presenter extends IPresenter {
        void setLivePwd(RequestBody requestBody);

    }
}
