package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * An image captcha: the picture (Base64) and its id.
 */
public class ImgCodeBean implements Serializable {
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
