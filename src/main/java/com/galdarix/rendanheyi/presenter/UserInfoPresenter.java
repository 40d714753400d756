/*
 * Handles profile editing: it builds an OSS client for image upload, uploads a local image under a
 * per-user key, and sends profile updates. initOSS creates the client on the RxJava IO scheduler
 * and stores it in mOSSClient. uploadImage depends on that field, so initOSS must have completed
 * before any upload. The upload uses the OSS SDK's own async callback rather than Rx, while
 * updateUserInfo follows the usual pattern of subscribing on IO and observing on the main thread.
 */
package com.galdarix.rendanheyi.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.contract.UserInfoContract;
import com.galdarix.rendanheyi.model.UserInfoModel;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;
import com.galdarix.rendanheyi.util.CommonUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class UserInfoPresenter extends BasePresenter<UserInfoModel, UserInfoContract.View> implements UserInfoContract.Persenter {
    /**
     * This field is assigned only inside initOSS's emitter, on an IO thread, and is read by
     * uploadImage. It stays null until initOSS has run.
     */
    private OSSClient mOSSClient;

    public UserInfoPresenter(UserInfoModel model, UserInfoContract.View view) {
        super(model, view);
    }

    @Override
    public void initOSS(String token) {

        // Wrapping the model call in Single.create moves client construction off the caller's
        // thread. The client is stored and also emitted, but the success handler ignores the
        // emitted value and only notifies the view. An error is only logged, and the view hears
        // nothing.
        addDispose(Single.create((SingleEmitter<OSSClient> singleEmitter) -> {
            mOSSClient = mModel.initOSS(token);
            singleEmitter.onSuccess(mOSSClient);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ossClient) -> {
                    mView.initOssSuccess();
                }, throwable -> LogUtils.e("initOSS failed: " + throwable)));

    }

    @Override
    public void uploadImage(String bucketName, String ossKey, String localPath) {
        // The object key is the prefix followed by the user id, an underscore and the current time
        // in milliseconds. For example, ossKey "avatar/", id 42 and time 1000 give
        // "avatar/42_1000". This requires CommonUtil.getUserInfo() to return a user.
        String key = ossKey + String.format("%s_%s", CommonUtil.getUserInfo().getId() + "", System.currentTimeMillis() + "");
        PutObjectRequest put = new PutObjectRequest(bucketName, key, localPath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {

        });
        // The outcome arrives through this callback, outside any Rx chain, so it is not moved to
        // the main thread here, and each branch checks mView before using it.
        OSSAsyncTask<PutObjectResult> task = mOSSClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                if (null != mView) {
                    mView.uploadImageSuccess(key, localPath);
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常上报
                LogUtils.e("头像上传失败" + clientExcepion + ",serviceException=" + serviceException);
                if (null != mView) {
                    mView.uploadFailed(localPath, clientExcepion, serviceException);
                }
            }
        });
        // getResult waits for the upload task to finish. The ClientException or ServiceException
        // it raises is printed and not rethrown; the view learns of a failure only through
        // onFailure above.
        try {
            task.getResult();
        } catch (ClientException e1) {
            // 本地异常如网络异常等
            e1.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
        }
    }

    @Override
    public void updateUserInfo(RequestBody body) {
        // Only a success reaches the view, with the returned LoginResultBean. A failure bean or an
        // exception produces no view call.
        addDispose(mModel.updateUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<LoginResultBean>() {
                    @Override
                    protected void onSuccess(LoginResultBean bean) {
                        mView.uupdateUserInfoSuccess(bean);
                    }

                    @Override
                    protected void onFailure(LoginResultBean bean) {

                    }

                    @Override
                    protected void onException(Throwable t) {
                    }
                }));
    }
}
