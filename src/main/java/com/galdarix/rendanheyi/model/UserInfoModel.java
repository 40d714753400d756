/*
 * Updates user info through CommonService and builds an OSS client from the caller's token, using
 * the same settings as the other OSS builders in this package.
 */
package com.galdarix.rendanheyi.model;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseApplication;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.contract.UserInfoContract;
import com.galdarix.rendanheyi.util.MyOSSAuthProvider;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    @Override
    public Flowable<LoginResultBean> updateUserInfo(RequestBody requestBody) {
        // The reply uses LoginResultBean, the same type the login calls return.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .updateUserInfo(requestBody);
    }

    @Override
    public OSSClient initOSS(String token) {
        // These limits match the other builders: 20-second timeouts given in milliseconds, five
        // concurrent requests and three retries.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(20 * 1000); // 连接超时
        conf.setSocketTimeout(20 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数

        // Each call builds a new provider and client and caches nothing, so callers should keep
        // the client they get back.
        MyOSSAuthProvider ossAuthProvider = new MyOSSAuthProvider("https://www.app-server.example/api/getStsAssume", token);
        OSSClient ossClient = new OSSClient(BaseApplication.getContext(), MyOSSAuthProvider.endpoint("https://oss-cn-zhangjiakou.aliyuncs.com"), ossAuthProvider, conf);
        return ossClient;
    }
}
