/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each endpoint emits its parsed
 * response bean through an RxJava Flowable. Relative paths are resolved against the client's base
 * URL, and the argument annotations decide where each value goes: @Path fills a placeholder,
 * @Query adds URL parameters, @QueryMap adds every map entry as a parameter, @Field sends form
 * fields under @FormUrlEncoded, @Header sets a per-call header, and @Body sends a RequestBody the
 * caller has already built. queryOrderList starts its path with a slash, so Retrofit resolves it
 * from the host root and drops any path segment of the base URL.
 */
package com.galdarix.rendanheyi.api;

import com.galdarix.rendanheyi.bean.AiFaceBean;
import com.galdarix.rendanheyi.bean.AnnounceDetailBean;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;
import com.galdarix.rendanheyi.bean.BannerDetailListBean;
import com.galdarix.rendanheyi.bean.BaseStreamBean;
import com.galdarix.rendanheyi.bean.BooleanResponseBean;
import com.galdarix.rendanheyi.bean.CommentListBean;
import com.galdarix.rendanheyi.bean.CommentNumBean;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.CreateSeriesResult;
import com.galdarix.rendanheyi.bean.CustomerListBean;
import com.galdarix.rendanheyi.bean.DataResponseBean;
import com.galdarix.rendanheyi.bean.EditLiveCourseResult;
import com.galdarix.rendanheyi.bean.FileListBean;
import com.galdarix.rendanheyi.bean.HomeResponseBean;
import com.galdarix.rendanheyi.bean.LecturerBean;
import com.galdarix.rendanheyi.bean.LecturerStoreBean;
import com.galdarix.rendanheyi.bean.LikeVodBean;
import com.galdarix.rendanheyi.bean.LiveDetailBean;
import com.galdarix.rendanheyi.bean.LiveListBean;
import com.galdarix.rendanheyi.bean.LiveViewerNumBean;
import com.galdarix.rendanheyi.bean.LocationBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.MainSearchResultBean;
import com.galdarix.rendanheyi.bean.MyLiveListBean;
import com.galdarix.rendanheyi.bean.NewHomeBean;
import com.galdarix.rendanheyi.bean.OrderBean;
import com.galdarix.rendanheyi.bean.PersionalLiveListBean;
import com.galdarix.rendanheyi.bean.PersonalCourseBean;
import com.galdarix.rendanheyi.bean.PushLiveDetailBean;
import com.galdarix.rendanheyi.bean.PushLiveListBean;
import com.galdarix.rendanheyi.bean.QuerySeriesResult;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.SmsVercodeBean;
import com.galdarix.rendanheyi.bean.StoreCourseResultBean;
import com.galdarix.rendanheyi.bean.StoreCourseSortListBean;
import com.galdarix.rendanheyi.bean.StoreHomeResponseBean;
import com.galdarix.rendanheyi.bean.StoreInfoBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;
import com.galdarix.rendanheyi.bean.TeachCenterResult;
import com.galdarix.rendanheyi.bean.UpdateBean;
import com.galdarix.rendanheyi.bean.UploadVideoResult;
import com.galdarix.rendanheyi.bean.VODUploadPerResult;
import com.galdarix.rendanheyi.bean.VirtualDispalyBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 描述：app的api
 */

public interface CommonService {

    /**
     * 查询该手机号所属的城市
     *
     * @return
     */
    @GET("api/getProvAndCity")
    Flowable<LocationBean> getLocationData();

    /**
     * 获取短信验证码
     *
     * @return
     */
    @GET("api/user/getSmsCaptcha")
    Flowable<SmsVercodeBean> getSmsVercode(@Query("mobile") String mobile);

    /**
     * 短信验证码登录
     *
     * @param mobile
     * @param smsCaptcha 验证码
     * @return
     */
    @POST("api/user/mobileLogin")
    Flowable<LoginResultBean> loginByTel(@Query("mobile") String mobile, @Query("smsCaptcha") String smsCaptcha);

    /**
     * 微信登录
     *
     * @return
     */
    @POST("api/user/wechatLogin")
    Flowable<LoginResultBean> wxLogin(@Body RequestBody jsonBody);

    /**
     * 微信登录-绑定手机号【已废弃】
     *
     * @return
     */
    @POST("api/wechatbindtel")
    @Deprecated
    Flowable<LoginResultBean> wxBindTel(@Query("smsCode") String smsCode, @Body RequestBody jsonBody);

    /**
     * 校验版本更新
     *
     * @return
     */
    @GET("api/checkVersion/{ver}")
    Flowable<UpdateBean> checkVersion(@Path("ver") String ver);

