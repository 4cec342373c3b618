package net.fennora.sytaren.navi.presenter.bean;

import com.amap.api.navi.model.AMapServiceAreaInfo;

/**
 * A service area or toll gate ahead on the route.
 */
public class ServiceAreaInfo {
    private final String name;
    private final int remainDist;
    private final int type;

    public ServiceAreaInfo(AMapServiceAreaInfo info) {
        this.name = info.getName();
        this.remainDist = info.getRemainDist();
        this.type = info.getType();
    }

    public String getName() {
        return name;
    }

    public int getRemainDist() {
        return remainDist;
    }

    public int getType() {
        return type;
    }
}
