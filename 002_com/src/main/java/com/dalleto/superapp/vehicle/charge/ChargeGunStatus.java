/*
 * Source-only, deprecated set of charge-gun state strings. ChargeUseCase's icon mappers use them
 * as switch labels, while the booking screen maps numeric status codes instead.
 */
package com.dalleto.superapp.vehicle.charge;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({ChargeGunStatus.IN_CONNECTING, ChargeGunStatus.IN_CHARGING, ChargeGunStatus.CONNECTED,
        ChargeGunStatus.DISCONNECTED, ChargeGunStatus.CHARGE_DONE, ChargeGunStatus.HALF_CONNECTED})
@Retention(RetentionPolicy.SOURCE)
@Deprecated
public @interface ChargeGunStatus {
    String IN_CONNECTING = "充电连接中";
    String IN_CHARGING = "正在充电中";
    String HALF_CONNECTED = "充电枪半连接";
    String CONNECTED = "充电枪已连接";
    String DISCONNECTED = "充电枪未连接";
    String CHARGE_DONE = "充电结束";
}
