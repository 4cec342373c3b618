/*
 * Stand-in for the TrustKernel KPP digital-key SDK (com.trustkernel.kppsdkv2): a vendor SDK for a
 * device (the car's key module), not rebuilt.
 */
package com.trustkernel.kppsdkv2.digitalkey.callback;

public interface DownLoadCalibrationDataCallback {

    void downloadVehicleList(GetCalibrationDataCallback callback, String unitType);

    void downloadCalibrationData(GetCalibrationDataCallback callback, java.util.List<String> vins, String unitType);
}