    /**
     * 获取全部直播产品
     *
     * @return
     */
    @POST("api/selectLives")
    Flowable<LiveListBean> getLiveList();

    /**
     * 查询某个直播资料详情
     *
     * @param streamId
     * @param type
     * @return
     */
    @GET("api/queryDetailByStreamId")
    Flowable<LiveDetailBean> getLiveDetail(@Query("streamId") String streamId, @Query("type") String type);

    /**
     * 获取首页内容
     *
     * @return
     */
    @GET("api/live/homePage")
    Flowable<HomeResponseBean> requestHomePage();

    /**
     * 更新用户信息
     *
     * @return
     */
    @PUT("api/user/updateUser")
    Flowable<LoginResultBean> updateUserInfo(@Body RequestBody jsonBody);

    /**
     * 学习历史列表
     *
     * @param current
     * @return
     */
    @GET("api/userhistory/personalPageHis/{current}")
    Flowable<PersionalLiveListBean> getHistoryList(@Path("current") int current);


    /**
     * 删除某条学习历史列表
     *
     * @param id
     * @return
     */
    @DELETE("api/userhistory/deleteHis/{id}")
    Flowable<ResponseBean> removeHistoryById(@Path("id") String id);

    /**
     * 清空所有学习历史列表
     *
     * @param token
     * @param userId
     * @return
     */
    @POST("api/removeHisAll")
    Flowable<ResponseBean> removeAllHistory(@Header("token") String token, @Query("userId") String userId);


    /**
     * 取消预告
     *
     * @param id
     * @return
     */
    @DELETE("api/live/deleteLive/{id}")
    Flowable<ResponseBean> removeCurOpenById(@Path("id") String id);

    /**
     * 获取虚拟形象案例列表
     *
     * @return
     */
    @POST("api/getCaseByPage")
    Flowable<VirtualDispalyBean> getVirtualDisplay(@QueryMap Map<String, String> map);

    /**
     * 文件上传
     *
     * @param fileName
     * @return
     */
    @POST("api/useross/upload")
    Flowable<FileListBean> uploadFile(@Query("fileName") String fileName);

    /**
     * 文件查询
     *
     * @return
     */
    @GET("api/useross/ossList")
    Flowable<FileListBean> getFileList();

    /**
     * 删除文件
     *
     * @return
     */
    @DELETE("api/useross/del/{id}")
    Flowable<ResponseBean> deleteLiveFile(@Path("id") int id);

    @POST("api/feedback")
    Flowable<ResponseBean> feedback(@Body RequestBody jsonBody);

    /*****************************   店铺相关 start *******************************************/

    /**
     * 获取用户名下的可申请用户列表
     *
     * @param status
     * @param noPage
     * @param current
     * @param size
     * @return
     */
    @GET("api/lecturer/shop/list")
    Flowable<LecturerStoreBean> getLecturerStore(@Query("invitationStatus") int status, @Query("noPage") boolean noPage, @Query("current") int current, @Query("size") int size);

    /**
     * 主播发送被邀请请求
     *
     * @return
     */
    @POST("api/shop/lecturer/invitation")
    Flowable<DataResponseBean> invitationStoreLecturer();

    /**
     * 主播解除店铺的邀请
     *
     * @return
     */
    @DELETE("api/shop/lecturer/invitation")
    Flowable<BooleanResponseBean> releaseStoreLecturer(@Query("invitationId") int invitationId);

    /**
     * 获取主播名下邀请过自己的店铺列表
     *
     * @return
     */
    @GET("api/shop/lecturer/list")
    Flowable<LecturerBean> getStoreLecturer(@Query("invitationStatus") int status, @Query("noPage") boolean noPage, @Query("current") int current, @Query("size") int size);

    /**
     * 主播获取直播间列表
     *
     * @param status
     * @param current
     * @param size
     * @return
     */
    @GET("api/lecturer/live/list")
    Flowable<StoreCourseResultBean> getLecturerLiveList(@Query("liveStatus") int status, @Query("current") int current, @Query("size") int size);

    /**
     * 主播绑定直播至店铺
     *
     * @return
     */
    @POST("api/shop/course/bind/lecture")
    Flowable<ResponseBean> setLiveLecturer(@Body RequestBody jsonBody);

    /**
     * 获取店铺信息
     *
     * @param needStatistics
     * @param needBanner
     * @return
     */
    @GET("api/shop/info")
    Flowable<StoreInfoBean> getStoreInfo(@Query("needStatistics") boolean needStatistics, @Query("needBanner") boolean needBanner);

