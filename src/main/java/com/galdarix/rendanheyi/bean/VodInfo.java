package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One VOD (recorded) play address of a stream, listed in StreamBean.vodInfo.
 */
public class VodInfo implements Parcelable {

    /**
     * Play address of this VOD rendition. Public because StreamBean reads the field directly.
     */
    public String playURL;
    /**
     * Whether transcoding of this rendition succeeded; StreamBean.getTargetVodInfo picks the first
     * such entry.
     */
    private boolean transCodingSuccess;

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public boolean isTransCodingSuccess() {
        return transCodingSuccess;
    }

    public void setTransCodingSuccess(boolean transCodingSuccess) {
        this.transCodingSuccess = transCodingSuccess;
    }

    public VodInfo() {
    }

    protected VodInfo(Parcel in) {
        this.playURL = in.readString();
        this.transCodingSuccess = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.playURL);
        dest.writeByte(this.transCodingSuccess ? (byte) 1 : (byte) 0);
    }

    public static final Creator<VodInfo> CREATOR = new Creator<VodInfo>() {
        @Override
        public VodInfo createFromParcel(Parcel source) {
            return new VodInfo(source);
        }

        @Override
        public VodInfo[] newArray(int size) {
            return new VodInfo[size];
        }
    };
}
