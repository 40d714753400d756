/*
 * Result returned after creating a series: it extends ResponseBean with thirty fields describing
 * the created record, each behind a getter and setter that pass the value through unchanged. The
 * fields mix primitives, Strings and untyped Object slots, so defaults depend on type: primitives
 * start at 0 and references at null. Nothing here computes or cross-checks one field against
 * another.
 */
package com.galdarix.rendanheyi.bean;

public class CreateSeriesResult extends ResponseBean {

    /**
     * createTime : 1534326017000
     * h5Url : null
     * id : 3
     * jmsgId : null
     * liveAuthStatus : 1
     * liveBackground : null
     * liveBeginTime : null
     * liveCutTime : null
     * liveDescription : shuoming2
     * liveEndTime : null
     * liveForward : 0
     * liveImg : imgurl
     * liveLecturer : bbb
     * liveLogoImg : bbb
     * liveMode : null
     * liveOrder : null
     * livePassword : null
     * livePlayCount : 0
     * livePlayUv : 0
     * livePosition : 0
     * livePushTime : null
     * liveScreenStatus : null
     * liveSeries : null
     * liveSign : 0
     * liveStatus : null
     * liveStreamId : null
     * liveTitle : ttt
     * liveType : 2
     * logicDelete : 0
     * userId : 1
     */

    private long createTime;
    /**
     * h5Url, jmsgId, liveOrder, livePassword, liveSeries and liveStreamId are typed as Object, and
     * all hold null in the sample above. A caller reading one must check its runtime type before
     * casting.
     */
    private Object h5Url;
    /**
     * Primitive int, so an absent id reads as 0 rather than null, and the getter cannot tell a
     * missing id from an id of 0.
     */
    private int id;
    private Object jmsgId;
    private int liveAuthStatus;
    /**
     * liveBackground, liveBeginTime, liveCutTime, liveEndTime and livePushTime are Strings. Any
     * time values arrive as text and are not parsed or ordered here.
     */
    private String liveBackground;
    private String liveBeginTime;
    private String liveCutTime;
    private String liveDescription;
    private String liveEndTime;
    private int liveForward;
    private String liveImg;
    private String liveLecturer;
    private String liveLogoImg;
    /**
     * Primitive int, like liveScreenStatus and liveStatus, so each reads 0 until a value is
     * stored.
     */
    private int liveMode;
    private Object liveOrder;
    private Object livePassword;
    /**
     * livePlayCount, livePlayUv and livePosition are separate ints with no relation enforced
     * between them, and each starts at 0.
     */
    private int livePlayCount;
    private int livePlayUv;
    private int livePosition;
    private String livePushTime;
    private int liveScreenStatus;
    private Object liveSeries;
    private int liveSign;
    private int liveStatus;
    private Object liveStreamId;
    private String liveTitle;
    /**
     * liveType, liveAuthStatus, liveSign, liveForward and logicDelete are stored as raw ints.
     * There are no named constants or range checks, so their setters accept any int.
     */
    private int liveType;
    private int logicDelete;
    /**
     * A plain int, so it defaults to 0 when absent, the same as id.
     */
    private int userId;

    /**
     * The sample value 1534326017000 is far above the int maximum of 2147483647, which is why this
     * field and its accessors use long.
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Takes a long so the full value fits; passing an int widens it without loss.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns Object, so the caller decides how to interpret it; no conversion happens here.
     */
    public Object getH5Url() {
        return h5Url;
    }

    public void setH5Url(Object h5Url) {
        this.h5Url = h5Url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getJmsgId() {
        return jmsgId;
    }

    public void setJmsgId(Object jmsgId) {
        this.jmsgId = jmsgId;
    }

    public int getLiveAuthStatus() {
        return liveAuthStatus;
    }

    public void setLiveAuthStatus(int liveAuthStatus) {
        this.liveAuthStatus = liveAuthStatus;
    }

    public String getLiveBackground() {
        return liveBackground;
    }

    public void setLiveBackground(String liveBackground) {
        this.liveBackground = liveBackground;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public String getLiveCutTime() {
        return liveCutTime;
    }

    public void setLiveCutTime(String liveCutTime) {
        this.liveCutTime = liveCutTime;
    }

    public String getLiveDescription() {
        return liveDescription;
    }

    public void setLiveDescription(String liveDescription) {
        this.liveDescription = liveDescription;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public int getLiveForward() {
        return liveForward;
    }

    public void setLiveForward(int liveForward) {
        this.liveForward = liveForward;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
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

    public int getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
    }

    public Object getLiveOrder() {
        return liveOrder;
    }

    public void setLiveOrder(Object liveOrder) {
        this.liveOrder = liveOrder;
    }

    public Object getLivePassword() {
        return livePassword;
    }

    public void setLivePassword(Object livePassword) {
        this.livePassword = livePassword;
    }

    public int getLivePlayCount() {
        return livePlayCount;
    }

    public void setLivePlayCount(int livePlayCount) {
        this.livePlayCount = livePlayCount;
    }

    public int getLivePlayUv() {
        return livePlayUv;
    }

    public void setLivePlayUv(int livePlayUv) {
        this.livePlayUv = livePlayUv;
    }

    public int getLivePosition() {
        return livePosition;
    }

    public void setLivePosition(int livePosition) {
        this.livePosition = livePosition;
    }

    public String getLivePushTime() {
        return livePushTime;
    }

    public void setLivePushTime(String livePushTime) {
        this.livePushTime = livePushTime;
    }

    public int getLiveScreenStatus() {
        return liveScreenStatus;
    }

    public void setLiveScreenStatus(int liveScreenStatus) {
        this.liveScreenStatus = liveScreenStatus;
    }

    public Object getLiveSeries() {
        return liveSeries;
    }

    /**
     * Accepts any object, including null, and stores it as is.
     */
    public void setLiveSeries(Object liveSeries) {
        this.liveSeries = liveSeries;
    }

    public int getLiveSign() {
        return liveSign;
    }

    public void setLiveSign(int liveSign) {
        this.liveSign = liveSign;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Object getLiveStreamId() {
        return liveStreamId;
    }

    public void setLiveStreamId(Object liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getLogicDelete() {
        return logicDelete;
    }

    public void setLogicDelete(int logicDelete) {
        this.logicDelete = logicDelete;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
