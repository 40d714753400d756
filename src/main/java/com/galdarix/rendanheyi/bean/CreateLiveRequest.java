/*
 * Request body for creating a live broadcast, with the same seven field names as
 * CreateLiveCourseRequest and accessors that store values without checks.
 */
package com.galdarix.rendanheyi.bean;

public class CreateLiveRequest {
    /**
     * Every field in this class is a String and starts as null.
     */
    private String liveTitle;
    private String liveScreenStatus;
    private String liveMode;
    /**
     * Kept as a String, so an unset begin time is null and any text is accepted. No format is
     * enforced, unlike the long field in CreateLiveCourseRequest, whose default is 0.
     */
    private String liveBeginTime;
    private String liveImg;
    private String liveSeries;
    private String liveStatus;

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveScreenStatus() {
        return liveScreenStatus;
    }

    public void setLiveScreenStatus(String liveScreenStatus) {
        this.liveScreenStatus = liveScreenStatus;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public String getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(String liveMode) {
        this.liveMode = liveMode;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveSeries() {
        return liveSeries;
    }

    public void setLiveSeries(String liveSeries) {
        this.liveSeries = liveSeries;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }
}