    /**
     * 查看店铺的主页
     *
     * @param shopId
     * @return
     */
    @GET("api/shop/public/index")
    Flowable<StoreHomeResponseBean> getStoreMainPage(@Query("shopId") int shopId);

    /**
     * 查看店铺课程列表（主网分页样式）
     *
     * @param current
     * @param size
     * @return
     */
    @GET("api/learner/visit/shop/course/")
    Flowable<StoreCourseResultBean> getStudyStore(@Query("current") int current, @Query("size") int size);

    /**
     * 查看所属店铺
     *
     * @param liveStatus
     * @param courseType
     * @param key
     * @param current
     * @param size
     * @return
     */
    @GET("api/shop/course/list")
    Flowable<StoreCourseResultBean> getStoreCourseList(@Query("shelfStatus") int liveStatus, @Query("type") int courseType
            , @Query("key") String key, @Query("current") int current, @Query("size") int size);

    /**
     * 获取店铺直播课程分类列表
     *
     * @return
     */
    @GET("api/shop/course/type/config")
    Flowable<StoreCourseSortListBean> getStoreCourseSortList();

    /**
     * 设置店铺直播课程排序
     *
     * @param jsonBody
     * @return
     */
    @PUT("api/shop/course/type/config")
    Flowable<ResponseBean> putStoreCourseSortList(@Body RequestBody jsonBody);

    /**
     * 设置店铺课程上下架
     *
     * @param jsonBody
     * @return
     */
    @PUT("api/shop/course/shelf/switch")
    Flowable<ResponseBean> putStoreCourseUPDOWN(@Body RequestBody jsonBody);

    /**
     * 创建店铺
     *
     * @param jsonBody
     * @return
     */
    @POST("api/shop/create")
    Flowable<ResponseBean> createShop(@Body RequestBody jsonBody);

    /**
     * 修改店铺信息
     *
     * @param jsonBody
     * @return
     */
    @PUT("api/shop/update")
    Flowable<ResponseBean> updateShopInfo(@Body RequestBody jsonBody);

    /*****************************   安全中心 *******************************************/

    /**
     * 用户微信绑定
     *
     * @param jsonBody
     * @return
     */
    @POST("api/user/wechat/bind")
    Flowable<BooleanResponseBean> bindWeChat(@Body RequestBody jsonBody);

    /**
     * 申请直播
     *
     * @param jsonBody
     * @return
     */
    @POST("api/applyLiveTest")
    Flowable<ResponseBean> applyLive(@Body RequestBody jsonBody);

    /**
     * 获取直播课程详情
     *
     * @param id
     * @return
     */
    @GET("api/live/liveDetail/{id}")
    Flowable<CourseDetailResult> getCourseDetail(@Path("id") int id);

    /**
     * 获取往期回顾直播详情
     *
     * @param id
     * @return
     */
    @GET("api/live/rrd/{id}")
    Flowable<CourseDetailResult> getLiveRRDDetail(@Path("id") int id, @Query("live_id") int liveId);

    /**
     * 获取往期回顾轮播课程详情
     *
     * @param id
     * @return
     */
    @GET("api/live/polling/detail/{id}")
    Flowable<CourseDetailResult> getCoursePollingDetail(@Path("id") int id);

    /**
     * 视频点赞
     *
     * @return
     */
    @FormUrlEncoded
    @PUT("api/VideoLike")
    Flowable<LikeVodBean> likeVod(@Query("id") int id, @Field("type") String type);

    /**
     * 直播间切换为直播课程
     *
     * @param id
     * @param liveId
     * @return
     */
    @GET("api/live/course/{id}")
    Flowable<CourseDetailResult> getLiveCourseDetail(@Path("id") int id, @Query("live_id") int liveId);

    /**
     * 获取直播间详情
     *
     * @param id
     * @return
     */
    @GET("api/live/getLiveDetail/{id}")
    Flowable<CourseDetailResult> getLiveDetailById(@Path("id") int id);

    /**
     * 分页获取专区（banner）详情列表
     *
     * @param current
     * @param size
     * @param bannerId
     * @param keyWord
     * @param orderCol
     * @return
     */
    @GET("api/live/bannerDetail")
    Flowable<BannerDetailListBean> getSpecialAreaByPage(@Query("current") int current, @Query("size") int size,
                                                        @Query("bannerId") String bannerId, @Query("keyWord") String keyWord,
                                                        @Query("orderCol") String orderCol);


    /**
     * 拉流
     *
     * @param userId
     * @param streamId
     * @param biztype
     * @return
     */
    @FormUrlEncoded
    @POST("api/createPullUrl")
    Flowable<BaseStreamBean> getPullStream(@Query("streamId") String streamId, @Query("type") String type, @Field("biztype") String biztype, @Query("userId") String userId);

