/*
 * Declares the three roles for updating a user's info and uploading images: the presenter accepts
 * requests, the model returns an OSSClient or a Flowable of LoginResultBean, and the view receives
 * the success and failure callbacks.
 */
package com.galdarix.rendanheyi.contract;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.LoginResultBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface UserInfoContract {

    interface View extends IView{

        void uupdateUserInfoSuccess(LoginResultBean data);

        void initOssSuccess();

        /**
         * Reports the remote object key together with the local path the image was uploaded from.
         */
        void uploadImageSuccess(String objectKey, String localPath);

        /**
         * Carries the local path so the view can tell which image failed, with separate
         * client-side and service-side exception types.
         */
        void uploadFailed(String localPath, ClientException clientException, ServiceException serviceException);
    }

    interface Persenter extends IPresenter {

        void initOSS(String token);

        void updateUserInfo(RequestBody body);

        void uploadImage(String bucketName, String ossDir, String localPath);

    }

    interface Model extends IModel {

        /**
         * The model builds the client from the token passed to the presenter's initOSS.
         */
        OSSClient initOSS(String token);

        Flowable<LoginResultBean> updateUserInfo(RequestBody body);

    }
}
