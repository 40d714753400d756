/*
 * Contract for a two-step file upload: uploadFileToOss puts the file into an OSS bucket and
 * directory, reporting progress, success or failure through the uploadOss callbacks.
 * uploadOssSuccess reports an object name, which is the kind of argument uploadFile takes to
 * register the file. The model also lists and deletes live files.
 */
package com.galdarix.rendanheyi.contract;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.FileListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

public interface FileUploadContract {

    interface Model extends IModel {

        OSSClient initOss();

        Flowable<FileListBean> uploadFile(String objectName);

        Flowable<FileListBean> getFileList();

        Flowable<ResponseBean> deleteLiveFile(int fileId);

    }

    interface View extends IView {

        void uploadOssSuccess(String objectName);

        void uploadOssFailed(String filePath, ClientException clientException, ServiceException serviceException);

        /**
         * Progress arrives as a single int here, while ConversationContract reports bytes as
         * current and total longs.
         */
        void uploadOssPregress(int progress);

        void uploadSuccess(FileListBean fileListBean);

        void getFileListSuccess(FileListBean fileListBean);

        void deleteLiveFileSuccess();

    }

    interface Presenter extends IPresenter {

        void uploadFileToOss(String bucket, String ossDir, String filePath);

        void uploadFile(String objectName);

        void getFileList();

        void deleteLiveFile(int fileId);

    }
}
