package com.quarero.newRetail.blue.control;

import com.quarero.app.common.base.BaseView;

/**
 * The key SDK test screen as its presenter sees it.
 */
public interface BlueControlView extends BaseView {

    void onReceiveData2Api(Object response, boolean isGetSuccess);
}
