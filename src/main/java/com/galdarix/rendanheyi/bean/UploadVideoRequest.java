/*
 * Collects the values for a video upload request in seven fields with plain getters and setters.
 * Nothing is checked, and unset fields stay null, or 0 for liveSeries.
 */
package com.galdarix.rendanheyi.bean;

public class UploadVideoRequest {
    private String liveTitle;
    private String liveLecturer;
    private String liveLogoImg;
    private String liveDescription;
    private String liveImg;
    /**
     * videoId has no counterpart in the other request and result beans here, so it cannot be
     * copied from them and must be set on its own.
     */
    private String videoId;
    /**
     * liveSeries is a long, so the int liveSeries of QuerySeriesResult.DataBean widens into it
     * unchanged; for example, 12 stays 12.
     */
    private long liveSeries;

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

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getLiveSeries() {
        return liveSeries;
    }

    public void setLiveSeries(long liveSeries) {
        this.liveSeries = liveSeries;
    }
}
