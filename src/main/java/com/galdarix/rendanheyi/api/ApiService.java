/*
 * Declares Retrofit endpoints for the personal live list, deleting a live and the live-square
 * list. Each method returns an RxJava Flowable that emits the parsed response bean. The page
 * number is put into the path, and the list variant also takes a type query.
 */
package com.galdarix.rendanheyi.api;

import com.galdarix.rendanheyi.bean.LiveSquareBean;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getPersionalLive and getPersionalOpen call the same path. The only difference is that
 * getPersionalOpen sends no type query parameter.
 */
public interface ApiService {


    /**
     * 获取个人中心我的开播列表
     * type "0：列表"  "1： 回播"  "2： 预告"
     *
     * @param current
     */
    @GET("api/live/personalPageLive/{current}")
    Flowable<PersionalLiveListBean> getPersionalLive(@Path("current") int current, @Query("type") int type);


    /**
     * 获取个人中心我的开播列表
     *
     * @param current
     */
    @GET("api/live/personalPageLive/{current}")
    Flowable<PersionalLiveListBean> getPersionalOpen(@Path("current") int current);


    /**
     * 取消开播
     *
     * @param id
     */
    @DELETE("api/live/deleteLive/{id}")
    Flowable<ResponseBean> deleteLiveById(@Path("id") int id);

    /**
     * 直播广场列表
     *
     * @param current
     */
    @GET("api/live/liveSquare/{current}")
    Flowable<LiveSquareBean> getLiveSquareList(@Path("current") int current);

}
