/*
 * Wraps the response that grants one video upload: data holds the video id, the upload auth and
 * the upload address, read through getData() after a successful call.
 */
package com.galdarix.rendanheyi.bean;

/**
 * Permission to upload a video to VOD (api/live/createUploadVideo).
 */
public class VODUploadPerResult extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Upload credentials handed to the VOD upload client; videoId identifies the uploaded video.
     */
    public static class DataBean {

        /**
         * Gson fills these from JSON keys of the same names, so renaming a field stops it from
         * being parsed.
         */
        private String videoId;
        private String uploadAuth;
        private String uploadAddress;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            this.uploadAuth = uploadAuth;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            this.uploadAddress = uploadAddress;
        }
    }
}
