package com.galdarix.rendanheyi.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives the OSS client temporary upload keys, fetched from the app's STS address with the
 * user's token. The settings "rendanheyi.sts.url" and "rendanheyi.oss.endpoint" (system
 * properties), when set, replace the STS address and the OSS endpoint that the callers name.
 */
public class MyOSSAuthProvider extends OSSFederationCredentialProvider {
    public static final String STS_URL_SETTING = "rendanheyi.sts.url";
    public static final String OSS_ENDPOINT_SETTING = "rendanheyi.oss.endpoint";

    private final String mStsUrl;
    private final String mToken;

    public MyOSSAuthProvider(String stsUrl, String token) {
        mStsUrl = System.getProperty(STS_URL_SETTING, stsUrl);
        mToken = token;
    }

    /**
     * The OSS endpoint to use for the one the code names.
     */
    public static String endpoint(String codeEndpoint) {
        return System.getProperty(OSS_ENDPOINT_SETTING, codeEndpoint);
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        Request request = new Request.Builder().url(mStsUrl).header("token", mToken == null ? "" : mToken).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            StsInfoBean bean = new Gson().fromJson(response.body().string(), StsInfoBean.class);
            if (bean == null || bean.getCode() != ResponseBean.SUCCESS || bean.getData() == null) {
                throw new ClientException("no STS credentials from " + mStsUrl);
            }
            StsInfoBean.DataBean data = bean.getData();
            return new OSSFederationToken(data.getAccessKeyId(), data.getAccessKeySecret(),
                    data.getSecurityToken(), data.getExpiration());
        } catch (Exception e) {
            throw new ClientException(e);
        }
    }
}
