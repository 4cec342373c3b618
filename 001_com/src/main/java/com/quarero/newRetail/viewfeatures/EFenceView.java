package com.quarero.newRetail.viewfeatures;

import com.quarero.app.common.base.BaseView;
import com.quarero.newRetail.model.EFenceResponse;
import com.quarero.newRetail.model.LocationResponse;

/**
 * The e-fence maps as their presenter sees them.
 */
public interface EFenceView extends BaseView {

    void onDeleteEFence();

    void onEFenceSwitch(int type);

    void onNewEFence();

    void onQueryEFence(EFenceResponse response);

    void onVehicleLocation(LocationResponse entity);

    void showContent(int code, String errmsg);
}
