package com.quarero.newRetail.viewfeatures;

import com.quarero.app.common.base.BaseView;
import com.quarero.newRetail.model.TrackResponse;

/**
 * The driving-track map as its presenter sees it.
 */
public interface CarTrackView extends BaseView {

    void onTrackResponse(TrackResponse response);

    void onTrackSwitch(String methodType, int switchState, boolean result);

    void showContent(int errcode, String errmsg);
}
