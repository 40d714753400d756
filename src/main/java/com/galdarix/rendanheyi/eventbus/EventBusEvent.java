/*
 * Carries one event as an int code paired with a payload of any type T; the constants name the
 * codes, and a receiver reads getCode to decide how to treat getData. Nothing ties the payload
 * type to the code, so sender and receiver must agree on both.
 */
package com.galdarix.rendanheyi.eventbus;

public class EventBusEvent<T> {
    /**
     * 刷新联系人列表UI
     */
    public static final int CODE_REFRESH_VIEW=2;

    /**
     * socket-提示有新消息(界面:聊天列表)
     */
    public static final int CODE_IM_MSG=1;

    /**
     * socket-关闭
     */
    public static final int CODE_IM_CLOSE=3;

    /**
     * socket-错误
     */
    public static final int CODE_IM_ERROR=4;

    /**
     * 网络重新连接
     */
    public static final int CODE_NET_RECONNETED=5;

    /**
     * 网络断开连接
     */
    public static final int CODE_NET_UNCONNECTED=6;

    /**
     * 刷新消息--发布人头像
     */
    public static final int CODE_REFRESH_PUBLISHER_HEAD_IMG = 7;

    /**
     * 刷新直播详情页
     */
    public static final int CODE_REFRESH_LIVE_DETAIL = 8;

    /**
     * 显示分享界面
     */
    public static final int CODE_SHOW_SHARE_VIEW = 9;

    /**
     * 修改个人信息
     */
    public static final int CODE_REFRESH_AUTH = 18;


    /**
     * Code values are not in numeric order and skip numbers, such as 10 to 15; every constant here
     * has a different value, so a new code must avoid all values already in use.
     */
    public static final int CODE_REFRESH_MY_LIVE = 19;


    public static final int CODE_UPLOAD_FILE_MSG = 20;

    public static final int CODE_UPDATE_LIVE_DETAIL = 21;

    /**
     * live直播内使用
     */
    public static final int CODE_LIVE_IMG_BG = 22;

    /**
     * 选择某个文件
     */
    public static final int CHOOSE_FILE_TO_SHOW = 23;
    /**
     * 选择相册图片做背景
     */
    public static final int CHOOSE_IMG_BG = 24;
    /**
     * 收到app升级消息
     */
    public static final int CODE_UPDATE_APP = 25;
    /**
     * code update comment num
     */
    public static final int CODE_UPDATE_COMMENT_NUM = 16;

    public static final int CODE_VIEWPAGE_CHNAGE_TAB = 17;

    public static final int CODE_CREATE_LIVE_TAB = 32;
    /**
     * 登录
     */
    public static final int CODE_LOGIN = 34;

    public static final int CODE_REFRESH_SERIES = 36;

    public static final int CODE_SERIES_SUBS = 37;

    public static final int CODE_UPDATE_ORDER = 38;

    public static final int TIME_DOWN_LIVE = 39;

    public static final int TIME_RECEIVE_COVER_IMAGE=40;

    public static final int CODE_START_SEARCH_FRAGMENT=41;

    public static final int CODE_EDIT_STORE_NAME=48;

    public static final int CODE_UPDATE_COURSE_DETAIL=49;

    public static final int CODE_SWITCH_CREATE=50;
    /**
     * 刷新数据
     */
    public static final int CODE_REFRESH_DATA=51;

    public static final int CODE_UPDATE_COURSE_TAB=52;

    /**
     * CODE_LOGOUT is 33, listed apart from CODE_LOGIN at 34, so a constant's place in this list
     * says nothing about its value.
     */
    public static final int CODE_LOGOUT=33;

    /**
     * Plain int with no check against the constants above, so any value can be stored and
     * delivered.
     */
    private int mCode;

    /**
     * May be null; the constructor and setData accept any T.
     */
    private T mData;

    /**
     * 生成事件对象
     * @param code 事件代码
     * @param data 事件数据
     */
    public EventBusEvent(int code, T data) {
        mCode = code;
        mData = data;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Both fields are mutable, so a receiver that changes the code or data changes it for every
     * other holder of the same event object.
     */
    public void setCode(int code) {
        mCode = code;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }
}
