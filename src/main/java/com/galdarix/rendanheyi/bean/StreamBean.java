/*
 * Holds eleven String fields and a list of VodInfo entries for one stream, and passes them between
 * Android components as a Parcelable. getTargetVodInfo scans the list for the first entry whose
 * isTransCodingSuccess() is true. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, because a Parcel stores values by position rather than by name.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StreamBean implements Parcelable {
    private String m3u8_lsd;
    private String rtmp_lsd;
    private String pushUrl;
    private String m3u8_lhd;
    private String flv_lld;
    private String m3u8_lld;
    private String rtmp_lld;
    private String flv_lhd;
    private String flv_lsd;
    private String rtmp_lhd;
    private String playUrl;
    private List<VodInfo> vodInfo;

    /**
     * 获取第一个转码成功的点播地址，没有则返回null
     */
    public String getTargetVodInfo() {
        // A null vodInfo list has no entries, so null is returned as for an empty one.
        // When several entries succeeded, list order decides and the earliest one wins.
        if (vodInfo == null) {
            return null;
        }
        // Every element must be non-null, since isTransCodingSuccess is called on it. For entries
        // [failed, A succeeded, B succeeded] the loop stops at index 1 and returns A's playURL.
        for (int i = 0; i < vodInfo.size(); i++) {
            if (vodInfo.get(i).isTransCodingSuccess()) {
                // If that entry's playURL is null, null comes back and callers cannot tell it from
                // the case where nothing succeeded.
                return vodInfo.get(i).playURL;
            }
        }
        return null;
    }

    public List<VodInfo> getVodInfo() {
        return vodInfo;
    }

    public void setVodInfo(List<VodInfo> vodInfo) {
        this.vodInfo = vodInfo;
    }

    public String getM3u8_lsd() {
        return m3u8_lsd;
    }

    public void setM3u8_lsd(String m3u8_lsd) {
        this.m3u8_lsd = m3u8_lsd;
    }

    public String getRtmp_lsd() {
        return rtmp_lsd;
    }

    public void setRtmp_lsd(String rtmp_lsd) {
        this.rtmp_lsd = rtmp_lsd;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getM3u8_lhd() {
        return m3u8_lhd;
    }

    public void setM3u8_lhd(String m3u8_lhd) {
        this.m3u8_lhd = m3u8_lhd;
    }

    public String getFlv_lld() {
        return flv_lld;
    }

    public void setFlv_lld(String flv_lld) {
        this.flv_lld = flv_lld;
    }

    public String getM3u8_lld() {
        return m3u8_lld;
    }

    public void setM3u8_lld(String m3u8_lld) {
        this.m3u8_lld = m3u8_lld;
    }

    public String getRtmp_lld() {
        return rtmp_lld;
    }

    public void setRtmp_lld(String rtmp_lld) {
        this.rtmp_lld = rtmp_lld;
    }

    public String getFlv_lhd() {
        return flv_lhd;
    }

    public void setFlv_lhd(String flv_lhd) {
        this.flv_lhd = flv_lhd;
    }

    public String getFlv_lsd() {
        return flv_lsd;
    }

    public void setFlv_lsd(String flv_lsd) {
        this.flv_lsd = flv_lsd;
    }

    public String getRtmp_lhd() {
        return rtmp_lhd;
    }

    public void setRtmp_lhd(String rtmp_lhd) {
        this.rtmp_lhd = rtmp_lhd;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * Without this constructor the class would have no public no-argument constructor, since
     * declaring the Parcel constructor removes the implicit one. It leaves every field null.
     */
    public StreamBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString pairs with the readString at the same position in the Parcel
        // constructor. Adding, removing or reordering a field in only one place shifts every later
        // field into the wrong slot.
        dest.writeString(this.m3u8_lsd);
        dest.writeString(this.rtmp_lsd);
        dest.writeString(this.pushUrl);
        dest.writeString(this.m3u8_lhd);
        dest.writeString(this.flv_lld);
        dest.writeString(this.m3u8_lld);
        dest.writeString(this.rtmp_lld);
        dest.writeString(this.flv_lhd);
        dest.writeString(this.flv_lsd);
        dest.writeString(this.rtmp_lhd);
        dest.writeString(this.playUrl);
        // writeTypedList writes a count before the entries, and -1 for a null list, so
        // createTypedArrayList restores null rather than an empty list.
        dest.writeTypedList(this.vodInfo);
    }

    protected StreamBean(Parcel in) {
        this.m3u8_lsd = in.readString();
        this.rtmp_lsd = in.readString();
        this.pushUrl = in.readString();
        this.m3u8_lhd = in.readString();
        this.flv_lld = in.readString();
        this.m3u8_lld = in.readString();
        this.rtmp_lld = in.readString();
        this.flv_lhd = in.readString();
        this.flv_lsd = in.readString();
        this.rtmp_lhd = in.readString();
        this.playUrl = in.readString();
        // This must stay the last read to match writeTypedList being the last write, and it needs
        // VodInfo.CREATOR to rebuild each entry.
        this.vodInfo = in.createTypedArrayList(VodInfo.CREATOR);
    }

    /**
     * Android looks this field up by the name CREATOR when reading a StreamBean back from a
     * Parcel.
     */
    public static final Parcelable.Creator<StreamBean> CREATOR = new Parcelable.Creator<StreamBean>() {
        @Override
        public StreamBean createFromParcel(Parcel source) {
            return new StreamBean(source);
        }

        @Override
        public StreamBean[] newArray(int size) {
            return new StreamBean[size];
        }
    };
}
