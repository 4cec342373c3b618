/*
 * A plain holder for two strings, codeImg and codeImgId, each with a getter and setter and no
 * checks.
 */
package com.dalleto.superapp.commom.network.model;

public class ImgCodeBean {
    private String codeImg;
    private String codeImgId;

    public String getCodeImg() {
        return codeImg;
    }

    public void setCodeImg(String codeImg) {
        this.codeImg = codeImg;
    }

    public String getCodeImgId() {
        return codeImgId;
    }

    public void setCodeImgId(String codeImgId) {
        this.codeImgId = codeImgId;
    }
}
