package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * A picture to upload (Base64).
 */
public class FileInfo implements Serializable {
    private String base64;
    private String fileOldName;
    private String filePjectName;
    private String filePjectPath;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getFileOldName() {
        return fileOldName;
    }

    public void setFileOldName(String fileOldName) {
        this.fileOldName = fileOldName;
    }

    public String getFilePjectName() {
        return filePjectName;
    }

    public void setFilePjectName(String filePjectName) {
        this.filePjectName = filePjectName;
    }

    public String getFilePjectPath() {
        return filePjectPath;
    }

    public void setfilePjectPath(String filePjectPath) {
        this.filePjectPath = filePjectPath;
    }
}
