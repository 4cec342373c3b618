package com.quarero.newRetail.blue.blue_auth;

import com.quarero.app.common.base.BaseView;
import com.quarero.newRetail.blue.bean.BlueAuthResponse;

/**
 * The list of my key shares as its presenter sees it.
 */
public interface BluetoothAuthView extends BaseView {

    void showLoading();

    void hideLoading();

    void show(String message);

    void resData(BlueAuthResponse datas);

    void onReceiveData2Api(Object data, boolean flag);
}
