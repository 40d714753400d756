/*
 * Parameters for creating a series: five string fields, each passed through its getter and setter
 * unchanged.
 */
package com.galdarix.rendanheyi.bean;

public class CreateSeriesRequestParams {

    /**
     * liveTitle : ttt
     * liveLecturer : aaa
     * liveLogoImg : imgurl
     * liveImg : imgurl
     * liveDescription : per1
     */

    private String liveTitle;
    /**
     * Like every field in this class, this is null until its setter runs. Nothing here requires
     * any of the five to be filled or checks their content, and the image fields are plain
     * strings, not parsed URLs.
     */
    private String liveLecturer;
    private String liveLogoImg;
    private String liveImg;
    private String liveDescription;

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

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveDescription() {
        return liveDescription;
    }

    public void setLiveDescription(String liveDescription) {
        this.liveDescription = liveDescription;
    }
}
