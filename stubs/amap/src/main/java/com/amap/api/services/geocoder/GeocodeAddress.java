// Stand-in for the AMap SDK: a place found for a name.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String formatAddress;
    private final LatLonPoint latLonPoint;
    private final String province;
    private final String city;
    private final String district;

    public GeocodeAddress(String formatAddress, LatLonPoint latLonPoint, String province, String city, String district) {
        this.formatAddress = formatAddress;
        this.latLonPoint = latLonPoint;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getFormatAddress() { return formatAddress; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
}
