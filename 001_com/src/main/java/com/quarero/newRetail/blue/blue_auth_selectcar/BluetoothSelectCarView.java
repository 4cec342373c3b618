package com.quarero.newRetail.blue.blue_auth_selectcar;

import com.quarero.app.common.base.BaseView;

/**
 * The car choice of a key share as its presenter sees it.
 */
public interface BluetoothSelectCarView extends BaseView {

    void initData();

    void onReceiveData2Api(Object data, boolean flag);
}
