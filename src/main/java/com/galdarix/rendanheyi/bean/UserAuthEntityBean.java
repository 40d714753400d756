/*
 * Carries one user's live (lecturer) authentication record and the label for its status. Gson
 * fills the fields from JSON or serialises them as a request body, plain accessors read and set
 * them, and getAuthStateStr turns authStatus into the text shown to the user. As a Parcelable,
 * writeToParcel writes the eight fields in a fixed order and the Parcel constructor reads them
 * back in that same order. Adding, removing or reordering a field therefore needs the same change
 * in both places.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's live (lecturer) authentication. Arrives inside other responses, is passed between
 * screens as the Parcelable extra "cur_auth" and is sent with Gson as the body of
 * api/userauth/auth.
 */
public class UserAuthEntityBean implements Parcelable {

    /**
     * 0 not applied, 1 under review, 2 rejected, 3 and 4 passed.
     */
    private int authStatus;
    /**
     * Reason given when the application was rejected.
     */
    private String authReason;
    private String authName;
    /**
     * ID card number (personal) or unified social credit code (company).
     */
    private String authUnionCode;
    /**
     * Company name; company applications only.
     */
    private String authEnterprise;
    /**
     * OSS file name of the uploaded certificate image.
     */
    private String authImg;
    /**
     * 0 personal, 1 company.
     */
    private int authType;
    private int userId;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthReason() {
        return authReason;
    }

    public void setAuthReason(String authReason) {
        this.authReason = authReason;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public String getAuthUnionCode() {
        return authUnionCode;
    }

    public void setAuthUnionCode(String authUnionCode) {
        this.authUnionCode = authUnionCode;
    }

    public String getAuthEnterprise() {
        return authEnterprise;
    }

    public void setAuthEnterprise(String authEnterprise) {
        this.authEnterprise = authEnterprise;
    }

    public String getAuthImg() {
        return authImg;
    }

    public void setAuthImg(String authImg) {
        this.authImg = authImg;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Label of authStatus.
     */
    public String getAuthStateStr() {
        // Values outside 0 to 4, such as -1 or 5, fall to default and read as not authenticated; 3
        // and 4 share one label.
        switch (authStatus) {
            case 1:
                return "审核中";
            case 2:
                return "认证失败";
            case 3:
            case 4:
                return "已认证";
            case 0:
            default:
                return "未认证";
        }
    }

    /**
     * Gson uses this no-argument constructor when it parses the record, and a caller can build an
     * empty record and fill it through setters.
     */
    public UserAuthEntityBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: Parcel values carry no field tags, so one
     * mismatch shifts every later field.
     */
    protected UserAuthEntityBean(Parcel in) {
        this.authStatus = in.readInt();
        this.authReason = in.readString();
        this.authName = in.readString();
        this.authUnionCode = in.readString();
        this.authEnterprise = in.readString();
        this.authImg = in.readString();
        this.authType = in.readInt();
        this.userId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; writeString records a null and readString returns it, so unset
        // fields come back unset.
        dest.writeInt(this.authStatus);
        dest.writeString(this.authReason);
        dest.writeString(this.authName);
        dest.writeString(this.authUnionCode);
        dest.writeString(this.authEnterprise);
        dest.writeString(this.authImg);
        dest.writeInt(this.authType);
        dest.writeInt(this.userId);
    }

    /**
     * Android looks this field up by name when it rebuilds the extra, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<UserAuthEntityBean> CREATOR = new Creator<UserAuthEntityBean>() {
        @Override
        public UserAuthEntityBean createFromParcel(Parcel source) {
            return new UserAuthEntityBean(source);
        }

        @Override
        public UserAuthEntityBean[] newArray(int size) {
            return new UserAuthEntityBean[size];
        }
    };
}
