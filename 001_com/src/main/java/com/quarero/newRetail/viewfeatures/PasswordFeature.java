package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.ImgCodeBean;

/**
 * The screens with an SMS code and an image captcha (password reset, phone binding).
 */
public interface PasswordFeature {

    void changeNewAuthCode(int stateCode);

    void initImgCode(ImgCodeBean imgCodeBean);

    void showContent(String errmsg);

    void showRegRepeat(String errmsg, int type);

    void toLogin();
}
