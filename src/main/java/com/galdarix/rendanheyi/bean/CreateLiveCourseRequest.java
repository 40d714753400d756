/*
 * Request body for creating a live course: seven fields with plain getters and setters and no
 * validation.
 */
package com.galdarix.rendanheyi.bean;

public class CreateLiveCourseRequest {
    /**
     * Every String field here starts as null until its setter runs.
     */
    private String liveTitle;
    private String liveScreenStatus;
    private String liveMode;
    private String liveImg;
    /**
     * This is a primitive long, so a request built without calling setLiveBeginTime carries 0
     * rather than null. CreateLiveRequest holds the same value as a String, so callers moving data
     * between the two types must convert it.
     */
    private long liveBeginTime;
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

    public long getLiveBeginTime() {
        return liveBeginTime;
    }

    public void setLiveBeginTime(long liveBeginTime) {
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
