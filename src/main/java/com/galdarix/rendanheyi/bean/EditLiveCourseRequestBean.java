/*
 * Request body for editing a live course, holding the record's id plus six editable string fields,
 * each with a plain getter and setter.
 */
package com.galdarix.rendanheyi.bean;

public class EditLiveCourseRequestBean {
    /**
     * A boxed Long, so an unset id is null rather than 0. Unboxing it, for example by assigning
     * getId() to a long variable, throws NullPointerException when the id was never set.
     */
    private Long id;
    /**
     * The String fields all start as null.
     */
    private String liveTitle;
    private String liveLecturer;
    private String liveLogoImg;
    private String liveDescription;
    private String liveImg;
    private String liveSeries;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public String getLiveSeries() {
        return liveSeries;
    }

    public void setLiveSeries(String liveSeries) {
        this.liveSeries = liveSeries;
    }
}
