package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;

/**
 * Result of a file (video) upload; code 200 is success.
 */
public class SendFileResponse extends UserTypeOneResponse {
    private FileInfo data;

    public FileInfo getData() {
        return data;
    }

    public void setData(FileInfo data) {
        this.data = data;
    }

    /** An uploaded file. */
    public static class FileInfo {
        private String fileUrl;
        private String fileName;
        private String url;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

    }
}
