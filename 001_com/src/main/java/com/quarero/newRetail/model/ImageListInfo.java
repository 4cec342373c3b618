package com.quarero.newRetail.model;

import java.io.Serializable;
import java.util.List;

/**
 * The uploaded pictures (status 1 is success).
 */
public class ImageListInfo implements Serializable {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String fileUrl;
        private String fileNewName;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileNewName() {
            return fileNewName;
        }

        public void setFileNewName(String fileNewName) {
            this.fileNewName = fileNewName;
        }
    }
}
