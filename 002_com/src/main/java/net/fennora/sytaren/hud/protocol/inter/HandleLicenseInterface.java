package net.fennora.sytaren.hud.protocol.inter;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import java.io.File;

import net.fennora.sytaren.hud.protocol.bean.BleHandShakeResponse;

/**
 * The steps of the HUD licence check.
 */
public interface HandleLicenseInterface {
    void startLicenseVerify(Context context, BleHandShakeResponse shakeHandsRes, BluetoothGattCharacteristic dataCharacteristic);

    void setLicenseData(File licenseFile);

    void setShakeHandData(BleHandShakeResponse shakeHandsRes);

    boolean onLicenseValid(Context context);

    void checkSn(Context context);

    void checkUuid(Context context, String channel, String uuid, String pwd);

    void regUuid(Context context);

    void downLicense(Context context);

    void decodeLicense(Context context, String msgSid);

    void deleteLicenseFile(Context context);
}
