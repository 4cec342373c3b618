package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * My posts (moments).
 */
public class ReleaseMode implements Serializable {
    private int status;
    private String errorMsg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String momentMessage;
        private String momentImg;
        private String videoUrl;
        private String momentCity;
        private int commentNum;
        private int readNum;
        private int likeNum;
        private String likeStatus;
        private String supreme;
        private String createDate;
        private List<TopicsBean> topics;
        private UserBean user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMomentMessage() {
            return momentMessage;
        }

        public void setMomentMessage(String momentMessage) {
            this.momentMessage = momentMessage;
        }

        public String getMomentImg() {
            return momentImg;
        }

        public void setMomentImg(String momentImg) {
            this.momentImg = momentImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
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

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(String likeStatus) {
            this.likeStatus = likeStatus;
        }

        public String getSupreme() {
            return supreme;
        }

        public void setSupreme(String supreme) {
            this.supreme = supreme;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class TopicsBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class UserBean implements Serializable {
            private String user_id;
            private String nick_name;
            private String headUrl;
            private int authenticationStatus;
            private String medalNo;
            private String userLevl;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public int getAuthenticationStatus() {
                return authenticationStatus;
            }

            public void setAuthenticationStatus(int authenticationStatus) {
                this.authenticationStatus = authenticationStatus;
            }

            public String getMedalNo() {
                return medalNo;
            }

            public void setMedalNo(String medalNo) {
                this.medalNo = medalNo;
            }

            public String getUserLevl() {
                return userLevl;
            }

            public void setUserLevl(String userLevl) {
                this.userLevl = userLevl;
            }
        }
    }
}
