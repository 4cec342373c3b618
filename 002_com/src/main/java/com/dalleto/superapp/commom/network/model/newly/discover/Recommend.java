/*
 * Holds one recommended feed entry as plain fields, each with a getter and setter and no computed
 * values. Entries of several kinds share this class. The two sample blocks show a recommendType 1
 * entry with activity-style plan dates and a recommendType 2 entry with moment-style text and
 * images, so many fields are null for any given kind. Loosely typed keys are held as Object, and
 * the class extends BaseLike.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

public class Recommend extends BaseLike {
    /**
     * pageNo : null
     * length : null
     * id : 86550872
     * title : 标题
     * recommendType : 1
     * detailType : 1 (推荐参与填写活动)
     * focusFlag : false
     * fansFlag : false
     * collectionStatus : false
     * readNum : 1818
     * planStartDate : null
     * planEndDate : null
     * planDate : null
     * activityState : 1
     * momentImgNum : 3
     * momentCity : null
     * commentNum : 8
     */

    private Object pageNo;
    private Object length;
    /**
     * id is a long because recommended ids can exceed the int range. The second sample,
     * 1125067393385771010, is about 1.1e18, far above the int limit of 2147483647 but below the
     * long limit of about 9.2e18. Moment keeps its id and News its manageId as int.
     */
    private long id;
    private String title;
    /**
     * uid is a String, separate from the numeric id, and nothing here checks that either one is
     * set.
     */
    private String uid;
    private String pictureUrl;
    /**
     * recommendType is text, "1" or "2" in the samples, so branch on it with string equality.
     * detailType is also text and may be empty, as in the second sample, so check isEmpty as well
     * as null.
     */
    private String recommendType;
    private String detailType;
    private String issuedDate;
    private Creator user;
    /**
     * focusFlag, fansFlag and collectionStatus are primitive booleans here, so an absent value
     * reads as false. News keeps collectionStatus as an int and Moment keeps it as an Object, so
     * code shared across these types needs a separate read for each.
     */
    private boolean focusFlag;
    private boolean fansFlag;
    private boolean collectionStatus;
    private int readNum;
    /**
     * The plan date fields and activityState are Objects and null in the samples. Each needs a
     * null check and a type check before any date or state use.
     */
    private Object planStartDate;
    private Object planEndDate;
    private Object planDate;
    private Object activityState;
    /**
     * momentImgNum and momentImgList are set independently, so the count need not match the list
     * size; the second sample shows 0 and an empty list.
     */
    private int momentImgNum;
    private String momentCity;
    private int commentNum;
    /**
     * getMomentImgList returns the stored list itself, so changes to the returned list change this
     * entry.
     */
    private List<String> momentImgList;
    private Object address;
    private Object topics;
    private Object labelIds;
    private Object manageType;
    private Object manageBody;
    private String intro;
    /**
     * focusFlag2 is a String set apart from the boolean focusFlag. Nothing links them, so one can
     * be updated while the other keeps an older value.
     */
    private String focusFlag2;
    /**
     * createDate and createDate2 are both Strings held separately, whereas News holds createDate
     * as a long. A date read from one type therefore cannot be read the same way from the other.
     */
    private String createDate;
    private String createDate2;
    private Object tid;
    private String tag;
    /**
     * supreme is text, "0" in the second sample. Compare it with equals called on a string literal
     * so that a null value gives false instead of an exception.
     */
    private String supreme;
    private Object videoUrl;
    /**
     * vote is a String with no sample value; like the other text fields, it stays null until set.
     */
    private String vote;
    private Object mixMessage;
    private Object abbreviation;
    private Object focusType;
    /**
     * advertisingActivity is an Object, so whatever is assigned is returned unchanged and must be
     * type-checked before use.
     */
    private Object advertisingActivity;

    public Object getPageNo() {
        return pageNo;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public Object getLength() {
        return length;
    }

    public void setLength(Object length) {
        this.length = length;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public Creator getUser() {
        return user;
    }

    public void setUser(Creator user) {
        this.user = user;
    }

    public boolean isFocusFlag() {
        return focusFlag;
    }

    public void setFocusFlag(boolean focusFlag) {
        this.focusFlag = focusFlag;
    }

    public boolean isFansFlag() {
        return fansFlag;
    }

    public void setFansFlag(boolean fansFlag) {
        this.fansFlag = fansFlag;
    }

    public boolean isCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(boolean collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public Object getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(Object planStartDate) {
        this.planStartDate = planStartDate;
    }

    public Object getPlanEndDate() {
        return planEndDate;
    }

    public void setPlanEndDate(Object planEndDate) {
        this.planEndDate = planEndDate;
    }

    public Object getPlanDate() {
        return planDate;
    }

    public void setPlanDate(Object planDate) {
        this.planDate = planDate;
    }

    public Object getActivityState() {
        return activityState;
    }

    public void setActivityState(Object activityState) {
        this.activityState = activityState;
    }

    public List<String> getMomentImgList() {
        return momentImgList;
    }

    public void setMomentImgList(List<String> momentImgList) {
        this.momentImgList = momentImgList;
    }

    public int getMomentImgNum() {
        return momentImgNum;
    }

    public void setMomentImgNum(int momentImgNum) {
        this.momentImgNum = momentImgNum;
    }

    public String getMomentCity() {
        return momentCity;
    }

    public void setMomentCity(String momentCity) {
        this.momentCity = momentCity;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getTopics() {
        return topics;
    }

    public void setTopics(Object topics) {
        this.topics = topics;
    }

    public Object getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(Object labelIds) {
        this.labelIds = labelIds;
    }

    public Object getManageType() {
        return manageType;
    }

    public void setManageType(Object manageType) {
        this.manageType = manageType;
    }

    public Object getManageBody() {
        return manageBody;
    }

    public void setManageBody(Object manageBody) {
        this.manageBody = manageBody;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getFocusFlag2() {
        return focusFlag2;
    }

    public void setFocusFlag2(String focusFlag2) {
        this.focusFlag2 = focusFlag2;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate2() {
        return createDate2;
    }

    public void setCreateDate2(String createDate2) {
        this.createDate2 = createDate2;
    }

    public Object getTid() {
        return tid;
    }

    public void setTid(Object tid) {
        this.tid = tid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSupreme() {
        return supreme;
    }

    public void setSupreme(String supreme) {
        this.supreme = supreme;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVote() {
        return vote;
    }

    public void setVote(String vote) {
        this.vote = vote;
    }

    public Object getMixMessage() {
        return mixMessage;
    }

    public void setMixMessage(Object mixMessage) {
        this.mixMessage = mixMessage;
    }

    public Object getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(Object abbreviation) {
        this.abbreviation = abbreviation;
    }

    public Object getFocusType() {
        return focusType;
    }

    public void setFocusType(Object focusType) {
        this.focusType = focusType;
    }

    public Object getAdvertisingActivity() {
        return advertisingActivity;
    }

    public void setAdvertisingActivity(Object advertisingActivity) {
        this.advertisingActivity = advertisingActivity;
    }

    /**
     * pageNo : 0
     * length : null
     * id : 1125067393385771010
     * title : 111下载
     * pictureUrl : null
     * recommendType : 2
     * detailType :
     * focusFlag : false
     * fansFlag : false
     * collectionStatus : false
     * readNum : 19
     * momentMessage : 111下载
     * mixMessage : null
     * momentImgList : []
     * momentImgNum : 0
     * momentTag : 111下载
     * momentLat : null
     * momentLon : null
     * momentCity : 北京市
     * stickStatus : null
     * supreme : 0
     * aid : null
     * activityType : null
     * momentImg : null
     * commentNum : 3
     */


}
