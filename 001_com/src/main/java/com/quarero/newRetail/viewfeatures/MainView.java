package com.quarero.newRetail.viewfeatures;

import com.quarero.app.common.base.BaseView;
import com.quarero.newRetail.model.LiveActivityResponse;
import com.quarero.newRetail.model.QuickEntrancePageMode;
import com.quarero.newRetail.model.VersionInfoResponse;

/**
 * Extends BaseView, not BaseFeature, so no showToast methods are inherited.
 */
public interface MainView extends BaseView {
    void onUpgradeVersion(VersionInfoResponse.DataBean dataBean, boolean isForce);

    void onLiveActivity(LiveActivityResponse.DataBean dataBean);

    void showContent(int type, String items, boolean ischang);

    /**
     * Same parameter list as showContent; only the method name separates the two.
     */
    void onVehicleResult(int type, String items, boolean ischang);

    void onTboxSuccess();

    void onTboxFailure(int code, String data);

    void on2DDP(int code, String message);

    void getquick(QuickEntrancePageMode items);

    void getCarListData(String itemsBeans);
}
