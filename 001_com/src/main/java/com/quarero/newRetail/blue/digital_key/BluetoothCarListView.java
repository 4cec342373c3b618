package com.quarero.newRetail.blue.digital_key;

import com.quarero.app.common.base.BaseView;

/**
 * The car list of the digital key as its presenter sees it.
 */
public interface BluetoothCarListView extends BaseView {

    void showLoading();

    void hideLoading();

    void getCarListData(String data);

    void onReceiveData2Api(Object data, boolean flag);
}
