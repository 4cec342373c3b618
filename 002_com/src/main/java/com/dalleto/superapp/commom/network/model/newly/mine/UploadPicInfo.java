package com.dalleto.superapp.commom.network.model.newly.mine;

/**
 * An uploaded picture.
 */
public class UploadPicInfo {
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
