/*
 * Static helpers that turn cycle codes into weekday labels and gun-state strings into icon
 * resources.
 */
package com.dalleto.superapp.vehicle.charge;

import com.dalleto.superapp.vehicle.R;

public class ChargeUseCase {

    /**
     * Replaces each digit 1 to 7 with its weekday character and each comma with 、, then adds the
     * prefix 周, e.g. 1,3,7 becomes 周一、三、日. Other characters such as 0 or 9 pass through unchanged,
     * so callers deal with those codes first.
     */
    public static String transformChargeCycleNumber2String(String cycleNumbers) {
        return "周" + cycleNumbers
                .replace("1", "一")
                .replace("2", "二")
                .replace("3", "三")
                .replace("4", "四")
                .replace("5", "五")
                .replace("6", "六")
                .replace("7", "日")
                .replace(",", "、");
    }

    /**
     * Maps each state to an icon: green when connected, orange when half connected, blue while
     * connecting, charging or done, and grey for disconnected or any unknown string. A null
     * argument throws, as any Java string switch does.
     */
    public static int mapChargeStatusIcon(String chargeStatus) {
        switch (chargeStatus) {
            case ChargeGunStatus.CONNECTED:
                return R.drawable.vehicle_icon_charge_gun_green;
            case ChargeGunStatus.HALF_CONNECTED:
                return R.drawable.vehicle_icon_charge_gun_orange;
            case ChargeGunStatus.IN_CHARGING:
            case ChargeGunStatus.IN_CONNECTING:
            case ChargeGunStatus.CHARGE_DONE:
                return R.drawable.vehicle_icon_charge_gun_blue;
            case ChargeGunStatus.DISCONNECTED:
            default:
                return R.drawable.vehicle_icon_charge_gun_grey;
        }
    }

    /**
     * Gives the same mapping as mapChargeStatusIcon, with the cases in a different order.
     */
    public static int mapChargeGunStatusIcon(String chargeGunStatus) {
        switch (chargeGunStatus) {
            case ChargeGunStatus.HALF_CONNECTED:
                return R.drawable.vehicle_icon_charge_gun_orange;
            case ChargeGunStatus.CONNECTED:
                return R.drawable.vehicle_icon_charge_gun_green;
            case ChargeGunStatus.IN_CONNECTING:
            case ChargeGunStatus.IN_CHARGING:
            case ChargeGunStatus.CHARGE_DONE:
                return R.drawable.vehicle_icon_charge_gun_blue;
            case ChargeGunStatus.DISCONNECTED:
            default:
                return R.drawable.vehicle_icon_charge_gun_grey;
        }

    }

}