    /**
     * 获取选课坊新版首页内容
     *
     * @return
     */
    @GET("api/ad/block/app/index")
    Flowable<NewHomeBean> requestNewHomePage();

    /**
     * 获取选课坊新版首页banner
     *
     * @param id
     * @return
     */
    @POST("api/ad/block/app/index/banner")
    Flowable<NewHomeBean> getBannerPage(@Body RequestBody id);


    /**
     * 添加评论
     *
     * @param jsonBody
     * @return
     */
    @POST("api/comment/add")
    Flowable<ResponseBean> addComment(@Body RequestBody jsonBody);

    /**
     * 获取评论
     *
     * @param liveId     直播id
     * @param pageNumber 请求页序
     * @param pageSize   请求页大小
     * @param filter     过滤规则
     * @return
     */
    @POST("api/comment/page")
    Flowable<CommentListBean> getCommentList(@Query("bizid") String liveId,
                                             @Query("current") int pageNumber, @Query("size") int pageSize,
                                             @Query("orderBy") String filter);

    /**
     * 获取评论数量
     *
     * @param liveId
     * @return
     */
    @GET("api/comment/getTotal/{liveId}")
    Flowable<CommentNumBean> getCommentNum(@Path("liveId") String liveId);

    /**
     * 赞评论
     *
     * @param id
     * @return
     */
    @PUT("api/comment/like/{id}")
    Flowable<ResponseBean> addLikeNum(@Path("id") String id);

    /**
     * 查询/获取直播间信息
     *
     * @param userId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @POST("lives/pageByUserId")
    Flowable<PushLiveListBean> getMyPushLiveList(@Query("userId") String userId, @Query("current") int pageNumber, @Query("size") int pageSize);


    /**
     * [推流接口] 创建推流直播
     *
     * @param jsonBody
     * @return
     */
    @POST("lives/create")
    Flowable<PushLiveDetailBean> createLive(@Body RequestBody jsonBody);


    /**
     * [推流接口] 推流网页版请求推流播放地址
     */
    @GET("lives/findLiveByStreamId/{streamId}")
    Flowable<PushLiveDetailBean> getPushLiveDetailByStreamId(@Path("streamId") String streamId);


    /**
     * [推流接口] 根据用户id获取推流直播列表
     */
    @GET("lives/findByUserId/{id}")
    Flowable<PushLiveListBean> getPushLiveListByUserId(@Path("id") String id);

    /**
     * [推流接口] 开始直播
     */
    @GET("lives/start/{id}")
    Flowable<ResponseBean> startLive(@Path("id") String id);


    /**
     * 申请直播
     *
     * @param jsonBody
     * @return
     */
    @POST("api/live/generateLive")
    Flowable<CourseDetailResult> createLive2(@Body RequestBody jsonBody);

    /**
     * 编辑直播课程
     *
     * @param jsonBody
     * @return
     */
    @PUT("api/live/editLive")
    Flowable<EditLiveCourseResult> editLiveCourse(@Body RequestBody jsonBody);

    /**
     * 更新直播间信息
     *
     * @param jsonBody
     * @return
     */
    @PUT("api/live/updateLiveInfo")
    Flowable<ResponseBean> updateLiveInfo(@Body RequestBody jsonBody);


    /**
     * 设置直播间密码
     *
     * @param jsonBody
     * @return
     */
    @PUT("api/live/setPassword")
    Flowable<ResponseBean> setLivePwd(@Body RequestBody jsonBody);

    /**
     * 课程排序
     *
     * @param jsonBody
     * @return
     */
    @POST("api/shop/course/group/sort")
    Flowable<ResponseBean> courseSortByList(@Body RequestBody jsonBody);

    /**
     * 课程排序
     *
     * @param jsonBody
     * @return
     */
    @PUT("api/live/editLiveOrder")
    Flowable<ResponseBean> courseSort(@Body RequestBody jsonBody);

    /**
     * 获取直播间观看人数
     *
     * @return
     */
    @GET("api/live/getLivePlayCount/{id}")
    Flowable<LiveViewerNumBean> getLiveViewerNum(@Path("id") int id);

    /**
     * 获取个人直播列表
     *
     * @param token
     * @return
     */
    @GET("api/firstPage")
    Flowable<MyLiveListBean> getMyLiveList(@Header("token") String token);

    /**
     * 首页内服搜索直播间
     *
     * @param current
     * @return
     */
    @GET("api/live/liveSearch")
    Flowable<MainSearchResultBean> getLiveBySearch(@Query("keyWord") String keyWord, @Query("current") int current);

