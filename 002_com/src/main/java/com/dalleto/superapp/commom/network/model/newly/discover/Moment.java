/*
 * Holds one moment post as plain fields, each with a getter and setter that store or return the
 * value unchanged; nothing is computed or checked. Field names follow the keys in the sample
 * payload above, and keys whose type is loose are held as Object. The class extends BaseLike.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

/**
 * -    "supreme": "1", 是不是置顶
 * -    "momentTagList": [],
 * -    "topics": "",
 * -    "abbreviation": "",好友简历
 * -    "type": 1,
 */
public class Moment extends BaseLike {

    /**
     * pageNo : null
     * length : null
     * id : 60
     * momentMessage : 顶顶顶
     * mixMessage : null
     * momentImgList : []
     * momentImgNum : 0
     * title : 顶顶顶
     * tag :
     * momentLat : null
     * momentLon : null
     * momentCity : 北京市
     * stickStatus : null
     * issuedState : 0
     * issuedDate : 刚刚
     * readNum : 210
     * likeStatus : 1 1、点赞  2、取消点赞
     * likeStatus2 : false
     * likeNum : 1
     * commentNum : 3
     * collectionStatus : null
     * focusStatus : 0
     * supreme : 1
     * aid : null
     * activityType : null
     * momentImg : null
     * videoUrl : null
     * momentTagList : []
     * topics :
     * abbreviation :
     * type : 1
     */


    private Object pageNo;
    /**
     * Object-typed fields like this one hold whatever value was assigned, null in the sample. A
     * reader must check the runtime type with instanceof before casting, or a ClassCastException
     * follows.
     */
    private Object length;
    /**
     * id is an int, so values above 2147483647 cannot be stored; the sample id 60 fits. An unset
     * id reads as 0, the same as a real 0.
     */
    private int id;
    private String momentMessage;
    private Object mixMessage;
    /**
     * momentImgNum and momentImgList are set separately, and nothing here keeps them equal. The
     * sample has 0 and an empty list, but a caller that sets one must also set the other if both
     * are shown.
     */
    private int momentImgNum;
    private String title;
    private String tag;
    private Object momentLat;
    private Object momentLon;
    private String momentCity;
    private Object stickStatus;
    /**
     * issuedState is a String even though the sample shows 0, so compare it with equals against
     * "0", not as a number.
     */
    private String issuedState;
    /**
     * issuedDate holds whatever text arrives, which in the sample is relative wording rather than
     * a date. createDate is a separate String, and neither is derived from the other.
     */
    private String issuedDate;
    private int readNum;
    /**
     * likeStatus2 is a primitive boolean, so it reads false both when set to false and when never
     * set.
     */
    private boolean likeStatus2;
    private int commentNum;
    private Object collectionStatus;
    private String createDate;
    /**
     * focusStatus is an int whose unset value is 0, the same as the sample's 0, so absent and zero
     * cannot be told apart.
     */
    private int focusStatus;
    /**
     * supreme is the pin flag from the header comment, held as text with sample value "1". Test it
     * with "1".equals(supreme), which also returns false when it is null.
     */
    private String supreme;
    private String uid;
    private Object aid;
    private Object activityType;
    /**
     * user is a Creator reference that stays null until setUser is called, so callers reading its
     * members must check for null first.
     */
    private Creator user;
    private String momentImg;
    private Object videoUrl;
    private Object abbreviation;
    private int type;
    /**
     * The list getters return the stored reference itself, so adding to or clearing the returned
     * list changes this object's list. A list never set stays null.
     */
    private List<String> momentTagList;
    /**
     * topics is a List of unknown element type, so each element comes back as Object and needs a
     * check and a cast before use.
     */
    private List<?> topics;
    private List<String> momentImgList;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMomentMessage() {
        return momentMessage;
    }

    public void setMomentMessage(String momentMessage) {
        this.momentMessage = momentMessage;
    }

    public Object getMixMessage() {
        return mixMessage;
    }

    public void setMixMessage(Object mixMessage) {
        this.mixMessage = mixMessage;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getMomentLat() {
        return momentLat;
    }

    public void setMomentLat(Object momentLat) {
        this.momentLat = momentLat;
    }

    public Object getMomentLon() {
        return momentLon;
    }

    public void setMomentLon(Object momentLon) {
        this.momentLon = momentLon;
    }

    public String getMomentCity() {
        return momentCity;
    }

    public void setMomentCity(String momentCity) {
        this.momentCity = momentCity;
    }

    public Object getStickStatus() {
        return stickStatus;
    }

    public void setStickStatus(Object stickStatus) {
        this.stickStatus = stickStatus;
    }

    public String getIssuedState() {
        return issuedState;
    }

    public void setIssuedState(String issuedState) {
        this.issuedState = issuedState;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public boolean isLikeStatus2() {
        return likeStatus2;
    }

    public void setLikeStatus2(boolean likeStatus2) {
        this.likeStatus2 = likeStatus2;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Object getAid() {
        return aid;
    }

    public void setAid(Object aid) {
        this.aid = aid;
    }

    public Object getActivityType() {
        return activityType;
    }

    public void setActivityType(Object activityType) {
        this.activityType = activityType;
    }

    public Creator getUser() {
        return user;
    }

    public void setUser(Creator user) {
        this.user = user;
    }

    public String getMomentImg() {
        return momentImg;
    }

    public void setMomentImg(String momentImg) {
        this.momentImg = momentImg;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Object getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(Object collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSupreme() {
        return supreme;
    }

    public void setSupreme(String supreme) {
        this.supreme = supreme;
    }

    public List<String> getMomentTagList() {
        return momentTagList;
    }

    public void setMomentTagList(List<String> momentTagList) {
        this.momentTagList = momentTagList;
    }

    public List<?> getTopics() {
        return topics;
    }

    public void setTopics(List<?> topics) {
        this.topics = topics;
    }

    public Object getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(Object abbreviation) {
        this.abbreviation = abbreviation;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
