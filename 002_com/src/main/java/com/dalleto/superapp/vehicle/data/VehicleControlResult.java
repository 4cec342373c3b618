/*
 * Limits int control results to LOADING, SUCCESS or FAIL through IntDef lint checking; with SOURCE
 * retention the annotation is not kept in the compiled classes.
 */
package com.dalleto.superapp.vehicle.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//车辆控制结果
@IntDef({
        VehicleControlResult.LOADING,
        VehicleControlResult.SUCCESS,
        VehicleControlResult.FAIL,
})
@Retention(RetentionPolicy.SOURCE)
public @interface VehicleControlResult {
    int LOADING = 1;

    int SUCCESS = 2;

    int FAIL = 3;
}
