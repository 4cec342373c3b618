package com.quarero.newRetail.viewfeatures;

import com.quarero.app.common.base.BaseView;
import com.quarero.newRetail.model.TruckInfoResponse;

/**
 * The truck map page as its presenter sees it.
 */
public interface MapLightTruckView extends BaseView {

    void showContent(int code, String errmsg);

    void showVehicleCondition(TruckInfoResponse result);
}
