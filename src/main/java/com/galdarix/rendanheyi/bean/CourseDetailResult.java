/*
 * Models the course-detail response and turns it into one live entry for display. The outer class
 * wraps a single DataBean, and Gson fills each field from the JSON key of the same name, apart
 * from the one field renamed with SerializedName. DataBean normally carries either a course-info
 * block or a third-party resource block, along with shared parts such as the h5 link, stream, live
 * list, shop, lecturer and user-auth data. createLiveBean reads whichever block is present, copies
 * its fields into a new LiveBean, adds the h5 link, and stores the result in liveEntity, so
 * getLiveEntity returns that object afterwards. The three list-item types give 0, 1 and 2 from
 * getItemType, which lets one multi-type adapter list hold live entries and both kinds of chapter;
 * LiveListBean can also be passed through a Parcel.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper whose only own state is the data payload; whatever the superclass ResponseBean
 * holds comes from that class and is not handled here.
 */
public class CourseDetailResult extends ResponseBean {

    /**
     * Null until Gson deserializes a response with a "data" key or setData is called, so callers
     * must null-check it before using getData().
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are seen by
     * every holder of this result.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the course-detail response. Most fields are filled straight from JSON, but
     * liveEntity can be filled from JSON, set through setLiveEntity, or rebuilt from the other
     * fields by createLiveBean.
     */
    public static class DataBean {

        // Builds the live entity from the course info, or from the third-party resource when there is none
        public LiveBean createLiveBean() {
            // Each call makes a new LiveBean and overwrites the liveEntity field, so a value that
            // came from JSON or setLiveEntity is replaced, and references obtained earlier from
            // getLiveEntity no longer match the field.
            liveEntity = new LiveBean();
            // Course info takes priority: when both courseInfo and thirdPartResourceInfo are
            // present, the third-party block is ignored entirely.
            if (courseInfo != null) {
                liveEntity.setLiveImg(courseInfo.coverUrl);
                liveEntity.setPrice(courseInfo.price);
                liveEntity.setLiveDescription(courseInfo.description);
                liveEntity.setLogicDelete(courseInfo.logicDelete);
                // The course's pv count goes into the play-UV slot of the entry; no conversion is
                // done, so the int is copied as-is.
                liveEntity.setLivePlayUv(courseInfo.pv);
                liveEntity.setLiveTitle(courseInfo.title);
                // The course's int type is copied without change into the live type, so any switch
                // on live type elsewhere receives the course's own type codes.
                liveEntity.setLiveType(courseInfo.type);
                liveEntity.setBrought(courseInfo.isBrought);
                liveEntity.setCourseId(courseInfo.id);
                liveEntity.setCreateTime(courseInfo.createTime);
                // The course block has no separate start time here, so createTime fills both the
                // create and begin times and the two values are always equal in this branch.
                liveEntity.setLiveBeginTime(courseInfo.createTime);
                // discount and discountPrice are copied as-is; nothing here checks that
                // discountPrice is consistent with price and discount.
                liveEntity.setDiscount(courseInfo.discount);
                liveEntity.setDiscountPrice(courseInfo.discountPrice);
                // The teacher string is copied directly as the lecturer, unlike the third-party
                // branch, which takes a name from a teacher list.
                liveEntity.setLiveLecturer(courseInfo.teacher);
                // Live status 7 marks entries built from course info, as opposed to 6 in the other
                // branch, so code that reads the status can tell the two origins apart.
                liveEntity.setLiveStatus(7);
            } else {
                // This branch needs thirdPartResourceInfo to be non-null; if both blocks are null,
                // the dereference on the next line throws NullPointerException.
                liveEntity.setLiveStatus(6);
                liveEntity.setBrought(thirdPartResourceInfo.isBrought);
                liveEntity.setLiveImg(thirdPartResourceInfo.coverUrl);
                // The third-party id fills both the course id and the column id (next line), so
                // both getters on the resulting LiveBean return the same number.
                liveEntity.setCourseId(thirdPartResourceInfo.id);
                liveEntity.setRrdColumnId(thirdPartResourceInfo.id);
                liveEntity.setPrice(thirdPartResourceInfo.price);
                liveEntity.setLivePlayUv(thirdPartResourceInfo.pv);
                // The column subtitle becomes the description and the column title becomes the
                // title; the third-party block has no separate description field in this model.
                liveEntity.setLiveDescription(thirdPartResourceInfo.columnSubtitle);
                liveEntity.setLiveTitle(thirdPartResourceInfo.columnTitle);
                // Only the first teacher's name is used. An empty teachersList throws
                // IndexOutOfBoundsException and a null list throws NullPointerException, so the
                // response must carry at least one teacher.
                liveEntity.setLiveLecturer(thirdPartResourceInfo.teachersList.get(0).teacherName);
                // The third-party block has no discount fields, so the discount price is set to
                // the full price, and setDiscount is never called, leaving that value at whatever
                // LiveBean starts with.
                liveEntity.setDiscountPrice(thirdPartResourceInfo.price);
                liveEntity.setLogicDelete(thirdPartResourceInfo.logicDelete);
                liveEntity.setCreateTime(thirdPartResourceInfo.createTime);
                // Unlike the course branch, the begin time here comes from updateTime; for
                // example, a resource created at 1000 and updated at 5000 gets createTime 1000 and
                // liveBeginTime 5000.
                liveEntity.setLiveBeginTime(thirdPartResourceInfo.updateTime);
            }

            // Both branches share the response-level h5 link, so it is set after the if/else; it
            // is null when the response had no "h5" key.
            liveEntity.setH5Url(h5);
            return liveEntity;
        }

