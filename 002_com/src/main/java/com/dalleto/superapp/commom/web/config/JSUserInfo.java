package com.dalleto.superapp.commom.web.config;

import com.dalleto.superapp.commom.network.model.VehicleInfo;

/**
 * The user and default vehicle handed to web pages as JSON (isLogin / getUserInfo).
 */
public class JSUserInfo {
    private String aaaToken;
    private String aaaid;
    private String attribute4;
    private int brandId;
    private String brandName;
    private String brandNo;
    private VehicleInfo defaultVehicle;
    private String mobile;
    private String no;
    private String refreshToken;
    private String seriesName;
    private String series_no;
    private String sign;
    private String token;
    private double totalDistance;
    private String userCode;
    private String userId;
    private String userLogo;
    private String userName;
    private String userType;
    private String vin;

    public void setAaaToken(String aaaToken) {
        this.aaaToken = aaaToken;
    }

    public void setAaaid(String aaaid) {
        this.aaaid = aaaid;
    }

    public void setAttribute4(String attribute4) {
        this.attribute4 = attribute4;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public void setDefaultVehicle(VehicleInfo defaultVehicle) {
        this.defaultVehicle = defaultVehicle;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSeries_no(String series_no) {
        this.series_no = series_no;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
