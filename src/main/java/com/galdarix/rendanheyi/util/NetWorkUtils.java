/*
 * Posts statistics events as JSON to a collect path appended to a configurable base address,
 * without blocking the caller. goGuanhaiSts builds the address and body, then hands the call to
 * one lazily built OkHttpClient shared by every call. Replies arrive on OkHttp's callback threads
 * and only lead to log lines.
 */
package com.galdarix.rendanheyi.util;

import android.content.Context;
import android.util.Log;

import com.galdarix.rendanheyi.bean.GuanHaiSts;
import com.galdarix.rendanheyi.constant.UrlConstant;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Reports statistics ("guanhai") events. The statistics server is the setting
 * "rendanheyi.sts.stat.url" (a system property), by default UrlConstant.GUANHAI_STS_URL.
 */
public class NetWorkUtils {
    public static final String STS_STAT_URL_SETTING = "rendanheyi.sts.stat.url";
    private static final String TAG = "NetWorkUtils";
    /**
     * Appended to the base address; the base may or may not end with a slash.
     */
    private static final String COLLECT_PATH = "api/collect/collectData";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built on first use by client() and reused after that, so calls share its connection pool.
     */
    private static OkHttpClient sClient;

    /**
     * Posts the event as JSON in the background. A failure is only logged: statistics never get in
     * the user's way.
     */
    public static void goGuanhaiSts(Context context, GuanHaiSts.EventBean event) {
        if (event == null) {
            return;
        }
        String base = System.getProperty(STS_STAT_URL_SETTING, UrlConstant.GUANHAI_STS_URL);
        // A base of "host" and a base of "host/" both give "host/api/collect/collectData", with no
        // doubled slash.
        final String url = base.endsWith("/") ? base + COLLECT_PATH : base + "/" + COLLECT_PATH;
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(JSON, new Gson().toJson(event)))
                    .build();
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "bad statistics address " + url, e);
            return;
        }
        // enqueue returns at once; the callbacks below run on OkHttp's threads, not the caller's.
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "statistics event " + event.getEventId() + " not sent: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    Log.w(TAG, "statistics event " + event.getEventId() + " refused: " + response.code());
                }
                // The body is never read, but the response must still be closed to hand the
                // connection back to the pool.
                response.close();
            }
        });
    }

    /**
     * Synchronized so two threads making the first call at once cannot build two clients; the
     * timeouts are in milliseconds.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(UrlConstant.CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(UrlConstant.SOCKET_TIME_OUT, TimeUnit.MILLISECONDS)
                    .build();
        }
        return sClient;
    }
}
