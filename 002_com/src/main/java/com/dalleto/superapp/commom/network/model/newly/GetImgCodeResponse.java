/*
 * Response to the image-verification-code request: the inherited UserBaseResponse fields plus an
 * ImgCodeBean payload that is null until set.
 */
package com.dalleto.superapp.commom.network.model.newly;

import com.dalleto.superapp.commom.network.model.ImgCodeBean;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * 获取图形验证码响应
 */
public class GetImgCodeResponse extends UserBaseResponse {

    private ImgCodeBean data;

    public ImgCodeBean getData() {
        return data;
    }

    public void setData(ImgCodeBean data) {
        this.data = data;
    }
}
