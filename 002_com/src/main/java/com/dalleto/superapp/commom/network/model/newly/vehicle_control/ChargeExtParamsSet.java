/*
 * Holds the same schedule, gun and charge status fields as ChargeExtParamsGet, but with snake_case
 * field names and no soc field. The getters and setters reuse the camelCase names of that class,
 * so values can be copied between the two by matching accessor names, except for soc, which has no
 * counterpart here.
 */
package com.dalleto.superapp.commom.network.model.newly.vehicle_control;

/**车辆扩展状态*/
public class ChargeExtParamsSet {
    private int sub_charge_status=1;// 预约充电状态 0 关闭 1 开启 2 错误
    private int is_upper_limit=0;// 是否设置充电上限 0 未设置 1 已设置
    private String sub_start_time="23:00";// 预约开始充电时间(24小时以内制,如:21:00)
    private String sub_end_time="07:00";// 预约结束充电时间(24小时以内制,如:06:30)
    private String cycle="0";// 预约周期 1-7所对应的是周一-周日 例子：1234560代表工作日
    /**
     * Unlike ChargeExtParamsGet, where chargegunStatus starts at 3, both of these start at 0. An
     * object whose values were never set therefore carries 0 for both gun and charge status.
     */
    private int charge_gun_status;//充电枪状态 remoteService:103 手动解锁 (104 手动上锁)
    private int charge_status;//充电状态   remoteService:102 手动充电 (106 手动停止)

    @Override
    public String toString() {
        return "ChargeExtParamsRequest{" +
                "sub_charge_status=" + sub_charge_status +
                ", is_upper_limit=" + is_upper_limit +
                ", sub_start_time='" + sub_start_time + '\'' +
                ", sub_end_time='" + sub_end_time + '\'' +
                ", cycle='" + cycle + '\'' +
                ", charge_gun_status=" + charge_gun_status +
                ", charge_status=" + charge_status +
                '}';
    }

    /**
     * Only the accessor name is camelCase; the field itself stays sub_charge_status, so anything
     * that reads fields by name sees the snake_case form.
     */
    public int getSubChargeStatus() {
        return sub_charge_status;
    }

    public void setSubChargeStatus(int sub_charge_status) {
        this.sub_charge_status = sub_charge_status;
    }

    public int getIsUpperLimit() {
        return is_upper_limit;
    }

    public void setIsUpperLimit(int is_upper_limit) {
        this.is_upper_limit = is_upper_limit;
    }

    public String getSubStartTime() {
        return sub_start_time;
    }

    public void setSubStartTime(String sub_start_time) {
        this.sub_start_time = sub_start_time;
    }

    public String getSubEndTime() {
        return sub_end_time;
    }

    public void setSubEndTime(String sub_end_time) {
        this.sub_end_time = sub_end_time;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public int getChargegunStatus() {
        return charge_gun_status;
    }

    public void setChargegunStatus(int charge_gun_status) {
        this.charge_gun_status = charge_gun_status;
    }

    public int getChargeStatus() {
        return charge_status;
    }

    public void setChargeStatus(int charge_status) {
        this.charge_status = charge_status;
    }
}
