// Stand-in for the AMap SDK: driving restrictions met by a route (title, tips, city).
package com.amap.api.navi.model;

public class AMapRestrictionInfo {
    private String restrictionTitle;
    private String tips;
    private int titleType;
    private String cityCode;

    public String getRestrictionTitle() { return restrictionTitle; }
    public String getTips() { return tips; }
    public int getTitleType() { return titleType; }
    public String getCityCode() { return cityCode; }
}
