// Stand-in for Aliyun's VOD upload SDK (com.alibaba.sdk.android.vod.upload.VODUploadCallback),
// which no registry serves. Upload events, called on the upload thread (not the main thread).
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public interface VODUploadCallback {
    /** The server refused the upload auth (HTTP 401). Set a new one to have the file retried. */
    void onUploadTokenExpired();

    void onUploadSucceed(UploadFileInfo info);

    /** Before the file is sent: set its auth and address here (setUploadAuthAndAddress). */
    void onUploadStarted(UploadFileInfo info);

    /** A retry after a new auth, with the code and message of the failed attempt. */
    void onUploadRetry(String code, String message);

    void onUploadRetryResume();

    void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize);

    void onUploadFailed(UploadFileInfo info, String code, String message);
}
