/*
 * Holds one news item as plain fields, each with a getter and setter that store or return the
 * value unchanged, with no computed values. Field names follow the sample keys in the comment
 * below, and loosely typed keys are held as Object. The class extends BaseLike.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

public class News extends BaseLike {
    /**
     * pageNo : null
     * length : null
     * pid : null
     * manageId : 18
     * manageTitle : LERO
     * manageType : 3(轮播图进行跳转的时候是什么逻辑 1,2走什么接口 3,4走什么接口)1、行业、2、咨询(分享)、3、交通工具排行榜、4、动力总成排行榜、5、社区互动设置、6、积分时间、7、积分爱车、8、积分活动、9、领取福利介绍、10、任务详情、11、礼品详情、12、积分规则、13、积分特权（说明）、14、进阶规则、15、进阶特权（金、蓝、无）、16、专属定制、17、客服网点、18、阿拉蕾、19、搏击JAC3、20、头条详情
     * intro :
     * uid : null
     * manageBody :
     * stickState : 0
     * issuedDate : 刚刚
     * readNum : 61
     * likeStatus2 : null
     * likeStatus : 1 1、点赞  2、取消点赞
     * likeNum : 1
     * collectionStatus : 1
     * collectionNum : 1
     * commentNum : 0
     * shareNum : 4
     * focusStatus : 0
     * videoUrl : null
     * informList : -1
     * subjectFlag : null
     * subjectType : null
     * recommendFlag : 0
     * informNum : 0
     * showSpace : 刚刚 ·
     * focusFlag : null
     * fansFlag : null
     * focusFlag2 : 0
     * subjectName : null
     */

    private Object pageNo;
    private Object length;
    private Object pid;
    /**
     * manageId is an int, so ids above 2147483647 do not fit; the sample value is 18. An unset id
     * reads as 0.
     */
    private int manageId;
    private String manageTitle;
    /**
     * manageType is a String holding one of the numeric codes listed in the sample comment, such
     * as "3". Compare it with equals on the text, since "3" and 3 are not equal, and a switch on
     * it must use string cases.
     */
    private String manageType;
    private String intro;
    private String uid;
    /**
     * manageBody is kept exactly as received, an empty string in the sample; nothing here trims,
     * escapes or checks it.
     */
    private String manageBody;
    /**
     * stickState is an int (sample 0), while Moment keeps its pin flag as the String supreme. Code
     * that handles both types cannot read the flag the same way.
     */
    private int stickState;
    private String issuedDate;
    private int readNum;
    /**
     * likeStatus2 is an Object here but a boolean in Moment. The sample shows null, so callers
     * must check for null and for the runtime type before treating it as a Boolean.
     */
    private Object likeStatus2;
    /**
     * collectionStatus and collectionNum are independent ints. Setting the status does not change
     * the count, so a toggle must update both; the sample has status 1 with count 1.
     */
    private int collectionStatus;
    private int collectionNum;
    private int commentNum;
    private int shareNum;
    private int focusStatus;
    private String imgUrl;
    private String videoUrl;
    private Creator user;
    /**
     * informList is an Object with sample value -1, while informNum is a separate int with sample
     * value 0. The two are not linked, and informList needs a type check before any numeric use.
     */
    private Object informList;
    private Object subjectFlag;
    private Object subjectType;
    private Object recommendFlag;
    private Object focusFlag;
    private Object fansFlag;
    private int informNum;
    /**
     * showSpace is ready-made display text, in the sample a relative time followed by a separator;
     * nothing here builds it from issuedDate.
     */
    private String showSpace;
    /**
     * createDate is a long and createDate2 a String. They are stored separately and no method
     * converts one into the other, so they can disagree; an unset long reads as 0.
     */
    private long createDate;
    private String createDate2;
    /**
     * focusFlag2 is a String (sample 0), set apart from focusFlag and fansFlag, which are Objects
     * and null in the sample. Each is set on its own.
     */
    private String focusFlag2;
    private String subjectName;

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

    public Object getPid() {
        return pid;
    }

    public void setPid(Object pid) {
        this.pid = pid;
    }

    public int getManageId() {
        return manageId;
    }

    public void setManageId(int manageId) {
        this.manageId = manageId;
    }

    public String getManageTitle() {
        return manageTitle;
    }

    public void setManageTitle(String manageTitle) {
        this.manageTitle = manageTitle;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getManageBody() {
        return manageBody;
    }

    public void setManageBody(String manageBody) {
        this.manageBody = manageBody;
    }

    public int getStickState() {
        return stickState;
    }

    public void setStickState(int stickState) {
        this.stickState = stickState;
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

    public Object getLikeStatus2() {
        return likeStatus2;
    }

    public void setLikeStatus2(Object likeStatus2) {
        this.likeStatus2 = likeStatus2;
    }


    public int getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Creator getUser() {
        return user;
    }

    public void setUser(Creator user) {
        this.user = user;
    }

    public Object getInformList() {
        return informList;
    }

    public void setInformList(Object informList) {
        this.informList = informList;
    }

    public Object getSubjectFlag() {
        return subjectFlag;
    }

    public void setSubjectFlag(Object subjectFlag) {
        this.subjectFlag = subjectFlag;
    }

    public Object getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(Object subjectType) {
        this.subjectType = subjectType;
    }

    public Object getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(Object recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public int getInformNum() {
        return informNum;
    }

    public void setInformNum(int informNum) {
        this.informNum = informNum;
    }

    public String getShowSpace() {
        return showSpace;
    }

    public void setShowSpace(String showSpace) {
        this.showSpace = showSpace;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate2() {
        return createDate2;
    }

    public void setCreateDate2(String createDate2) {
        this.createDate2 = createDate2;
    }

    public Object getFocusFlag() {
        return focusFlag;
    }

    public void setFocusFlag(Object focusFlag) {
        this.focusFlag = focusFlag;
    }

    public Object getFansFlag() {
        return fansFlag;
    }

    public void setFansFlag(Object fansFlag) {
        this.fansFlag = fansFlag;
    }

    public String getFocusFlag2() {
        return focusFlag2;
    }

    public void setFocusFlag2(String focusFlag2) {
        this.focusFlag2 = focusFlag2;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }


}
