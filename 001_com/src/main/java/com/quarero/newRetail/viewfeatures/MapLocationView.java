package com.quarero.newRetail.viewfeatures;

import com.quarero.app.common.base.BaseView;
import com.quarero.newRetail.model.LocationResponse;

/**
 * The car-location maps as their presenter sees them.
 */
public interface MapLocationView extends BaseView {

    void onVehicleLocation(LocationResponse response);

    void showContent(int code, String errmsg);
}
