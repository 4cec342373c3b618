package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The news feed.
 */
public class InformationMode implements Serializable {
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
        private String manageId;
        private String pid;
        private String manageTitle;
        private String intro;
        private String imgUrl;
        private String videoUrl;
        private String momentCity;
        private int commentNum;
        private int readNum;
        private int likeNum;
        private String likeStatus;
        private String focusFlag2;
        private String recommendFlag;
        private String createDate2;
        private UserBean user;

        public String getManageId() {
            return manageId;
        }

        public void setManageId(String manageId) {
            this.manageId = manageId;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getManageTitle() {
            return manageTitle;
        }

        public void setManageTitle(String manageTitle) {
            this.manageTitle = manageTitle;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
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

        public String getFocusFlag2() {
            return focusFlag2;
        }

        public void setFocusFlag2(String focusFlag2) {
            this.focusFlag2 = focusFlag2;
        }

        public String getRecommendFlag() {
            return recommendFlag;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public String getCreateDate2() {
            return createDate2;
        }

        public void setCreateDate2(String createDate2) {
            this.createDate2 = createDate2;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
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
