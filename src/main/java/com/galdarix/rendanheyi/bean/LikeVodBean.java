package com.galdarix.rendanheyi.bean;

/**
 * Result of liking a video (api/VideoLike); callers read only the response code.
 */
public class LikeVodBean extends ResponseBean {
}
