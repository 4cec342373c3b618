package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.base.UserTypeOneResponse;
import java.util.List;

/**
 * Result of a picture upload.
 */
public class SendPictureResponse extends UserTypeOneResponse {
    private List<FileInfo> data;

    public List<FileInfo> getData() {
        return data;
    }

    public void setData(List<FileInfo> data) {
        this.data = data;
    }

    /** An uploaded picture. */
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
