package com.dalleto.superapp.commom.network.model.newly.discover;

/**
 * A content item (news, post or video) of the community.
 */
public class Information extends M116BaseLike {
    private long id;
    private String title;
    private String resume;
    private String coverImage;
    private String video;
    private String mediaType;
    private String category;
    private String informationTag;
    private String createBy;
    private String createTime;
    private int userCommentNum;
    private String userFocusStatus;
    private User user;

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

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getInformationTag() {
        return informationTag;
    }

    public void setInformationTag(String informationTag) {
        this.informationTag = informationTag;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUserCommentNum() {
        return userCommentNum;
    }

    public void setUserCommentNum(int userCommentNum) {
        this.userCommentNum = userCommentNum;
    }

    public String getUserFocusStatus() {
        return userFocusStatus;
    }

    public void setUserFocusStatus(String userFocusStatus) {
        this.userFocusStatus = userFocusStatus;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** The author of an item. */
    public static class User {
        private String user_id;
        private String userNo;
        private String nick_name;
        private String headUrl;
        private String personalSignature;

        public String getUser_id() {
            return user_id;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getPersonalSignature() {
            return personalSignature;
        }
    }
}
