package com.galdarix.rendanheyi.bean;

/**
 * Request for the AI face comparison: the stream and the uploaded OSS file name.
 */
public class AiFaceRequestBean {

    private String streamId;
    private String fileName;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
