/*
 * Carries a WeChat user's profile as four strings, between the login screens and into the login
 * and bind requests. The Parcel constructor reads the fields in the order writeToParcel writes
 * them (headImg, openid, unionid, username). Any change to the fields must be made in both
 * methods, or every later field is read into the wrong place.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WeChat profile sent (with Gson) to the WeChat login and bind APIs, and passed between the
 * login screens as the Parcelable extra "wx_data".
 */
public class WXLoginRequestBean implements Parcelable {

    private String headImg;
    private String openid;
    private String unionid;
    private String username;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Gson creates instances through this constructor, and a caller can build an empty profile and
     * fill it through setters.
     */
    public WXLoginRequestBean() {
    }

    /**
     * Any of the four strings may be null: writeString and readString carry a null through
     * unchanged.
     */
    protected WXLoginRequestBean(Parcel in) {
        this.headImg = in.readString();
        this.openid = in.readString();
        this.unionid = in.readString();
        this.username = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headImg);
        dest.writeString(this.openid);
        dest.writeString(this.unionid);
        dest.writeString(this.username);
    }

    /**
     * Android looks this field up by name when it reads the "wx_data" extra back, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<WXLoginRequestBean> CREATOR = new Creator<WXLoginRequestBean>() {
        @Override
        public WXLoginRequestBean createFromParcel(Parcel source) {
            return new WXLoginRequestBean(source);
        }

        @Override
        public WXLoginRequestBean[] newArray(int size) {
            return new WXLoginRequestBean[size];
        }
    };
}
