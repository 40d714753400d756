package com.galdarix.rendanheyi.retrofit;

import android.text.TextUtils;

import com.galdarix.rendanheyi.constant.UrlConstant;
import com.galdarix.rendanheyi.util.CommonUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app: OkHttp, Gson and RxJava2 (every API method returns a Flowable).
 * Every request carries the signed-in user's token in the "token" header, unless the method sets
 * that header itself.
 * The server address is the setting "rendanheyi.root.url" (a system property), by default
 * UrlConstant.ROOT_URL; runs and tests point it at the backend on this machine.
 */
public class RetrofitManager {
    public static final String ROOT_URL_SETTING = "rendanheyi.root.url";

    private static volatile RetrofitManager sInstance;
    private final Retrofit mRetrofit;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(UrlConstant.CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(UrlConstant.SOCKET_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(chain -> {
                    String token = CommonUtil.getToken();
                    if (chain.request().header("token") != null || TextUtils.isEmpty(token)) {
                        return chain.proceed(chain.request());
                    }
                    return chain.proceed(chain.request().newBuilder().header("token", token).build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(getRootUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The server address every API path is resolved against, ending with "/".
     */
    public static String getRootUrl() {
        return System.getProperty(ROOT_URL_SETTING, UrlConstant.ROOT_URL);
    }

    public static RetrofitManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitManager();
                }
            }
        }
        return sInstance;
    }

    public <T> T getRetrofitService(Class<T> service) {
        return mRetrofit.create(service);
    }
}
