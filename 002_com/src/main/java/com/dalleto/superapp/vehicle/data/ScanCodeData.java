/*
 * Holds a scanned code's creation time, platform type and VIN; toString prints all three fields.
 */
package com.dalleto.superapp.vehicle.data;

import androidx.annotation.NonNull;

public class ScanCodeData {
    public long createTime;
    public String platformType;
    public String vin;

    @NonNull
    @Override
    public String toString() {
        return "ScanCodeData{" +
                "createTime=" + createTime +
                ", platformType='" + platformType + '\'' +
                ", vin='" + vin + '\'' +
                '}';
    }
}
