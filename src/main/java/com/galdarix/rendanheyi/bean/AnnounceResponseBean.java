/*
 * Response model for announcements that adds two lists to ResponseBean: date groups and
 * announcement entries. The outer bean and both nested beans implement Parcelable by hand; each
 * writeToParcel writes fields in a fixed order that the matching Parcel constructor reads back in
 * the same order, and each CREATOR hands unparcelling to that constructor. The outer bean writes
 * its parent's fields first through super, then the two lists, with each element recorded along
 * with its class so readList can rebuild it using the given class loader.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel layout is ResponseBean's fields, then dateGroup, then annoList; any change must be made
 * in writeToParcel and the Parcel constructor together.
 */
public class AnnounceResponseBean extends ResponseBean {

    /**
     * Null until set; after a parcel round trip it is never null, because the Parcel constructor
     * always creates a list.
     */
    private List<DateGroupBean> dateGroup;
    /**
     * Same rule as dateGroup: null only before it is set, never after unparcelling.
     */
    private List<AnnoListBean> annoList;

    public List<DateGroupBean> getDateGroup() {
        return dateGroup;
    }

    public void setDateGroup(List<DateGroupBean> dateGroup) {
        this.dateGroup = dateGroup;
    }

    public List<AnnoListBean> getAnnoList() {
        return annoList;
    }

    public void setAnnoList(List<AnnoListBean> annoList) {
        this.annoList = annoList;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, mirroring super(in) in the Parcel constructor; swapping the
        // order would shift every later read.
        super.writeToParcel(dest, flags);
        // writeList records each element's class along with its data, and a null list is written
        // as a length of -1.
        dest.writeList(this.dateGroup);
        dest.writeList(this.annoList);
    }

    /**
     * Leaves both lists null until setters fill them.
     */
    public AnnounceResponseBean() {
    }

