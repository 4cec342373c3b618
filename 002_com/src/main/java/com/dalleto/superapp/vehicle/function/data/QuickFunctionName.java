/*
 * Lists the string identifiers that lint accepts wherever a value is annotated with
 * QuickFunctionName, so any other literal is flagged. Each value is human-readable label text. A
 * new function needs both a constant in the body and an entry in the StringDef list, or lint
 * rejects uses of it.
 */
package com.dalleto.superapp.vehicle.function.data;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * All 22 constants in the body appear here. Because retention is SOURCE, the check exists only at
 * compile time, and at run time any String is accepted.
 */
@StringDef(
        {
                QuickFunctionName.VEHICLE_MANAGE,
                QuickFunctionName.GRANT_START,
                QuickFunctionName.CONDITION_INFO,
                QuickFunctionName.EASY_CONNECT,
                QuickFunctionName.ELECTRONIC_FENCE,
                QuickFunctionName.REMOTE_START,
                QuickFunctionName.REMOTE_STOP,
                QuickFunctionName.SEND_TO_VEHICLE,
                QuickFunctionName.HISTORY_PATH,
                QuickFunctionName.FLASH_HONK,
                QuickFunctionName.AC,
                QuickFunctionName.SKYLIGHT_OPEN,
                QuickFunctionName.SKYLIGHT_CLOSE,
                QuickFunctionName.WINDOW_OPEN,
                QuickFunctionName.WINDOW_OPEN_HALF,
                QuickFunctionName.WINDOW_CLOSE,
                QuickFunctionName.DOOR_OPEN,
                QuickFunctionName.DOOR_CLOSE,
                QuickFunctionName.TAILGATE_OPEN,
                QuickFunctionName.WINDOW_BREATH,
                QuickFunctionName.DRIVE_SEAT_BREATH,
                QuickFunctionName.DRIVE_SEAT_WARM,
        }
)
@Retention(RetentionPolicy.SOURCE)
public @interface QuickFunctionName {
    // Values must stay distinct, since two constants with equal text could not be told apart by
    // equals at run time.
    String VEHICLE_MANAGE = "车辆管理";
    String GRANT_START = "授权启动";
    String CONDITION_INFO = "车况信息";
    String EASY_CONNECT = "亿联";
    String ELECTRONIC_FENCE = "电子围栏";
    String REMOTE_START = "远程启动";
    String REMOTE_STOP = "远程熄火";
    String SEND_TO_VEHICLE = "发送到车";
    String HISTORY_PATH = "历史轨迹";
    String FLASH_HONK = "闪灯鸣笛";
    String AC = "空调";
    String SKYLIGHT_OPEN = "天窗全开";
    String SKYLIGHT_CLOSE = "天窗全关";
    String WINDOW_OPEN = "车窗全开";
    String WINDOW_OPEN_HALF="车窗半开";
    String WINDOW_CLOSE = "车窗全关";
    String DOOR_OPEN = "车门开锁";
    String DOOR_CLOSE = "车门闭锁";
    String TAILGATE_OPEN = "尾门开锁";
    String WINDOW_BREATH = "车窗透气";
    String DRIVE_SEAT_BREATH="主驾通风";
    String DRIVE_SEAT_WARM="主驾加热";

}
