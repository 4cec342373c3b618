package net.fennora.sytaren.navi.presenter.inter.listener;

import com.amap.api.navi.model.AMapNaviLocation;

/**
 * Follow mode: the car's position from the phone's GPS, without navigation.
 */
public abstract class IFollowLocationListener {
    public void onGpsLocationProvider(AMapNaviLocation location) {
    }

    public void onGpsSwitchClose() {
    }

    public void onUpdateCarUpwards(boolean isNorthUp, boolean changeDrivingDirection) {
    }
}
