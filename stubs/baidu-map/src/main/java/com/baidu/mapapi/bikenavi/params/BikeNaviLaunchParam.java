/* Stand-in for the Baidu bike navigation SDK: a bike route request. */
package com.baidu.mapapi.bikenavi.params;

public class BikeNaviLaunchParam {
    int extraNaviMode;
    BikeRouteNodeInfo startNodeInfo;
    BikeRouteNodeInfo endNodeInfo;
    int vehicle;

    public BikeNaviLaunchParam extraNaviMode(int mode) {
        this.extraNaviMode = mode;
        return this;
    }

    public BikeNaviLaunchParam startNodeInfo(BikeRouteNodeInfo info) {
        this.startNodeInfo = info;
        return this;
    }

    public BikeNaviLaunchParam endNodeInfo(BikeRouteNodeInfo info) {
        this.endNodeInfo = info;
        return this;
    }

    public BikeNaviLaunchParam vehicle(int vehicle) {
        this.vehicle = vehicle;
        return this;
    }

    public BikeRouteNodeInfo getStartNodeInfo() {
        return startNodeInfo;
    }

    public BikeRouteNodeInfo getEndNodeInfo() {
        return endNodeInfo;
    }
}
