/*
 * Holds one advertising slot as plain fields. Most fields have both a getter and a setter, but the
 * time window and area can only be read, because nothing in this class assigns them.
 */
package com.dalleto.superapp.commom.network.model.newly.discover;

import java.util.List;

public class PlanItem {

    /**
     * ElementIndex : 1
     * ElementPic : 广告图
     * ElementTitle : 广告标题
     * RedirectType : 广告入口 1：定制出行，2：爱车服务，3：品牌文化，4：1816，5：同城车圈，6：福利中心，7：爱车预约，8：活动列表，9：活动创建
     * RedirectTarget : 广告页跳转目的，资讯 资讯ID  活动 活动ID
     * BeginTime : 广告开始时间 yyyy-MM-dd HH:mm:ss
     * EndTime : 广告结束时间 yyyy-MM-dd HH:mm:ss
     * AreaType : 广告显示地区
     * RateLimitInDay : 当天最大限制次数
     * reserve : 广告其他属性
     */

    private int elementIndex;
    private String elementPic;
    private String elementTitle;
    /**
     * redirectType is an int code from the sample list, 1 through 9; an unset value reads as 0,
     * which is not in that list. Per the sample, redirectTarget is an article id or an activity id
     * depending on this code.
     */
    private int redirectType;
    private String redirectTarget;
    /**
     * beginTime and endTime are strings in the sample format yyyy-MM-dd HH:mm:ss. Nothing here
     * parses or checks them, so a caller comparing windows must parse both first, for example with
     * SimpleDateFormat using that pattern.
     */
    private String beginTime;
    private String endTime;
    private String areaType;
    private int rateLimitInDay;
    private List<String> reserve;

    public int getElementIndex() {
        return elementIndex;
    }

    public void setElementIndex(int elementIndex) {
        this.elementIndex = elementIndex;
    }

    public String getElementPic() {
        return elementPic;
    }

    public void setElementPic(String elementPic) {
        this.elementPic = elementPic;
    }

    public String getElementTitle() {
        return elementTitle;
    }

    public void setElementTitle(String elementTitle) {
        this.elementTitle = elementTitle;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAreaType() {
        return areaType;
    }

    public int getRateLimitInDay() {
        return rateLimitInDay;
    }

    public void setRateLimitInDay(int rateLimitInDay) {
        this.rateLimitInDay = rateLimitInDay;
    }

    public List<String> getReserve() {
        return reserve;
    }

    public void setReserve(List<String> reserve) {
        this.reserve = reserve;
    }
}
