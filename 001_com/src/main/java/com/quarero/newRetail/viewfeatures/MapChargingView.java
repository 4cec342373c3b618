package com.quarero.newRetail.viewfeatures;

import com.quarero.app.common.base.BaseView;

/**
 * The charging map as its presenter sees it.
 */
public interface MapChargingView extends BaseView {

    void showContent(int code, String errmsg);
}
