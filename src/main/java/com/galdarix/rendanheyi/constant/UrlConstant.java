/*
 * Collects the app's server addresses, network limits, OSS storage settings and policy page
 * addresses as interface constants, which are implicitly public static final. Values built by
 * joining constants are compile-time constants too, so callers inline them and must be recompiled
 * after a change.
 */
package com.galdarix.rendanheyi.constant;

/**
 * 常量类
 */

public interface UrlConstant {

    String TEST_BASE_URL = "test.staging.example";
    String RELEASE_BASE_URL = "www.portal.example";

     String GUANHAI_STS_URL= "http://pass.staging.example/";
    String WEB_SOCKET_URL = "ws://203.0.113.10:8848/ws/";



    /**
     * Ends with a slash, so each page constant built from it appends its path without a leading
     * one.
     */
    String ROOT_URL = "http://www.portal.example/";
    String SHARE_URL = "http://app.share.example/app/";
    String DOWOLOAD_URL = "http://www.portal.example:19006/";


    String CLOND_VERSION = "1.0.1";

    int CONNECTION_TIME_OUT = 20000;
    int SOCKET_TIME_OUT = 20000;
    int MAX_RETRY = 3;
    int MAX_REQUEST_NUM = 5;


    /**
     * 个人隐私条款
     */
    String USER_PRIVACY = ROOT_URL + "pc/appHelps/index.html";


    /*相关sts配置*/

    String STS_URL = ROOT_URL + "api/getStsAssume";
    String BUCKET = "api-ailive";
    String BUCKET_AVATAR = "haierzzfbmedia";
    String END_POINT = "http://oss-cn-zhangjiakou.aliyuncs.com";

    /*app start ways*/
    int TYPE_START_FROM_NOTIFY = 1;


    String USER_LOGIN_PRIVACY = ROOT_URL + "人单合一平台服务协议";
    String USER_LOGIN_PRIVACY2 = ROOT_URL + "人单合一隐私协议";

    /*人单合一平台运营规范*/
    String USER_LOGIN_PRIVACY_YUN = ROOT_URL + "人单合一平台运营规范";

    /*人单合一平台内容管理规定*/
    String USER_LOGIN_PRIVACY_MAN = ROOT_URL + "人单合一平台内容管理规定";
    /**
     * Spelled out in full rather than built from a base constant, so changing the base addresses
     * above leaves it unchanged.
     */
    String LVIE_HELP_URL = "http://test.staging.example/人单合一直播使用指南/index.html";
}
