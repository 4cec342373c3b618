/* Stand-in for the Baidu bike navigation SDK: a start or end point of a bike route. */
package com.baidu.mapapi.bikenavi.params;

import com.baidu.mapapi.model.LatLng;

public class BikeRouteNodeInfo {
    private LatLng location;
    private BikeRouteNodeType type = BikeRouteNodeType.LOCATION;
    private String keyword;

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public BikeRouteNodeType getType() {
        return type;
    }

    public void setType(BikeRouteNodeType type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
