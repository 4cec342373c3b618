package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The users I follow or who follow me.
 */
public class FocusonMode implements Serializable {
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
        private String focusStatus;
        private UserBean user;

        public String getFocusStatus() {
            return focusStatus;
        }

        public void setFocusStatus(String focusStatus) {
            this.focusStatus = focusStatus;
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
