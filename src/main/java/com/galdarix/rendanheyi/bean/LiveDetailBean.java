package com.galdarix.rendanheyi.bean;

/**
 * Live detail by stream id (api/queryDetailByStreamId). Callers read only the response code and
 * declare a field of the nested LiveInfoBean type.
 */
public class LiveDetailBean extends ResponseBean {

    /**
     * Live information; callers use no member of it.
     */
    public static class LiveInfoBean {
    }
}
