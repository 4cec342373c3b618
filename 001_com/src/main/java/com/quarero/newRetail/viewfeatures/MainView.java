/*
 * Callbacks a main view receives, built on BaseView rather than BaseFeature: upgrade and live
 * activity data, status and vehicle results, TBox success or failure, a 2DDP code, quick-entrance
 * data, and a car list.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.app.common.base.BaseView;
import com.quarero.newRetail.model.LiveActivityResponse;
import com.quarero.newRetail.model.QuickEntrancePageMode;
import com.quarero.newRetail.model.VersionInfoResponse;

public interface MainView extends BaseView {
    /**
     * isHand travels with the upgrade data, and the caller sets what it means.
     */
    void onUpgradeVersion(VersionInfoResponse.DataBean response, boolean isHand);

    void onLiveActivity(LiveActivityResponse.DataBean dataBean);

    void showContent(int status, String info, boolean isShowToast);

    void onVehicleResult(int code, String info, boolean isShowToast);

    void onTboxSuccess();

    void onTboxFailure(int status, String info);

    void on2DDP(int code, String message);

    void getquick(QuickEntrancePageMode result);

    /**
     * The car list arrives as a String rather than a model, so the implementer handles its
     * content.
     */
    void getCarListData(String result);
}
