package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * My profile and level.
 */
public class InforMode implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private UserInfoBean userInfo;
        private LevelLabelBean levelLabel;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public LevelLabelBean getLevelLabel() {
            return levelLabel;
        }

        public void setLevelLabel(LevelLabelBean levelLabel) {
            this.levelLabel = levelLabel;
        }

        public static class UserInfoBean implements Serializable {
            private String userName;
            private String headUrl;
            private String invitationCode;
            private String medalNo;
            private int integral;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public String getMedalNo() {
                return medalNo;
            }

            public void setMedalNo(String medalNo) {
                this.medalNo = medalNo;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }
        }

        public static class LevelLabelBean implements Serializable {
            private String level_label;

            public String getLevel_label() {
                return level_label;
            }

            public void setLevel_label(String level_label) {
                this.level_label = level_label;
            }
        }
    }
}
