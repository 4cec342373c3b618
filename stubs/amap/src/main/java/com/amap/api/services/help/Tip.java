// Stand-in for the AMap SDK: one suggestion of an input-tips search.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String name;
    private String district;
    private String adcode;
    private String address;
    private LatLonPoint point;

    public String getName() { return name; }
    public String getDistrict() { return district; }
    public String getAdcode() { return adcode; }
    public String getAddress() { return address; }
    public LatLonPoint getPoint() { return point; }

    public void setName(String name) { this.name = name; }
    public void setDistrict(String district) { this.district = district; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
    public void setAddress(String address) { this.address = address; }
    public void setPostion(LatLonPoint point) { this.point = point; }

    @Override
    public String toString() {
        return name;
    }
}
