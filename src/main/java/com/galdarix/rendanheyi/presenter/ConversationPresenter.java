/*
 * Manages a live chat room: a WebSocket client sends chat messages and an OSS client uploads
 * images. initOSS must finish before either upload method runs, and initWebSocket must run before
 * sendIMMessage. Uploads report progress and results straight from the OSS callbacks, checking
 * mView for null first. onDestroy closes the socket and then cancels any unfinished upload task.
 */
package com.galdarix.rendanheyi.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.contract.ConversationContract;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.websocket.JWebSocketClient;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

public class ConversationPresenter extends BasePresenter<ConversationContract.Model, ConversationContract.View>
        implements ConversationContract.Presenter{
    /**
     * Created by initWebSocket and replaced only once it has closed; sendIMMessage, reconnect and
     * closeWebSocket all use it.
     */
    private JWebSocketClient mWebSocketClient;
    /**
     * Assigned on an IO thread inside initOSS; both upload methods need it to be set.
     */
    private OSSClient mOSSClient;
    /**
     * Handle of the latest uploadImage task. Each new upload overwrites it, so onDestroy can
     * cancel only the most recent one.
     */
    private OSSAsyncTask mUploadTask;
    private OSSAsyncTask mReUploadTask;

    public ConversationPresenter(ConversationContract.Model model, ConversationContract.View view) {
        super(model, view);
    }

    @Override
    public void initOSS(final String token) {
        // mModel.initOSS runs on the IO scheduler, and its result is stored in the field before it
        // is emitted, so the success consumer only has to log. If initOSS throws, the error
        // consumer logs it and mOSSClient keeps its earlier value.
        addDispose(Single.create(new SingleOnSubscribe<OSSClient>() {
            @Override
            public void subscribe(SingleEmitter<OSSClient> emitter) throws Exception {
                mOSSClient = mModel.initOSS(token);
                emitter.onSuccess(mOSSClient);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OSSClient>() {
                    @Override
                    public void accept(OSSClient ossClient) throws Exception {
                        LogUtils.i("oss 初始化成功");
                    }
                }, throwable -> LogUtils.e("initOSS failed: " + throwable)));
    }

    @Override
    public void initWebSocket(String liveId) {
        // A new client is built only when none exists or the current one has closed. Repeated
        // calls while a client is open reuse it and ignore a different liveId.
        if(mWebSocketClient == null || mWebSocketClient.isClosed()){
            mWebSocketClient = mModel.initWebSocket(liveId);
        }
    }

    @Override
    public void uploadImage(String liveId, final String imgName) {
        // The key joins liveId, the user's id and the current milliseconds. For example, live 12,
        // user 7 at time 5000 gives ws_12_7_5000, so uploads made in different milliseconds get
        // distinct keys.
        final String objectKey = String.format("ws_%s_%s_%s",
                liveId, "" + CommonUtil.getUserInfo().getId(), System.currentTimeMillis() + "");
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("api-ailive", objectKey, imgName);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                if(mView != null){
                    mView.uploadProgress(currentSize, totalSize);
                }
            }
        });
        // The callbacks run after this method has returned, so mView is checked each time. On
        // success the view gets the generated key together with the local file name.
        mUploadTask = mOSSClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.i("上传成功");
                if(mView != null){
                    mView.uploadSuccess(objectKey, imgName);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                LogUtils.e("上传失败" + clientExcepion + ",serviceException=" + serviceException);
                if(mView != null){
                    mView.uploadFailed(imgName, clientExcepion, serviceException);
                }
            }
        });
    }

    /**
     * Same upload as uploadImage with a fresh key, but it carries idx into both callbacks and
     * reports through the reupLoad and reUpload view methods.
     */
    public void reUploadImage(final int idx, String liveId, final String imgName) {
        final String objectKey = String.format("ws_%s_%s_%s",
                liveId, "" + CommonUtil.getUserInfo().getId(), System.currentTimeMillis() + "");
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("api-ailive", objectKey, imgName);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                if(mView != null){
                    mView.uploadProgress(currentSize, totalSize);
                }
            }
        });
        // The latest retry task is stored, so onDestroy can cancel it. idx is echoed back so the
        // view can match the retried item.
        mReUploadTask = mOSSClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.i("重新上传成功");
                if(mView != null){
                    mView.reupLoadSuccess(idx, objectKey, imgName);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.e("重新上传失败");
                if(mView != null){
                    mView.reUploadFailed(idx, imgName, clientException, serviceException);
                }

            }
        });
    }

    @Override
    public boolean sendIMMessage(String msg) {
        // Needs initWebSocket first. Returns false when the client is closed or not connected.
        if(!mWebSocketClient.isClosed()){
            try {
                mWebSocketClient.send(msg);
            } catch (WebsocketNotConnectedException e){
                ToastUtils.showShort("聊天室暂未连接");
                return false;
            }
            return true;
        } else {
           return false;
        }
    }

    /**
     * Only a client that exists and has closed is reconnected. An open client, or no client at
     * all, is left as it is.
     */
    public void reconnect() {
        if(mWebSocketClient != null && mWebSocketClient.isClosed()){
            mWebSocketClient.reconnect();;
        }
    }

    @Override
    public void closeWebSocket() {
        // An exception from close is printed and swallowed, so onDestroy still goes on to cancel
        // uploads and call the base class.
        try {
            if (mWebSocketClient != null) {
                mWebSocketClient.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        closeWebSocket();
        // Only unfinished tasks are cancelled, and each handle is cleared afterwards.
        // super.onDestroy runs last.
        if(mUploadTask != null && !mUploadTask.isCompleted()){
            mUploadTask.cancel();
            mUploadTask = null;
        }
        if(mReUploadTask != null && !mReUploadTask.isCompleted()){
            mReUploadTask.cancel();
            mReUploadTask = null;
        }
        super.onDestroy();
    }
}