        /**
         * User authorization block for this course view, filled from JSON and only passed through
         * via its getter and setter.
         */
        private UserAuthEntityBean userAuthVO;
        /**
         * Cached entry: it holds the object from the last createLiveBean call, from setLiveEntity,
         * or from the JSON "liveEntity" key, whichever ran last.
         */
        private LiveBean liveEntity;
        /**
         * Response-level stream block, of the same type as the per-chapter stream held by each
         * course chapter.
         */
        private StreamBean streamUrl;
        /**
         * H5 link copied into every LiveBean that createLiveBean builds.
         */
        private String h5;
        /**
         * Live entries for the list view; they report item type 0, which keeps them apart from
         * chapters in a shared adapter.
         */
        private List<LiveListBean> liveList;
        /**
         * Read by createLiveBean only when courseInfo is null.
         */
        private ThirdPartResourceInfoBean thirdPartResourceInfo;
        /**
         * Shop data reuses the store bean's DataBean type, so its JSON shape must match that
         * bean's fields.
         */
        private StoreInfoBean.DataBean shopInfo;
        private LecturerInfo lecturerInfo;
        /**
         * Its presence alone decides which branch createLiveBean takes.
         */
        private CourseInfoBean courseInfo;

        public StoreInfoBean.DataBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(StoreInfoBean.DataBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public String getH5() {
            return h5;
        }

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public LecturerInfo getLecturerInfo() {
            return lecturerInfo;
        }

        public void setLecturerInfo(LecturerInfo lecturerInfo) {
            this.lecturerInfo = lecturerInfo;
        }

        /**
         * Returns null until the JSON held "liveEntity", setLiveEntity was called, or
         * createLiveBean ran; it does not build an entry by itself.
         */
        public LiveBean getLiveEntity() {
            return liveEntity;
        }

        /**
         * A value set here is dropped the next time createLiveBean runs.
         */
        public void setLiveEntity(LiveBean liveEntity) {
            this.liveEntity = liveEntity;
        }

        /**
         * Returns the list reference Gson created, or null when the key was missing; it is not a
         * defensive copy.
         */
        public List<LiveListBean> getLiveList() {
            return liveList;
        }

        public void setLiveList(List<LiveListBean> liveList) {
            this.liveList = liveList;
        }


        public StreamBean getStreamUrl() {
            return streamUrl;
        }

        public void setStreamUrl(StreamBean streamUrl) {
            this.streamUrl = streamUrl;
        }


        public UserAuthEntityBean getUserAuthVO() {
            return userAuthVO;
        }

        public void setUserAuthVO(UserAuthEntityBean userAuthVO) {
            this.userAuthVO = userAuthVO;
        }

        /**
         * May be null for course-info responses; createLiveBean falls back to this block only when
         * courseInfo is null.
         */
        public ThirdPartResourceInfoBean getThirdPartResourceInfo() {
            return thirdPartResourceInfo;
        }

        public void setThirdPartResourceInfo(ThirdPartResourceInfoBean thirdPartResourceInfo) {
            this.thirdPartResourceInfo = thirdPartResourceInfo;
        }

        /**
         * A non-null value here makes createLiveBean use the course branch.
         */
        public CourseInfoBean getCourseInfo() {
            return courseInfo;
        }

        public void setCourseInfo(CourseInfoBean courseInfo) {
            this.courseInfo = courseInfo;
        }

        /**
         * Third-party column resource. Its fields map one-to-one to JSON keys, and several of them
         * feed createLiveBean's fallback branch.
         */
        public static class ThirdPartResourceInfoBean {

            /**
             * Categories the column belongs to; nothing in this file reads them.
             */
            private List<CategoriesListBean> categoriesList;
            /**
             * Declared chapter count from the server; nothing here keeps it equal to
             * chaptersList.size().
             */
            private int chapters;
            private String columnSubtitle;
            private String columnTag;
            private String columnTitle;
            private String columnType;
            private String coverUrl;
            /**
             * Becomes the entry's createTime in createLiveBean.
             */
            private long createTime;
            /**
             * Used as both the course id and the column id of the built entry.
             */
            private int id;
            /**
             * Copied straight into the entry's logicDelete.
             */
            private int logicDelete;
            /**
             * Copied into the entry's play-UV slot.
             */
            private int pv;
            private int resourceTypeId;
            private String sourceFingerPrint;
            private int sourceId;
            /**
             * Used as the entry's begin time, unlike the course branch, which uses createTime.
             */
            private long updateTime;
            /**
             * createLiveBean reads element 0 of this list, so it must be non-empty whenever this
             * block is the one used.
             */
            private List<TeachersListBean> teachersList;
            /**
             * These chapters report item type 1 in the adapter.
             */
            private List<ChaptersListBean> chaptersList;
            /**
             * Gson binds by field name, so the JSON key is "isBrought" even though the accessors
             * are named isBrought and setBrought.
             */
            private boolean isBrought;
            /**
             * Used for both the price and the discount price of the built entry.
             */
            private float price;

            /**
             * Boolean accessor pair whose names drop the field's "is" prefix on the setter; this
             * does not affect JSON mapping, which goes by field name.
             */
            public boolean isBrought() {
                return isBrought;
            }

            public void setBrought(boolean brought) {
                isBrought = brought;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public int getChapters() {
                return chapters;
            }

            public void setChapters(int chapters) {
                this.chapters = chapters;
            }

            public String getColumnSubtitle() {
                return columnSubtitle;
            }

            public void setColumnSubtitle(String columnSubtitle) {
                this.columnSubtitle = columnSubtitle;
            }

            public String getColumnTag() {
                return columnTag;
            }

            public void setColumnTag(String columnTag) {
                this.columnTag = columnTag;
            }

            public String getColumnTitle() {
                return columnTitle;
            }

            public void setColumnTitle(String columnTitle) {
                this.columnTitle = columnTitle;
            }

            public String getColumnType() {
                return columnType;
            }

            public void setColumnType(String columnType) {
                this.columnType = columnType;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLogicDelete() {
                return logicDelete;
            }

            public void setLogicDelete(int logicDelete) {
                this.logicDelete = logicDelete;
            }

            public int getPv() {
                return pv;
            }

            public void setPv(int pv) {
                this.pv = pv;
            }

            public int getResourceTypeId() {
                return resourceTypeId;
            }

            public void setResourceTypeId(int resourceTypeId) {
                this.resourceTypeId = resourceTypeId;
            }

            public String getSourceFingerPrint() {
                return sourceFingerPrint;
            }

            public void setSourceFingerPrint(String sourceFingerPrint) {
                this.sourceFingerPrint = sourceFingerPrint;
            }

            public int getSourceId() {
                return sourceId;
            }

            public void setSourceId(int sourceId) {
                this.sourceId = sourceId;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the list Gson made, or null when the key is absent.
             */
            public List<CategoriesListBean> getCategoriesList() {
                return categoriesList;
            }

            public void setCategoriesList(List<CategoriesListBean> categoriesList) {
                this.categoriesList = categoriesList;
            }

            public List<ChaptersListBean> getChaptersList() {
                return chaptersList;
            }

            public void setChaptersList(List<ChaptersListBean> chaptersList) {
                this.chaptersList = chaptersList;
            }

            /**
             * Callers that index into this list, as createLiveBean does, need it to be non-null
             * and non-empty.
             */
            public List<TeachersListBean> getTeachersList() {
                return teachersList;
            }

            public void setTeachersList(List<TeachersListBean> teachersList) {
                this.teachersList = teachersList;
            }

            /**
             * Category entry of a third-party resource; it is a plain data holder with no
             * behavior.
             */
            public static class CategoriesListBean {

                private String catName;
                private int catSort;
                private long createTime;
                private int id;
                private int logicDelete;
                /**
                 * Declared as Object, so Gson stores whatever JSON type arrives (for example a
                 * Double for a number or a String for text), and callers must check the runtime
                 * type before casting.
                 */
                private Object parentId;
                private int resourceTypeId;
                private int sourceId;
                /**
                 * Parent id from the source side, kept as an int, unlike the untyped parentId.
                 */
                private int sourcePid;
                private long updateTime;

                public String getCatName() {
                    return catName;
                }

                public void setCatName(String catName) {
                    this.catName = catName;
                }

                public int getCatSort() {
                    return catSort;
                }

                public void setCatSort(int catSort) {
                    this.catSort = catSort;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getLogicDelete() {
                    return logicDelete;
                }

                public void setLogicDelete(int logicDelete) {
                    this.logicDelete = logicDelete;
                }

                /**
                 * Returns the raw deserialized value; callers need an instanceof check because the
                 * JSON type is not fixed.
                 */
                public Object getParentId() {
                    return parentId;
                }

                public void setParentId(Object parentId) {
                    this.parentId = parentId;
                }

                public int getResourceTypeId() {
                    return resourceTypeId;
                }

                public void setResourceTypeId(int resourceTypeId) {
                    this.resourceTypeId = resourceTypeId;
                }

                public int getSourceId() {
                    return sourceId;
                }

                public void setSourceId(int sourceId) {
                    this.sourceId = sourceId;
                }

                public int getSourcePid() {
                    return sourcePid;
                }

                public void setSourcePid(int sourcePid) {
                    this.sourcePid = sourcePid;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * Teacher entry of a third-party resource; createLiveBean reads only teacherName from
             * the first element.
             */
            public static class TeachersListBean {

                private long createTime;
                private int id;
                private int logicDelete;
                private int resourceTypeId;
                private int sourceId;
                /**
                 * Becomes the lecturer name of the built entry when this teacher comes first in
                 * the list.
                 */
                private String teacherName;
                private String teacherPhoto;
                /**
                 * Untyped like parentId, so its runtime class depends on the JSON value Gson
                 * received.
                 */
                private Object teacherTop;
                /**
                 * Teacher type code kept as a raw int with no mapping in this file.
                 */
                private int teacherType;
                private long updateTime;

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getLogicDelete() {
                    return logicDelete;
                }

                public void setLogicDelete(int logicDelete) {
                    this.logicDelete = logicDelete;
                }

                public int getResourceTypeId() {
                    return resourceTypeId;
                }

                public void setResourceTypeId(int resourceTypeId) {
                    this.resourceTypeId = resourceTypeId;
                }

                public int getSourceId() {
                    return sourceId;
                }

                public void setSourceId(int sourceId) {
                    this.sourceId = sourceId;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }

                public String getTeacherPhoto() {
                    return teacherPhoto;
                }

                public void setTeacherPhoto(String teacherPhoto) {
                    this.teacherPhoto = teacherPhoto;
                }

                /**
                 * Returns the raw Object; callers must check its type before casting.
                 */
                public Object getTeacherTop() {
                    return teacherTop;
                }

                public void setTeacherTop(Object teacherTop) {
                    this.teacherTop = teacherTop;
                }

                public int getTeacherType() {
                    return teacherType;
                }

                public void setTeacherType(int teacherType) {
                    this.teacherType = teacherType;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * Chapter of a third-party column. It implements MultiItemEntity so it can sit in the
             * same adapter list as live entries and course chapters.
             */
            public static class ChaptersListBean implements MultiItemEntity{

                /**
                 * Audition flag kept as an int rather than a boolean, so callers compare it
                 * against numbers.
                 */
                private int audition;
                private String chapterTitle;
                private int columnId;
                private String coverUrl;
                private long createTime;
                private int id;
                /**
                 * Per-chapter play address, separate from the response-level streamUrl.
                 */
                private String liveUrl;
                private int logicDelete;
                private int pv;
                private int resourceTypeId;
                /**
                 * Server-side ordering key; nothing in this file sorts by it, so list order is
                 * whatever the JSON gave.
                 */
                private int sort;
                private int sourceId;
                /**
                 * Chapter length as an int; its unit is not fixed by this class.
                 */
                private int timelength;
                private long updateTime;

                /**
                 * playProgress is declared after its accessors, but it is an ordinary field that
                 * Gson fills from a "playProgress" key if present; otherwise it stays 0 until
                 * setPlayProgress is called.
                 */
                public int getPlayProgress() {
                    return playProgress;
                }

                public void setPlayProgress(int playProgress) {
                    this.playProgress = playProgress;
                }

                private int playProgress;

                public int getAudition() {
                    return audition;
                }

                public void setAudition(int audition) {
                    this.audition = audition;
                }

                public String getChapterTitle() {
                    return chapterTitle;
                }

                public void setChapterTitle(String chapterTitle) {
                    this.chapterTitle = chapterTitle;
                }

                public int getColumnId() {
                    return columnId;
                }

                public void setColumnId(int columnId) {
                    this.columnId = columnId;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getLiveUrl() {
                    return liveUrl;
                }

                public void setLiveUrl(String liveUrl) {
                    this.liveUrl = liveUrl;
                }

                public int getLogicDelete() {
                    return logicDelete;
                }

                public void setLogicDelete(int logicDelete) {
                    this.logicDelete = logicDelete;
                }

                public int getPv() {
                    return pv;
                }

                public void setPv(int pv) {
                    this.pv = pv;
                }

                public int getResourceTypeId() {
                    return resourceTypeId;
                }

                public void setResourceTypeId(int resourceTypeId) {
                    this.resourceTypeId = resourceTypeId;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getSourceId() {
                    return sourceId;
                }

                public void setSourceId(int sourceId) {
                    this.sourceId = sourceId;
                }

                public int getTimelength() {
                    return timelength;
                }

                public void setTimelength(int timelength) {
                    this.timelength = timelength;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * The adapter picks a layout from this value.
                 */
                @Override
                public int getItemType() {
                    // Item type 1 is fixed for every third-party chapter, separate from 0 for live
                    // entries and 2 for course chapters; changing it moves these rows to a
                    // different layout.
                    return 1;
                }
            }
        }

        /**
         * Lecturer summary with an id, a name and a head image, filled from JSON.
         */
        public static class LecturerInfo {

            private String lecturerHeadImg;
            private int lecturerId;
            private String lecturerName;

            public String getLecturerHeadImg() {
                return lecturerHeadImg;
            }

            public void setLecturerHeadImg(String lecturerHeadImg) {
                this.lecturerHeadImg = lecturerHeadImg;
            }

            public int getLecturerId() {
                return lecturerId;
            }

            public void setLecturerId(int lecturerId) {
                this.lecturerId = lecturerId;
            }

            public String getLecturerName() {
                return lecturerName;
            }

            public void setLecturerName(String lecturerName) {
                this.lecturerName = lecturerName;
            }
        }

        /**
         * Live list entry used both as an adapter row and as a Parcelable, so it can be put in an
         * Intent or Bundle. Its Parcel format is the fixed field order written by writeToParcel.
         */
        public static class LiveListBean implements MultiItemEntity, Parcelable {
            private long createTime;
            private String h5Url;
            private int id;
            private int jmsgId;
            private int liveAuthStatus;
            private String liveBackground;
            private long liveBeginTime;
            /**
             * Time values are longs like the other timestamps here; their unit is not set by this
             * class.
             */
            private long liveCutTime;
            private String liveDescription;
            private long liveEndTime;
            private int liveForward;
            private String liveImg;
            private String liveLecturer;
            private String liveLogoImg;
            private int liveMode;
            private int liveOrder;
            /**
             * Carried as plain text and written into the Parcel like every other string field.
             */
            private String livePassword;
            private int livePlayCount;
            private int livePlayUv;
            private int livePosition;
            private long livePushTime;
            private int liveScreenStatus;
            private int liveSeries;
            private int liveSign;
            private int liveStatus;
            private String liveStreamId;
            private String liveTitle;
            private int liveType;
            private int logicDelete;
            private int userId;

            /**
             * duration is a float here, whereas the course chapter keeps its duration as an int.
             */
            public float getDuration() {
                return duration;
            }

            public void setDuration(float duration) {
                this.duration = duration;
            }

            /**
             * Parceled first: writeToParcel writes it before createTime, and the constructor reads
             * it first.
             */
            private float duration;

            public int getPlayProgress() {
                return playProgress;
            }

            public void setPlayProgress(int playProgress) {
                this.playProgress = playProgress;
            }

            /**
             * Parceled last, after userId, in both directions.
             */
            private int playProgress;

            /**
             * The only declared constructor, so other code cannot create an instance with plain
             * new. It reads fields in exactly the order writeToParcel writes them; any change to
             * one side must be made at the same position on the other, or every later value is
             * read from the wrong bytes.
             */
            protected LiveListBean(Parcel in) {
                // For example, swapping the first two reads would take the float duration bits as
                // the start of the long createTime, and every read after that would shift.
                duration = in.readFloat();
                createTime = in.readLong();
                // readString returns null when null was written, so null strings survive the round
                // trip.
                h5Url = in.readString();
                id = in.readInt();
                jmsgId = in.readInt();
                liveAuthStatus = in.readInt();
                liveBackground = in.readString();
                liveBeginTime = in.readLong();
                liveCutTime = in.readLong();
                liveDescription = in.readString();
                liveEndTime = in.readLong();
                liveForward = in.readInt();
                liveImg = in.readString();
                liveLecturer = in.readString();
                liveLogoImg = in.readString();
                liveMode = in.readInt();
                liveOrder = in.readInt();
                livePassword = in.readString();
                livePlayCount = in.readInt();
                livePlayUv = in.readInt();
                livePosition = in.readInt();
                livePushTime = in.readLong();
                liveScreenStatus = in.readInt();
                liveSeries = in.readInt();
                liveSign = in.readInt();
                liveStatus = in.readInt();
                liveStreamId = in.readString();
                liveTitle = in.readString();
                liveType = in.readInt();
                logicDelete = in.readInt();
                userId = in.readInt();
                // This last read matches the last write; a field added to the class but left out
                // of both places is lost when the object passes through a Parcel.
                playProgress = in.readInt();
            }

            /**
             * Android finds this public static field by name when unparceling, so it must stay
             * named CREATOR with this type.
             */
            public static final Creator<LiveListBean> CREATOR = new Creator<LiveListBean>() {
                @Override
                public LiveListBean createFromParcel(Parcel in) {
                    // Delegates to the protected constructor, which does all the reading.
                    return new LiveListBean(in);
                }

                @Override
                public LiveListBean[] newArray(int size) {
                    // Returns an array with every slot null; the framework fills the slots itself.
                    return new LiveListBean[size];
                }
            };

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJmsgId() {
                return jmsgId;
            }

            public void setJmsgId(int jmsgId) {
                this.jmsgId = jmsgId;
            }

            public int getLiveAuthStatus() {
                return liveAuthStatus;
            }

            public void setLiveAuthStatus(int liveAuthStatus) {
                this.liveAuthStatus = liveAuthStatus;
            }

            public String getLiveBackground() {
                return liveBackground;
            }

            public void setLiveBackground(String liveBackground) {
                this.liveBackground = liveBackground;
            }

            public long getLiveBeginTime() {
                return liveBeginTime;
            }

            public void setLiveBeginTime(long liveBeginTime) {
                this.liveBeginTime = liveBeginTime;
            }

            public long getLiveCutTime() {
                return liveCutTime;
            }

            public void setLiveCutTime(long liveCutTime) {
                this.liveCutTime = liveCutTime;
            }

            public String getLiveDescription() {
                return liveDescription;
            }

            public void setLiveDescription(String liveDescription) {
                this.liveDescription = liveDescription;
            }

            public long getLiveEndTime() {
                return liveEndTime;
            }

            public void setLiveEndTime(long liveEndTime) {
                this.liveEndTime = liveEndTime;
            }

            public int getLiveForward() {
                return liveForward;
            }

            public void setLiveForward(int liveForward) {
                this.liveForward = liveForward;
            }

            public String getLiveImg() {
                return liveImg;
            }

            public void setLiveImg(String liveImg) {
                this.liveImg = liveImg;
            }

            public String getLiveLecturer() {
                return liveLecturer;
            }

            public void setLiveLecturer(String liveLecturer) {
                this.liveLecturer = liveLecturer;
            }

            public String getLiveLogoImg() {
                return liveLogoImg;
            }

            public void setLiveLogoImg(String liveLogoImg) {
                this.liveLogoImg = liveLogoImg;
            }

            public int getLiveMode() {
                return liveMode;
            }

            public void setLiveMode(int liveMode) {
                this.liveMode = liveMode;
            }

            public int getLiveOrder() {
                return liveOrder;
            }

            public void setLiveOrder(int liveOrder) {
                this.liveOrder = liveOrder;
            }

            public String getLivePassword() {
                return livePassword;
            }

            public void setLivePassword(String livePassword) {
                this.livePassword = livePassword;
            }

            public int getLivePlayCount() {
                return livePlayCount;
            }

            public void setLivePlayCount(int livePlayCount) {
                this.livePlayCount = livePlayCount;
            }

            public int getLivePlayUv() {
                return livePlayUv;
            }

            public void setLivePlayUv(int livePlayUv) {
                this.livePlayUv = livePlayUv;
            }

            public int getLivePosition() {
                return livePosition;
            }

            public void setLivePosition(int livePosition) {
                this.livePosition = livePosition;
            }

            public long getLivePushTime() {
                return livePushTime;
            }

            public void setLivePushTime(long livePushTime) {
                this.livePushTime = livePushTime;
            }

            public int getLiveScreenStatus() {
                return liveScreenStatus;
            }

            public void setLiveScreenStatus(int liveScreenStatus) {
                this.liveScreenStatus = liveScreenStatus;
            }

            public int getLiveSeries() {
                return liveSeries;
            }

            public void setLiveSeries(int liveSeries) {
                this.liveSeries = liveSeries;
            }

            public int getLiveSign() {
                return liveSign;
            }

            public void setLiveSign(int liveSign) {
                this.liveSign = liveSign;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getLiveStreamId() {
                return liveStreamId;
            }

            public void setLiveStreamId(String liveStreamId) {
                this.liveStreamId = liveStreamId;
            }

            public String getLiveTitle() {
                return liveTitle;
            }

            public void setLiveTitle(String liveTitle) {
                this.liveTitle = liveTitle;
            }

            public int getLiveType() {
                return liveType;
            }

            public void setLiveType(int liveType) {
                this.liveType = liveType;
            }

            public int getLogicDelete() {
                return logicDelete;
            }

            public void setLogicDelete(int logicDelete) {
                this.logicDelete = logicDelete;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }


            /**
             * The adapter uses this to choose the row layout.
             */
            @Override
            public int getItemType() {
                // Item type 0 is fixed for all live entries; each chapter class returns its own
                // constant.
                return 0;
            }

            /**
             * Required by Parcelable; it returns a fixed value.
             */
            @Override
            public int describeContents() {
                // Zero means the parcel carries no file descriptors, which holds because only
                // primitives and strings are written.
                return 0;
            }

            /**
             * The flags argument is not read; every field is written the same way whatever flags
             * are passed.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is the Parcel format: duration first, then the server fields in
                // declaration order, with playProgress last.
                dest.writeFloat(duration);
                dest.writeLong(createTime);
                // writeString accepts null, so a missing h5Url or other string does not throw
                // here.
                dest.writeString(h5Url);
                dest.writeInt(id);
                dest.writeInt(jmsgId);
                dest.writeInt(liveAuthStatus);
                dest.writeString(liveBackground);
                dest.writeLong(liveBeginTime);
                dest.writeLong(liveCutTime);
                dest.writeString(liveDescription);
                dest.writeLong(liveEndTime);
                dest.writeInt(liveForward);
                dest.writeString(liveImg);
                dest.writeString(liveLecturer);
                dest.writeString(liveLogoImg);
                dest.writeInt(liveMode);
                dest.writeInt(liveOrder);
                dest.writeString(livePassword);
                dest.writeInt(livePlayCount);
                dest.writeInt(livePlayUv);
                dest.writeInt(livePosition);
                dest.writeLong(livePushTime);
                dest.writeInt(liveScreenStatus);
                dest.writeInt(liveSeries);
                dest.writeInt(liveSign);
                dest.writeInt(liveStatus);
                dest.writeString(liveStreamId);
                dest.writeString(liveTitle);
                dest.writeInt(liveType);
                dest.writeInt(logicDelete);
                dest.writeInt(userId);
                // Must remain the final write to match the constructor's final read.
                dest.writeInt(playProgress);
            }
        }

        /**
         * Plain holder with the same live fields as LiveListBean but no Parcel support, no item
         * type, and no duration or playProgress.
         */
        public static class LiveEntityBean {

            private long createTime;
            private String h5Url;
            private int id;
            /**
             * jmsgId is a long here but an int in LiveListBean, so copying from this class to that
             * one needs a narrowing cast that would truncate values outside the int range.
             */
            private long jmsgId;
            private int liveAuthStatus;
            private String liveBackground;
            private long liveBeginTime;
            private long liveCutTime;
            private String liveDescription;
            private long liveEndTime;
            private int liveForward;
            private String liveImg;
            private String liveLecturer;
            private String liveLogoImg;
            private int liveMode;
            private int liveOrder;
            private String livePassword;
            private int livePlayCount;
            private int livePlayUv;
            private int livePosition;
            private long livePushTime;
            private int liveScreenStatus;
            private int liveSeries;
            private int liveSign;
            private int liveStatus;
            private String liveStreamId;
            private String liveTitle;
            private int liveType;
            private int logicDelete;
            private int userId;

            /**
             * The setter for liveStreamId sits before the other accessors and its getter comes
             * later; ordering has no effect on behavior.
             */
            public void setLiveStreamId(String liveStreamId) {
                this.liveStreamId = liveStreamId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the full long value; see the int counterpart in LiveListBean.
             */
            public long getJmsgId() {
                return jmsgId;
            }

            public void setJmsgId(long jmsgId) {
                this.jmsgId = jmsgId;
            }

            public int getLiveAuthStatus() {
                return liveAuthStatus;
            }

            public void setLiveAuthStatus(int liveAuthStatus) {
                this.liveAuthStatus = liveAuthStatus;
            }

            public String getLiveBackground() {
                return liveBackground;
            }

            public void setLiveBackground(String liveBackground) {
                this.liveBackground = liveBackground;
            }

            public long getLiveBeginTime() {
                return liveBeginTime;
            }

            public void setLiveBeginTime(long liveBeginTime) {
                this.liveBeginTime = liveBeginTime;
            }

            public long getLiveCutTime() {
                return liveCutTime;
            }

            public void setLiveCutTime(long liveCutTime) {
                this.liveCutTime = liveCutTime;
            }

            public String getLiveDescription() {
                return liveDescription;
            }

            public void setLiveDescription(String liveDescription) {
                this.liveDescription = liveDescription;
            }

            public long getLiveEndTime() {
                return liveEndTime;
            }

            public void setLiveEndTime(long liveEndTime) {
                this.liveEndTime = liveEndTime;
            }

            public int getLiveForward() {
                return liveForward;
            }

            public void setLiveForward(int liveForward) {
                this.liveForward = liveForward;
            }

            public String getLiveImg() {
                return liveImg;
            }

            public void setLiveImg(String liveImg) {
                this.liveImg = liveImg;
            }

            public String getLiveLecturer() {
                return liveLecturer;
            }

            public void setLiveLecturer(String liveLecturer) {
                this.liveLecturer = liveLecturer;
            }

            public String getLiveLogoImg() {
                return liveLogoImg;
            }

            public void setLiveLogoImg(String liveLogoImg) {
                this.liveLogoImg = liveLogoImg;
            }

            public int getLiveMode() {
                return liveMode;
            }

            public void setLiveMode(int liveMode) {
                this.liveMode = liveMode;
            }

            public int getLiveOrder() {
                return liveOrder;
            }

            public void setLiveOrder(int liveOrder) {
                this.liveOrder = liveOrder;
            }

            public String getLivePassword() {
                return livePassword;
            }

            public void setLivePassword(String livePassword) {
                this.livePassword = livePassword;
            }

            public int getLivePlayCount() {
                return livePlayCount;
            }

            public void setLivePlayCount(int livePlayCount) {
                this.livePlayCount = livePlayCount;
            }

            public int getLivePlayUv() {
                return livePlayUv;
            }

            public void setLivePlayUv(int livePlayUv) {
                this.livePlayUv = livePlayUv;
            }

            public int getLivePosition() {
                return livePosition;
            }

            public void setLivePosition(int livePosition) {
                this.livePosition = livePosition;
            }

            public long getLivePushTime() {
                return livePushTime;
            }

            public void setLivePushTime(long livePushTime) {
                this.livePushTime = livePushTime;
            }

            public int getLiveScreenStatus() {
                return liveScreenStatus;
            }

            public void setLiveScreenStatus(int liveScreenStatus) {
                this.liveScreenStatus = liveScreenStatus;
            }

            public int getLiveSeries() {
                return liveSeries;
            }

            public void setLiveSeries(int liveSeries) {
                this.liveSeries = liveSeries;
            }

            public int getLiveSign() {
                return liveSign;
            }

            public void setLiveSign(int liveSign) {
                this.liveSign = liveSign;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getLiveStreamId() {
                return liveStreamId;
            }

            public String getLiveTitle() {
                return liveTitle;
            }

            public void setLiveTitle(String liveTitle) {
                this.liveTitle = liveTitle;
            }

            public int getLiveType() {
                return liveType;
            }

            public void setLiveType(int liveType) {
                this.liveType = liveType;
            }

            public int getLogicDelete() {
                return logicDelete;
            }

            public void setLogicDelete(int logicDelete) {
                this.logicDelete = logicDelete;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Course block of the response. When present it is the source createLiveBean uses, and its
         * chapters are a nested type of their own.
         */
        public static class CourseInfoBean {

            /**
             * Declared chapter count; nothing here keeps it in sync with chaptersList.size().
             */
            private int chapterNum;
            private String coverUrl;
            private long createTime;
            /**
             * Creator id, which createLiveBean does not copy; the lecturer comes from teacher
             * instead.
             */
            private int creator;
            private String description;
            private int id;
            private int logicDelete;
            private int pv;
            private String teacher;
            private String title;
            /**
             * Copied into the entry's live type unchanged.
             */
            private int type;
            /**
             * Inside this class, ChaptersListBean resolves to the nested class declared below, not
             * to the third-party chapter class of the same simple name, so the JSON here must
             * match the course-chapter fields.
             */
            private List<ChaptersListBean> chaptersList;
            /**
             * Gson maps this from the "isBrought" key because it binds by field name, not by
             * accessor.
             */
            private boolean isBrought;
            /**
             * Copied unchanged as the entry's discount; the third-party branch never sets one.
             */
            private float discount;
            /**
             * Copied unchanged as the entry's discount price, with no check against price and
             * discount.
             */
            private float discountPrice;
            /**
             * Prices are floats, so amounts like 0.1 are stored approximately; formatting for
             * display happens outside this class.
             */
            private float price;

            public int getChapterNum() {
                return chapterNum;
            }

            /**
             * Accessor pair whose setter name drops the "is" prefix of the field.
             */
            public boolean isBrought() {
                return isBrought;
            }

            public void setBrought(boolean brought) {
                isBrought = brought;
            }

            public float getDiscount() {
                return discount;
            }

            public void setDiscount(float discount) {
                this.discount = discount;
            }

            public float getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(float discountPrice) {
                this.discountPrice = discountPrice;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public void setChapterNum(int chapterNum) {
                this.chapterNum = chapterNum;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getCreator() {
                return creator;
            }

            public void setCreator(int creator) {
                this.creator = creator;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLogicDelete() {
                return logicDelete;
            }

            public void setLogicDelete(int logicDelete) {
                this.logicDelete = logicDelete;
            }

            public int getPv() {
                return pv;
            }

            public void setPv(int pv) {
                this.pv = pv;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Returns the deserialized list, or null when the key is absent.
             */
            public List<ChaptersListBean> getChaptersList() {
                return chaptersList;
            }

            public void setChaptersList(List<ChaptersListBean> chaptersList) {
                this.chaptersList = chaptersList;
            }

            /**
             * Chapter of a course. It reports item type 2 and holds its own stream block, mapped
             * from the JSON key "streamUrl".
             */
            public static class ChaptersListBean implements MultiItemEntity {

                private int courseId;
                /**
                 * Untyped, so its runtime class depends on the JSON value; callers must check the
                 * type before treating it as a string.
                 */
                private Object coverUrl;
                private long createTime;
                /**
                 * Field spelled createor; Gson expects the JSON key with this exact spelling.
                 */
                private int createor;
                private int id;
                private int logicDelete;
                private int pv;
                private int sort;
                /**
                 * Maps the JSON key "streamUrl" onto streamUrlX, so the Java field can be renamed
                 * freely but the annotation value must stay equal to the JSON key.
                 */
                @SerializedName("streamUrl")
                private StreamBean streamUrlX;
                /**
                 * Length in seconds as a separate int from duration; nothing here keeps the two
                 * consistent.
                 */
                private int timeSec;
                private String title;
                private String videoId;

                /**
                 * duration is an int in this class, unlike the float duration in LiveListBean.
                 */
                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                private int duration;

                /**
                 * Gson fills this from a "free" key if present; otherwise it stays false.
                 */
                public boolean isFree() {
                    return free;
                }

                public void setFree(boolean free) {
                    this.free = free;
                }

                private boolean free;

                /**
                 * Starts at 0 unless the JSON carries "playProgress" or setPlayProgress is called.
                 */
                public int getPlayProgress() {
                    return playProgress;
                }

                public void setPlayProgress(int playProgress) {
                    this.playProgress = playProgress;
                }

                private int playProgress;

                public int getCourseId() {
                    return courseId;
                }

                public void setCourseId(int courseId) {
                    this.courseId = courseId;
                }

                /**
                 * Returns the raw object as deserialized.
                 */
                public Object getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(Object coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public int getCreateor() {
                    return createor;
                }

                public void setCreateor(int createor) {
                    this.createor = createor;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getLogicDelete() {
                    return logicDelete;
                }

                public void setLogicDelete(int logicDelete) {
                    this.logicDelete = logicDelete;
                }

                public int getPv() {
                    return pv;
                }

                public void setPv(int pv) {
                    this.pv = pv;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * Returns the per-chapter stream, or null when the chapter had no "streamUrl" key.
                 */
                public StreamBean getStreamUrlX() {
                    return streamUrlX;
                }

                public void setStreamUrlX(StreamBean streamUrlX) {
                    this.streamUrlX = streamUrlX;
                }

                public int getTimeSec() {
                    return timeSec;
                }

                public void setTimeSec(int timeSec) {
                    this.timeSec = timeSec;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getVideoId() {
                    return videoId;
                }

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }

                /**
                 * The adapter uses this to separate course chapters from the other row kinds.
                 */
                @Override
                public int getItemType() {
                    // Item type 2 is fixed for every course chapter; it must not match the 0 and 1
                    // used by the other row types, or rows would share a layout.
                    return 2;
                }
            }
        }
    }
}
