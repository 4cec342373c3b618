package com.quarero.newRetail.blue.control;

import com.quarero.app.common.base.BaseRxActivity;
import com.quarero.app.common.base.BaseRxPresenter;

/**
 * The presenter of the key SDK test screen (the screen drives the SDK itself).
 */
public class BlueControlPresenter extends BaseRxPresenter<BlueControlView> {

    public BlueControlPresenter(BlueControlView view, BaseRxActivity activity) {
        super(view, activity);
    }
}
