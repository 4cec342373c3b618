package com.quarero.newRetail.blue.digital_key;

import com.quarero.app.common.base.BaseView;

/**
 * The digital key screen and its car pages as their presenter sees them.
 */
public interface BluetoothDigitalKeyView extends BaseView {

    void showLoading();

    void hideLoading();

    void show(String tip);

    void showPromptDialog(String tip);

    void showDialog();

    void openBluetooth();

    void requestPermission();

    void connecting();

    void connectBleSuccess();

    void connectBleFailure();

    void buildSecureSessionSuccess();

    void findCarFailure();

    void setErrorCode(int code);

    void showCarData(String str);

    void showCarStatus(Object data);

    void onReceiveData2Api(Object data, boolean isSave);
}