    /**
     * 设置直播间背景
     *
     * @param id
     * @param fileName
     * @return
     */
    @PUT("api/live/changeBackground")
    Flowable<ResponseBean> changeLiveBackground(@Query("id") int id, @Query("fileName") String fileName);

    /**
     * 申请双录直播间
     *
     * @param jsonBody
     * @return
     */
    @PUT("api/userauth/auth")
    Flowable<ResponseBean> userLiveAuth(@Body RequestBody jsonBody);

    /**
     * 获取客户信息
     *
     * @return
     */
    @GET("api/getClients")
    Flowable<CustomerListBean> getAllCustomer();

    /**
     * 结束直播
     *
     * @param id
     * @return
     */
    @PUT("api/live/endLive/{id}")
    Flowable<ResponseBean> stopLive(@Path("id") int id);

    /**
     * 双录接口
     *
     * @return
     */
    @POST("api/compareAliYun")
    Flowable<AiFaceBean> aiFaceDirect(@Query("streamId") String streamId, @Query("fileName") String fileName);

    /*****************************   店铺相关 end *******************************************/

    /**
     * 获取选课坊所有公告
     *
     * @return
     */
    @GET("api/getAnnounce")
    Flowable<AnnounceResponseBean> requestAllAnnounce();

    /**
     * 获取选课坊某条公告详情
     *
     * @param annoId
     * @return
     */
    @GET("api/getAnnounceDetailById")
    Flowable<AnnounceDetailBean> requestAnnounceDetail(@Query("annoId") String annoId);

    @GET("api/live/personal")
    Flowable<TeachCenterResult> queryTeachCenterData();

    /**
     * One of three live-creation endpoints on different paths: createLive posts to lives/create
     * and returns PushLiveDetailBean, while createLive2 and this method post to generateLive and
     * createLive and both return CourseDetailResult. Callers must pick the one whose path and
     * response bean match their flow.
     */
    @POST("api/live/createLive")
    Flowable<CourseDetailResult> createLive3(@Body RequestBody body);

    /**
     * 查看系列课列表
     *
     * @return
     */
    @GET("api/live/querySeries")
    Flowable<QuerySeriesResult> querySeries();

    /**
     * 新建系列
     *
     * @param body
     * @return
     */
    @POST("api/live/createSeries")
    Flowable<CreateSeriesResult> createSeries(@Body RequestBody body);

    /**
     * 删除系列
     * @param id
     * @return
     */
    @DELETE("api/live/delSeries/{id}")
    Flowable<ResponseBean> deleteSeries(@Path("id") int id);

    /**
     * 批量删除回放课程
     * @param body
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "api/userhistory/app/course")
    Flowable<ResponseBean> deletePersonalCourseList(@Body RequestBody body);

    /**
     * app删除回放课程
     * @param courseId
     * @param bizType
     * @return
     */
    @DELETE("api/userhistory/app/course/single")
    Flowable<ResponseBean> deletePersonalCourseSingle(@Query("courseId") int courseId,@Query("bizType")int bizType);

    /**
     * app删除回放课程
     * @param body
     * @return
     */
    @HTTP(hasBody = true, method = "DELETE", path = "api/userhistory/app/course/single")
    Flowable<ResponseBean> deletePersonalCourseSingle(@Body RequestBody body);

    /**
     * 查询个人中心回播数据
     * @param current
     * @param size
     * @return
     */
    @GET("api/userhistory/app/course")
    Flowable<PersonalCourseBean> getPersonalCourseList(@Query("current") int current, @Query("size") int size);

    /**
     * 上传视频
     * @return
     */
    @POST("api/live/uploadVideo")
    Flowable<UploadVideoResult> uploadVideo(@Body RequestBody body);


    /**
     * 获取VOD上传凭证
     * @param body
     * @return
     */
    @POST("api/live/createUploadVideo")
    Flowable<VODUploadPerResult> getVodUploadPermission(@Body RequestBody body);

    /**
     * 观海数据查询
     *
     * @param body
     * @return
     */
    @POST("api/collect/collectData")
    Flowable<ResponseBean> guanHaiSts(@Body RequestBody body);

    /**
     * 获取STS临时凭证
     *
     * @return
     */
    @GET("api/getStsAssume")
    Flowable<StsInfoBean> getStsInfo();

    /**
     * 查询订单列表
     *
     * @param orderType
     * @return
     */
    @GET("/api/order/user/{order_type}")
    Flowable<OrderBean> queryOrderList(@Path("order_type") int orderType);
}
