// Stand-in for the AMap SDK: a location fix with its address parts, or a failure (error code not 0).
package com.amap.api.location;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String street = "";
    private String streetNum = "";
    private String poiName = "";
    private String address = "";
    private int satellites;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    static AMapLocation failure(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = code;
        location.errorInfo = info;
        return location;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public String getStreet() { return street; }
    public String getStreetNum() { return streetNum; }
    public String getPoiName() { return poiName; }
    public String getAddress() { return address; }
    public int getSatellites() { return satellites; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setCountry(String country) { this.country = country; }
    public void setProvince(String province) { this.province = province; }
    public void setCity(String city) { this.city = city; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public void setDistrict(String district) { this.district = district; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public void setStreet(String street) { this.street = street; }
    public void setNumber(String streetNum) { this.streetNum = streetNum; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public void setAddress(String address) { this.address = address; }
    /** The fix as JSON; type 1 adds the address parts. */
    public JSONObject toJson(int type) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode", errorCode);
            json.put("errorInfo", errorInfo);
            json.put("lat", getLatitude());
            json.put("lon", getLongitude());
            json.put("accuracy", getAccuracy());
            json.put("time", getTime());
            json.put("provider", getProvider());
            json.put("speed", getSpeed());
            json.put("bearing", getBearing());
            json.put("altitude", getAltitude());
            if (type == 1) {
                json.put("country", country);
                json.put("province", province);
                json.put("city", city);
                json.put("citycode", cityCode);
                json.put("district", district);
                json.put("adcode", adCode);
                json.put("street", street);
                json.put("number", streetNum);
                json.put("poiname", poiName);
                json.put("address", address);
            }
        } catch (JSONException e) {
            // only non-finite numbers fail, which a fix does not hold
        }
        return json;
    }

    public String toStr() {
        return toJson(1).toString();
    }

    @Override
    public String toString() {
        return toStr();
    }
}
