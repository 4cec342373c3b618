package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * My favourites (articles, moments, videos).
 */
public class CollectionMode implements Serializable {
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
        private int recommendType;
        private String title;
        private String intro;
        private String pictureUrl;
        private String videoUrl;
        private List<String> momentImgList;
        private String momentCity;
        private int commentNum;
        private int readNum;
        private int likeNum;
        private String likeStatus;
        private String focusFlag2;
        private String supreme;
        private String createDate2;
        private List<TopicsBean> topics;
        private UserBean user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRecommendType() {
            return recommendType;
        }

        public void setRecommendType(int recommendType) {
            this.recommendType = recommendType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public List<String> getMomentImgList() {
            return momentImgList;
        }

        public void setMomentImgList(List<String> momentImgList) {
            this.momentImgList = momentImgList;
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

        public String getSupreme() {
            return supreme;
        }

        public void setSupreme(String supreme) {
            this.supreme = supreme;
        }

        public String getCreateDate2() {
            return createDate2;
        }

        public void setCreateDate2(String createDate2) {
            this.createDate2 = createDate2;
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
