package com.galdarix.rendanheyi.bean;

/**
 * Result of the live search (api/live/liveSearch); callers read only the response code.
 */
public class MainSearchResultBean extends ResponseBean {
}
