package com.dalleto.superapp.commom.network.model.newly.discover;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import java.util.List;

/**
 * One banner or ad item built from an operation plan; a banner page (image and title) with where it leads.
 */
public class BannerM116Item extends BannerItem {
    private long id;
    private int redirectType;
    private String redirectTarget;
    private List<String> reserve;
    private String areaType;
    private String beginTime;
    private String endTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public List<String> getReserve() {
        return reserve;
    }

    public void setReserve(List<String> reserve) {
        this.reserve = reserve;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
