/*
 * Holds an announcement's detail answer as four lists, one per section of the page, next to the
 * fields inherited from ResponseBean. The nested classes are plain holders with no logic. Each
 * list starts as null and is filled only by its setter or by the parser, so a reader checks for
 * null before iterating.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * Announcement detail: detail pictures (xqList), schedule (lcList), guests (jbList) and related
 * recommendations (xgtjlist).
 */
public class AnnounceDetailBean extends ResponseBean {

    /**
     * Each entry holds a list of picture URLs rather than one URL, so a single entry can supply
     * several banner pictures.
     */
    private List<XqListBean> xqList;
    private List<LcListBean> lcList;
    private List<JbListBean> jbList;
    private List<XgtjlistBean> xgtjlist;

    public List<XqListBean> getXqList() {
        return xqList;
    }

    public void setXqList(List<XqListBean> xqList) {
        this.xqList = xqList;
    }

    public List<LcListBean> getLcList() {
        return lcList;
    }

    public void setLcList(List<LcListBean> lcList) {
        this.lcList = lcList;
    }

    public List<JbListBean> getJbList() {
        return jbList;
    }

    public void setJbList(List<JbListBean> jbList) {
        this.jbList = jbList;
    }

    public List<XgtjlistBean> getXgtjlist() {
        return xgtjlist;
    }

    public void setXgtjlist(List<XgtjlistBean> xgtjlist) {
        this.xgtjlist = xgtjlist;
    }

    /**
     * Detail entry; its pictures feed the banner.
     */
    public static class XqListBean {
        /**
         * Several URLs per entry, unlike the single picUrl of JbListBean and XgtjlistBean.
         */
        private List<String> picUrl;

        public List<String> getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * One schedule step.
     */
    public static class LcListBean {
        /**
         * Start and end are kept as the server's strings; nothing here parses, compares or orders
         * them.
         */
        private String startTime;
        private String endTime;
        private String content;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One guest.
     */
    public static class JbListBean {
        private String jbName;
        private String jbDescription;
        /**
         * One picture URL per guest, kept next to the name and the description.
         */
        private String picUrl;

        public String getJbName() {
            return jbName;
        }

        public void setJbName(String jbName) {
            this.jbName = jbName;
        }

        public String getJbDescription() {
            return jbDescription;
        }

        public void setJbDescription(String jbDescription) {
            this.jbDescription = jbDescription;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }

    /**
     * One related recommendation.
     */
    public static class XgtjlistBean {
        private String title;
        private String picUrl;
        private String streamId;
        /**
         * A primitive int, so it reads as 0 until set, not null.
         */
        private int playCounts;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getStreamId() {
            return streamId;
        }

        public void setStreamId(String streamId) {
            this.streamId = streamId;
        }

        public int getPlayCounts() {
            return playCounts;
        }

        public void setPlayCounts(int playCounts) {
            this.playCounts = playCounts;
        }
    }
}
