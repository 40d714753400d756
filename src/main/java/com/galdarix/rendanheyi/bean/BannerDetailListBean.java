package com.galdarix.rendanheyi.bean;

/**
 * Paged banner-area result (api/live/bannerDetail); callers read only the response code.
 */
public class BannerDetailListBean extends ResponseBean {
}
