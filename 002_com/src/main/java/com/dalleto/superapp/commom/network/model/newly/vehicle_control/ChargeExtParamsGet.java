/*
 * Holds the vehicle's charging-related extended state: scheduled-charge status, upper-limit flag,
 * schedule window, cycle, charge limit, charge-gun status and charge status. Fields use camelCase
 * names and mostly non-zero defaults, so an object whose values were never set still reports a
 * 23:00 to 07:00 schedule, subChargeStatus 1, soc -1 and chargegunStatus 3.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

/**车辆扩展状态*/
public class ChargeExtParamsGet {
    private int subChargeStatus=1;// 预约充电状态 0 关闭 1 开启 2 错误
    private int isUpperLimit=0;// 是否设置充电上限 0 未设置 1 已设置
    private String subStartTime="23:00";// 预约开始充电时间(24小时以内制,如:21:00)
    /**
     * With the defaults, the end time 07:00 is earlier than the start time 23:00, so the default
     * window crosses midnight. Both times stay as text and are never parsed here.
     */
    private String subEndTime="07:00";// 预约结束充电时间(24小时以内制,如:06:30)
    /**
     * cycle is a digit string kept as text; nothing here checks its digits or length.
     */
    private String cycle="0";// 预约周期 1-7所对应的是周一-周日 例子：1234560代表工作日
    private int soc=-1;// 充电上限 -1 ~100 如果出错状态提示 98 如果是离网设备提示 99
    //返回值 （0 插枪） （1 禁枪） （2离网存储器读取错误） （3离网 ） （4 开锁失败） （5 自动锁失败）（6 锁溶失败 ）（7 故障探测失败） （98 出错状态提示） （99 离网设备提示）
    private int chargegunStatus =3;
    private int chargeStatus=0;//充电状态

    @Override
    public String toString() {
        return "ChargeExtParams{" +
                "subChargeStatus=" + subChargeStatus +
                ", isUpperLimit=" + isUpperLimit +
                ", subStartTime='" + subStartTime + '\'' +
                ", subEndTime='" + subEndTime + '\'' +
                ", cycle='" + cycle + '\'' +
                ", soc=" + soc +
                ", chargegunStatus=" + chargegunStatus +
                ", chargeStatus=" + chargeStatus +
                '}';
    }

    public int getSubChargeStatus() {
        return subChargeStatus;
    }

    public void setSubChargeStatus(int subChargeStatus) {
        this.subChargeStatus = subChargeStatus;
    }

    public int getIsUpperLimit() {
        return isUpperLimit;
    }

    public void setIsUpperLimit(int isUpperLimit) {
        this.isUpperLimit = isUpperLimit;
    }

    public String getSubStartTime() {
        return subStartTime;
    }

    public void setSubStartTime(String subStartTime) {
        this.subStartTime = subStartTime;
    }

    public String getSubEndTime() {
        return subEndTime;
    }

    public void setSubEndTime(String subEndTime) {
        this.subEndTime = subEndTime;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public int getSoc() {
        return soc;
    }

    /**
     * Stores the value as given. Nothing enforces the range or markers described at the field, so
     * setSoc(150) is kept unchanged.
     */
    public void setSoc(int soc) {
        this.soc = soc;
    }

    public int getChargegunStatus() {
        return chargegunStatus;
    }

    public void setChargegunStatus(int chargegunStatus) {
        this.chargegunStatus = chargegunStatus;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }
}