    protected AnnounceResponseBean(Parcel in) {
        // Reads the parent's fields before the lists, matching writeToParcel.
        super(in);
        // readList appends into an existing list, so each list is created first; a list written as
        // null comes back empty, and one holding two date groups comes back as a new list of two
        // beans with the same mmdd values.
        this.dateGroup = new ArrayList<>();
        // The class loader lets readList find the nested bean classes when rebuilding elements.
        in.readList(this.dateGroup, DateGroupBean.class.getClassLoader());
        this.annoList = new ArrayList<>();
        in.readList(this.annoList, AnnoListBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild the bean from a parcel;
     * createFromParcel defers to the Parcel constructor.
     */
    public static final Parcelable.Creator<AnnounceResponseBean> CREATOR = new Parcelable.Creator<AnnounceResponseBean>() {
        @Override
        public AnnounceResponseBean createFromParcel(Parcel source) {
            return new AnnounceResponseBean(source);
        }

        // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
        @Override
        public AnnounceResponseBean[] newArray(int size) {
            return new AnnounceResponseBean[size];
        }
    };

    /**
     * One entry of dateGroup, carrying its mmdd label and a selection flag.
     */
    public static class DateGroupBean implements Parcelable {
        private String mmdd;
        /**
         * Held only in memory: writeToParcel skips it, so a bean rebuilt from a parcel is always
         * unselected.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getMmdd() {
            return mmdd;
        }

        public void setMmdd(String mmdd) {
            this.mmdd = mmdd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only mmdd is written, and the Parcel constructor reads just that one string back.
            dest.writeString(this.mmdd);
        }

        /**
         * Leaves mmdd null and the selection flag false.
         */
        public DateGroupBean() {
        }

        protected DateGroupBean(Parcel in) {
            this.mmdd = in.readString();
        }

        /**
         * Must stay public static final so Android can find it when a list element of this type is
         * rebuilt.
         */
        public static final Parcelable.Creator<DateGroupBean> CREATOR = new Parcelable.Creator<DateGroupBean>() {
            @Override
            public DateGroupBean createFromParcel(Parcel source) {
                return new DateGroupBean(source);
            }

            @Override
            public DateGroupBean[] newArray(int size) {
                return new DateGroupBean[size];
            }
        };
    }

    /**
     * One announcement entry; all 22 fields are parcelled, in declaration order except that
     * preTitle comes last.
     */
    public static class AnnoListBean implements Parcelable {
        /**
         * id, createUserid, sort and clickCount are ints, so they default to 0 when never set and
         * go through writeInt and readInt rather than the string calls.
         */
        private int id;
        private String mainPretitle;
        private String subPretitle;
        private String actTags;
        private String bannerhorizontalUrl;
        private String bannerverticalUrl;
        private int createUserid;
        private String createUsername;
        private String actOwner;//活动主办方
        private String logoUrl;
        private String qrcodeUrl;
        private String actTitle;
        private String actDatetime;//活动时间*
        private String actPlace;//活动地点
        private String createtime;//创建时间
        private String hhmm;
        private int sort;//排序
        private int clickCount;//访问量，点击量
        private String streamId;
        private String actLine;//活动流程或引言
        private String mmdd;

        /**
         * Declared apart from the others but written and read last in the parcel.
         */
        private String preTitle;//消息公告标题前缀

        public String getPreTitle() {
            return preTitle;
        }

        public void setPreTitle(String preTitle) {
            this.preTitle = preTitle;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMainPretitle() {
            return mainPretitle;
        }

        public void setMainPretitle(String mainPretitle) {
            this.mainPretitle = mainPretitle;
        }

        public String getSubPretitle() {
            return subPretitle;
        }

        public void setSubPretitle(String subPretitle) {
            this.subPretitle = subPretitle;
        }

        public String getActTags() {
            return actTags;
        }

        public void setActTags(String actTags) {
            this.actTags = actTags;
        }

        public String getBannerhorizontalUrl() {
            return bannerhorizontalUrl;
        }

        public void setBannerhorizontalUrl(String bannerhorizontalUrl) {
            this.bannerhorizontalUrl = bannerhorizontalUrl;
        }

        public String getBannerverticalUrl() {
            return bannerverticalUrl;
        }

        public void setBannerverticalUrl(String bannerverticalUrl) {
            this.bannerverticalUrl = bannerverticalUrl;
        }

        public int getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(int createUserid) {
            this.createUserid = createUserid;
        }

        public String getCreateUsername() {
            return createUsername;
        }

        public void setCreateUsername(String createUsername) {
            this.createUsername = createUsername;
        }

        public String getActOwner() {
            return actOwner;
        }

        public void setActOwner(String actOwner) {
            this.actOwner = actOwner;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getActTitle() {
            return actTitle;
        }

        public void setActTitle(String actTitle) {
            this.actTitle = actTitle;
        }

        public String getActDatetime() {
            return actDatetime;
        }

        public void setActDatetime(String actDatetime) {
            this.actDatetime = actDatetime;
        }

        public String getActPlace() {
            return actPlace;
        }

        public void setActPlace(String actPlace) {
            this.actPlace = actPlace;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getHhmm() {
            return hhmm;
        }

        public void setHhmm(String hhmm) {
            this.hhmm = hhmm;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public String getStreamId() {
            return streamId;
        }

        public void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        public String getActLine() {
            return actLine;
        }

        public void setActLine(String actLine) {
            this.actLine = actLine;
        }

        public String getMmdd() {
            return mmdd;
        }

        public void setMmdd(String mmdd) {
            this.mmdd = mmdd;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 22 values; the Parcel constructor must read the same sequence with the same
         * types, since a parcel carries no field names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.mainPretitle);
            dest.writeString(this.subPretitle);
            dest.writeString(this.actTags);
            dest.writeString(this.bannerhorizontalUrl);
            dest.writeString(this.bannerverticalUrl);
            dest.writeInt(this.createUserid);
            dest.writeString(this.createUsername);
            dest.writeString(this.actOwner);
            dest.writeString(this.logoUrl);
            dest.writeString(this.qrcodeUrl);
            dest.writeString(this.actTitle);
            dest.writeString(this.actDatetime);
            dest.writeString(this.actPlace);
            dest.writeString(this.createtime);
            dest.writeString(this.hhmm);
            dest.writeInt(this.sort);
            dest.writeInt(this.clickCount);
            dest.writeString(this.streamId);
            dest.writeString(this.actLine);
            dest.writeString(this.mmdd);
            dest.writeString(this.preTitle);
        }

        public AnnoListBean() {
        }

        /**
         * Reads in exactly writeToParcel's order; strings written as null come back null.
         */
        protected AnnoListBean(Parcel in) {
            this.id = in.readInt();
            this.mainPretitle = in.readString();
            this.subPretitle = in.readString();
            this.actTags = in.readString();
            this.bannerhorizontalUrl = in.readString();
            this.bannerverticalUrl = in.readString();
            this.createUserid = in.readInt();
            this.createUsername = in.readString();
            this.actOwner = in.readString();
            this.logoUrl = in.readString();
            this.qrcodeUrl = in.readString();
            this.actTitle = in.readString();
            this.actDatetime = in.readString();
            this.actPlace = in.readString();
            this.createtime = in.readString();
            this.hhmm = in.readString();
            this.sort = in.readInt();
            this.clickCount = in.readInt();
            this.streamId = in.readString();
            this.actLine = in.readString();
            this.mmdd = in.readString();
            this.preTitle = in.readString();
        }

        /**
         * Used when the outer bean's readList meets an AnnoListBean element, creating it through
         * the Parcel constructor.
         */
        public static final Parcelable.Creator<AnnoListBean> CREATOR = new Parcelable.Creator<AnnoListBean>() {
            @Override
            public AnnoListBean createFromParcel(Parcel source) {
                return new AnnoListBean(source);
            }

            @Override
            public AnnoListBean[] newArray(int size) {
                return new AnnoListBean[size];
            }
        };
    }
}
