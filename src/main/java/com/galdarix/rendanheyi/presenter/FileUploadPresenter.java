/*
 * Wraps two upload paths for a view: server calls through the model (uploadFile, getFileList,
 * deleteLiveFile), and a direct put to OSS in uploadFileToOss. Each server call runs on an RxJava
 * io thread and delivers its result on the Android main thread. The OSS client is kept in a field,
 * built by the model on the first OSS upload and reused by later ones. Server failures and
 * exceptions are dropped and only successes reach the view, while the OSS path also reports
 * progress and failure.
 */
package com.galdarix.rendanheyi.presenter;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.FileListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.FileUploadContract;
import com.galdarix.rendanheyi.model.FileUploadModel;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;
import com.galdarix.rendanheyi.util.CommonUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class FileUploadPresenter extends BasePresenter<FileUploadModel, FileUploadContract.View> implements FileUploadContract.Presenter {
    /**
     * Null until the first uploadFileToOss call; after that, every later OSS upload from this
     * presenter uses the same client.
     */
    private OSSClient mClient;
    public FileUploadPresenter(FileUploadModel model, FileUploadContract.View view) {
        super(model, view);
    }

    @Override
    public void uploadFile(String objectName) {
        // The model builds the request, subscribeOn moves the work onto the io scheduler and
        // observeOn brings the hooks back to the main thread so the view can touch its widgets;
        // the resulting disposable is handed to addDispose.
        Flowable<FileListBean> flowable = mModel.uploadFile(objectName);
        addDispose(flowable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CommonDisposableSubscriber<FileListBean>() {
                    @Override
                    protected void onSuccess(FileListBean fileListBean) {
                        mView.uploadSuccess(fileListBean);
                    }

                    @Override
                    protected void onFailure(FileListBean fileListBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void uploadFileToOss(String bucket, final String ossdir, final String filePath) {
        // Lazy setup means only the first call pays for building the client through the model's
        // initOss.
        if (mClient == null) {
            mClient = mModel.initOss();
        }
        File srcFile = new File(filePath);
        // Only the last path element is kept, and it passes through CommonUtil.filterChar before
        // it is prefixed.
        String fileName = srcFile.getName();
        fileName = CommonUtil.filterChar(fileName);
        Log.i("uploader", "uploadFileToOss fileName==" + fileName);
        String strId = "" + CommonUtil.getUserInfo().getId();
        String strTime = "" + System.currentTimeMillis();
        // Prefixing the user id and the current millis separates keys across users and repeated
        // uploads of the same name; with id 42, millis 1000 and name report.pdf, the key becomes
        // 42_1000_report.pdf.
        fileName = String.format("%s_%s_%s", strId, strTime, fileName);
        // The object key is ossdir + objectName with no separator added, so ossdir must carry its
        // own trailing slash if a folder prefix is meant; the same concatenation is what success
        // reports.
        String objectName = fileName;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, ossdir + objectName, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Each OSS callback checks mView before use, so progress and results for a
                // detached view are simply skipped.
                if (mView != null){
                    Log.i("uploader", "currentSize==" + currentSize + ",totalSize==" + totalSize);
                    // Float division avoids integer truncation to 0: 512 of 2048 bytes gives 25.0,
                    // and the int cast below drops any fraction, so 99.9 is reported as 99.
                    float present = ((float)currentSize / (float)totalSize) * 100.0f;
                    Log.i("uploader", "present==" + present);
                    mView.uploadOssPregress((int) present);
                }
            }
        });
        mClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (mView != null){
                    // Reports the object key rather than the local path, giving the caller the
                    // name under which the file now lives in the bucket.
                    mView.uploadOssSuccess(ossdir + objectName);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.e("文件上传失败" + clientExcepion + ",serviceException=" + serviceException);
                if (mView != null) {
                    // Failure hands back the local filePath with both exception objects, so the
                    // view can tell which file failed and inspect either cause.
                    mView.uploadOssFailed(filePath, clientExcepion, serviceException);
                }
            }
        });
    }

    @Override
    public void getFileList() {
        // Same threading as uploadFile; success passes the bean to getFileListSuccess and other
        // outcomes produce no callback.
        Flowable<FileListBean> flowable = mModel.getFileList();
        addDispose(flowable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CommonDisposableSubscriber<FileListBean>() {
                    @Override
                    protected void onSuccess(FileListBean fileListBean) {
                        mView.getFileListSuccess(fileListBean);
                    }

                    @Override
                    protected void onFailure(FileListBean fileListBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

    @Override
    public void deleteLiveFile(int fileId) {
        // The id goes to the model unchanged; the view hears only deleteLiveFileSuccess, with no
        // payload, and nothing when the call fails.
        Flowable<ResponseBean> flowable = mModel.deleteLiveFile(fileId);
        addDispose(flowable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.deleteLiveFileSuccess();
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable throwable) {

                    }
                }));
    }

}
