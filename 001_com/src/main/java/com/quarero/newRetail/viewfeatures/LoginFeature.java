package com.quarero.newRetail.viewfeatures;

/**
 * The screens that sign in (password, one-tap, social) or bind a device, as the login presenter sees them.
 */
public interface LoginFeature extends BaseFeature {

    void showCodeToast();

    void toBindDevice();

    void toBindPhone(String openId, String type);

    void toHomePage();

    void toLogin();
}
