/*
 * Handles live files: it builds an OSS client and wraps three CommonService calls that send an
 * object name, list files, and delete one file by resource id. Unlike the other OSS builders in
 * this package, initOss takes no token parameter and reads the stored token itself.
 */
package com.galdarix.rendanheyi.model;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseApplication;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.FileListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.FileUploadContract;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.MyOSSAuthProvider;

import io.reactivex.Flowable;

public class FileUploadModel extends BaseModel implements FileUploadContract.Model {
    @Override
    public OSSClient initOss() {
        ClientConfiguration conf = new ClientConfiguration();
        // These values are milliseconds, so 20 * 1000 means 20 seconds per timeout.
        conf.setConnectionTimeout(20 * 1000); // 连接超时
        conf.setSocketTimeout(20 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数

        // CommonUtil.getToken() is read once, when the client is built, and that value is what the
        // provider receives.
        MyOSSAuthProvider ossAuthProvider = new MyOSSAuthProvider("https://www.app-server.example/api/getStsAssume", CommonUtil.getToken());
        OSSClient ossClient = new OSSClient(BaseApplication.getContext(), MyOSSAuthProvider.endpoint("https://oss-cn-zhangjiakou.aliyuncs.com"), ossAuthProvider, conf);
        return ossClient;
    }

    @Override
    public Flowable<FileListBean> uploadFile(String objectName) {
        // Upload and list share the FileListBean result type.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .uploadFile(objectName);
    }

    @Override
    public Flowable<FileListBean> getFileList() {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getFileList();
    }

    @Override
    public Flowable<ResponseBean> deleteLiveFile(int resourceId) {
        // resourceId is an int here, unlike the string ids passed in several other models.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .deleteLiveFile(resourceId);
    }
}
