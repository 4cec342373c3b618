package com.quarero.app.common.listener;

/**
 * A screen that can show and hide the loading dialog.
 */
public interface ILoading {

    void showProgressDialog(int imgRes, String showMessage);

    void showProgressDialog(String showMessage);

    void showProgressDialog();

    void showProgressDialogNoCharacter();

    void dismissProgressDialog();
}
