/*
 * Holds the values of a series edit as six Strings with plain getters and setters. Nothing here
 * checks that any of them is set, and unset fields stay null.
 */
package com.galdarix.rendanheyi.bean;

public class SeriesEditRequest {

    /**
     * id is a String, even though QuerySeriesResult.DataBean stores id as an int, so a caller
     * converting between them must turn 7 into "7" and back.
     */
    private String id;
    private String liveTitle;
    private String liveLecturer;
    private String liveLogoImg;
    private String liveDescription;
    private String liveImg;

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

    public String getLiveDescription() {
        return liveDescription;
    }

    public void setLiveDescription(String liveDescription) {
        this.liveDescription = liveDescription;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }
}
