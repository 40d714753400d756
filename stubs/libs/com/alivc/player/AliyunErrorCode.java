package com.alivc.player;

/**
 * Stand-in for the error codes of the Aliyun VOD player SDK 3.x, which can't be had here. Only the
 * codes the stand-in player reports, each with a number and a Chinese description.
 */
public enum AliyunErrorCode {
    /** The source has no address, or a local file that does not exist. */
    ALIVC_ERROR_INVALID_INPUTFILE(4001, "播放地址无效"),
    /** Loading did not finish in time. */
    ALIVC_ERROR_LOADING_TIMEOUT(4008, "缓冲超时");

    private final int code;
    private final String description;

    AliyunErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
