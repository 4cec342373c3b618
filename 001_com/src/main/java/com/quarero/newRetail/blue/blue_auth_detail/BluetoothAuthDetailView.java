package com.quarero.newRetail.blue.blue_auth_detail;

import com.quarero.app.common.base.BaseView;

/**
 * A key share (new or existing) as its presenter sees it.
 */
public interface BluetoothAuthDetailView extends BaseView {

    void showLoading();

    void hideLoading();

    void show(String msg);

    void revokeSuccess(String response);

    void onFinish();

    void onReceiveData2Api(Object data, boolean flag);
}
