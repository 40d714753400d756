package com.galdarix.rendanheyi.bean;

/**
 * Edit request for a video course; serialised with Gson, so the field names are the JSON keys.
 * liveType is "1" when the course is password protected, else "0".
 */
public class EditLiveCourseRequest {

    private String id;
    private String liveTitle;
    private String liveSeries;
    private String liveType;
    private String livePassword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveSeries() {
        return liveSeries;
    }

    public void setLiveSeries(String liveSeries) {
        this.liveSeries = liveSeries;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLivePassword() {
        return livePassword;
    }

    public void setLivePassword(String livePassword) {
        this.livePassword = livePassword;
    }
}
