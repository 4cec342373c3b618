package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.ImgCodeBean;

/**
 * The screen that registers a new account.
 */
public interface RegisterFeature {

    void changeNewAuthCode(int code);

    void initImgCode(ImgCodeBean bean);

    void showContent(String msg);

    void showRegRepeat(String msg, int type);

    void showRegSuccess();
}
