package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * Unread messages.
 */
public class MessageMode implements Serializable {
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
        private int totalUnreadCount;

        public int getTotalUnreadCount() {
            return totalUnreadCount;
        }

        public void setTotalUnreadCount(int totalUnreadCount) {
            this.totalUnreadCount = totalUnreadCount;
        }
    }
}
