/*
 * Public entry point of the HUD protocol library. The host app forwards its Bluetooth GATT events
 * here: connection, handshake response, MTU change, write completion and notifications. It also
 * sends its outgoing data requests here. Each method hands its arguments to the single
 * HudProtocolManagerWrapper built in the constructor, and most write methods log the request name
 * first. The characteristic chosen by the caller travels unchanged with every write request. The
 * constructor stores the two server URLs in static HttpConstant fields, and setImei caches a
 * device identifier there, so these values are shared by every instance in the process.
 */
package net.fennora.sytaren.hud.protocol;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.location.Location;

import java.util.List;
import java.util.UUID;

import net.fennora.sytaren.hud.protocol.bean.AppMessage;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeResponse;
import net.fennora.sytaren.hud.protocol.bean.CallInfo;
import net.fennora.sytaren.hud.protocol.bean.GpsInfo;
import net.fennora.sytaren.hud.protocol.bean.NaviInfo;
import net.fennora.sytaren.hud.protocol.bean.WeatherInfo;
import net.fennora.sytaren.hud.protocol.callback.IReceiveCallback;
import net.fennora.sytaren.hud.protocol.callback.IVerifyCallback;
import net.fennora.sytaren.hud.protocol.utils.HudProtocolLogger;

/**
 * Its only instance field is the wrapper, so the effect of every call here depends on the state
 * kept behind mWrapper.
 */
public class HudProtocolManager {

    private final HudProtocolManagerWrapper mWrapper;

    /**
     * @param baseUrl     api连接
     * @param downLicRUrl 激活api连接
     */
    public HudProtocolManager(Context context, String baseUrl, String downLicRUrl) {
        // The wrapper is created before the URLs are stored, so any code run inside its
        // constructor still sees whatever HttpConstant held before this call.
        mWrapper = new HudProtocolManagerWrapper(context);
        // These are static assignments, so a second manager built with other URLs replaces the
        // values for the first one as well.
        initEnvironment(baseUrl, downLicRUrl);
    }

    /**
     * Forwards the device, its UUID list and the verify callback unchanged; this class keeps no
     * copy of any of them.
     */
    public void onConnected(BluetoothDevice device, List<UUID> uuids, IVerifyCallback client) {
        mWrapper.onConnected(device, uuids, client);
    }

    /**
     * The characteristic and the parsed handshake response are passed on together, so the wrapper
     * knows which channel the response arrived on.
     */
    public void onBleHandShakeResponse(BluetoothGattCharacteristic characteristic, BleHandShakeResponse bleHandShakeResponse) {
        mWrapper.onBleHandShakeResponse(characteristic, bleHandShakeResponse);
    }

    public void onDisconnected() {
        mWrapper.onDisconnected();
    }

    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic) {
        mWrapper.onCharacteristicWrite(characteristic);
    }

    /**
     * The enable flag is not read here; it is passed on with the GATT and the write
     * characteristic.
     */
    public void onFoundBluetoothGatt(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic writeCharacteristic, boolean enable) {
        mWrapper.onFoundBluetoothGatt(bluetoothGatt, writeCharacteristic, enable);
    }

    /**
     * The receive flag is likewise passed through without being inspected in this class.
     */
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, boolean receive) {
        mWrapper.onCharacteristicChanged(characteristic, receive);
    }

    public void onMtuChanged(int mtu) {
        mWrapper.onMtuChanged(mtu);
    }

    /**
     * Unlike the write methods below, this call is not logged here before delegation.
     */
    public void sendBleHandShake(BluetoothGattCharacteristic characteristic) {
        mWrapper.sendBleHandShake(characteristic);
    }

    public void writeNaviInfo(BluetoothGattCharacteristic characteristic, NaviInfo naviInfo) {
        HudProtocolLogger.d("writeNaviInfo");
        mWrapper.writeNaviInfo(characteristic, naviInfo);
    }

    public void writeNaviEnd(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeNaviEnd");
        mWrapper.writeNaviEnd(characteristic);
    }

    /**
     * Builds the AppMessage bean from a package name and text so callers need not construct it;
     * both strings are set exactly as given.
     */
    public void writeAppMessage(BluetoothGattCharacteristic characteristic, String pkg, String content) {
        AppMessage appMessage = new AppMessage();
        appMessage.setPackageName(pkg);
        appMessage.setMessage(content);
        HudProtocolLogger.d("writeAppMessage appMessage " + appMessage.toString());
        mWrapper.writeAppMessage(characteristic, appMessage);
    }

    /**
     * The bean is logged by string concatenation, so a null appMessage logs as "null" here and is
     * still passed to the wrapper.
     */
    public void writeAppMessage(BluetoothGattCharacteristic characteristic, AppMessage appMessage) {
        HudProtocolLogger.d("writeAppMessage appMessage " + appMessage);
        mWrapper.writeAppMessage(characteristic, appMessage);
    }

    public void writeWeatherInfo(BluetoothGattCharacteristic characteristic, WeatherInfo weatherInfo) {
        HudProtocolLogger.d("writeWeatherInfo");
        mWrapper.writeWeatherInfo(characteristic, weatherInfo);
    }

    /**
     * The altitude is passed as a plain int; no range check or unit conversion happens in this
     * class.
     */
    public void writeAltitude(BluetoothGattCharacteristic characteristic, int altitude) {
        HudProtocolLogger.d("writeAltitude");
        mWrapper.writeAltitude(characteristic, altitude);
    }

    public void writeCallInfo(BluetoothGattCharacteristic characteristic, CallInfo callInfo) {
        HudProtocolLogger.d("writeCallInfo");
        mWrapper.writeCallInfo(characteristic, callInfo);
    }

    /**
     * The date string is forwarded as is; its format is left to the wrapper.
     */
    public void writeTime(BluetoothGattCharacteristic characteristic, String date) {
        HudProtocolLogger.d("writeTime");
        mWrapper.writeTime(characteristic, date);
    }

    /**
     * Takes the same WeatherInfo type as writeWeatherInfo but is routed to a separate wrapper
     * method, writeWeatherInfoNew.
     */
    public void writeWeatherInfoNew(BluetoothGattCharacteristic characteristic, WeatherInfo weatherInfoNew) {
        HudProtocolLogger.d("writeWeatherInfoNew");
        mWrapper.writeWeatherInfoNew(characteristic, weatherInfoNew);
    }

    /**
     * Delegates to writeGPS, which is the wrapper's name for this request.
     */
    public void writeGpsInfo(BluetoothGattCharacteristic characteristic, GpsInfo gpsInfo) {
        HudProtocolLogger.d("writeGpsInfo");
        mWrapper.writeGPS(characteristic, gpsInfo);
    }

    /**
     * Replaces whatever callback the wrapper held before; no copy is kept here.
     */
    public void setReceiveCallback(IReceiveCallback callback) {
        HudProtocolLogger.d("setReceiveCallback");
        mWrapper.setReceiveCallback(callback);
    }


    public void writeBuildNetRequest(BluetoothGattCharacteristic characteristic, boolean supportBto5) {
        HudProtocolLogger.d("writeBuildNetRequest");
        mWrapper.writeBuildNetRequest(characteristic, supportBto5);
    }

    public void writeSyncTime(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeSyncTime");
        mWrapper.writeSyncTime(characteristic);
    }

    public void writeLocation(BluetoothGattCharacteristic characteristic, Location location) {
        HudProtocolLogger.d("writeLocation");
        mWrapper.writeLocation(characteristic, location);
    }

    public void writeTheme(BluetoothGattCharacteristic characteristic, int theme) {
        HudProtocolLogger.d("writeTheme");
        mWrapper.writeTheme(characteristic, theme);
    }

    public void writeGuide(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeGuide");
        mWrapper.writeGuide(characteristic);
    }

    public void writeCompass(BluetoothGattCharacteristic characteristic, int compass) {
        HudProtocolLogger.d("writeCompass");
        mWrapper.writeCompass(characteristic, compass);
    }

    public void writeKeyboard(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeKeyboard");
        mWrapper.writeKeyboard(characteristic);
    }

    /**
     * The byte array is passed on as the same reference, not copied in this class.
     */
    public void writeVanReportSupportMode(BluetoothGattCharacteristic characteristic, byte[] info) {
        HudProtocolLogger.d("writeVanReportSupportMode");
        mWrapper.writeVanReportSupportMode(characteristic, info);
    }


    public void writeVanRealtime(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeVanRealtime");
        mWrapper.writeVanRealtime(characteristic);
    }

    public void writeVanNonRealtime(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeVanNonRealtime");
        mWrapper.writeVanNonRealtime(characteristic);
    }

    public void writeVanCustomize(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeVanCustomize");
        mWrapper.writeVanCustomize(characteristic);
    }


    public void writeConsumeOilHistory(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeConsumeOilHistory");
        mWrapper.writeConsumeOilHistory(characteristic);
    }


    public void writeEcBtpRequestBuildNet(BluetoothGattCharacteristic characteristic, String ssid, String password, String encryption, String frequency) {
        HudProtocolLogger.d("writeEcBtpRequestBuildNet");
        mWrapper.writeEcBtpRequestBuildNet(characteristic, ssid, password, encryption, frequency);
    }


    /**
     * Adds hideServer to the four network fields; the other overload omits it and calls the
     * wrapper's shorter form.
     */
    public void writeEcBtpRequestBuildNet(BluetoothGattCharacteristic characteristic, String ssid, String password, String encryption, String frequency, String hideServer) {
        HudProtocolLogger.d("writeEcBtpRequestBuildNet");
        mWrapper.writeEcBtpRequestBuildNet(characteristic, ssid, password, encryption, frequency, hideServer);
    }

    public void writeEcBtpNotifyBuildNetFinish(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeEcBtpNotifyBuildNetFinish");
        mWrapper.writeEcBtpNotifyBuildNetFinish(characteristic);
    }

    public void writeEcBtpNotifyApInfo(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeEcBtpNotifyApInfo");
        mWrapper.writeEcBtpNotifyApInfo(characteristic);
    }

    public void writeEcBtpNotifyCarNetInfo(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("writeEcBtpNotifyCarNetInfo");
        mWrapper.writeEcBtpNotifyCarNetInfo(characteristic);
    }

    /**
     * Delegates directly; this class holds no queue of its own to clear.
     */
    public void stopWrite() {
        HudProtocolLogger.d("stopWrite");
        mWrapper.stopWrite();
    }

    /**
     * Answers from the wrapper's state rather than querying the Bluetooth stack here.
     */
    public boolean isBleConnected() {
        return mWrapper.isConnected();
    }


    /**
     * Called once from the constructor; a null argument is stored as null.
     */
    private void initEnvironment(String baseUrl, String downLicRUrl) {
        HttpConstant.BASE_URL = baseUrl;
        HttpConstant.URL_ACTIVATE_SYTAREN = downLicRUrl;
    }

    /**
     * Stored in HttpConstant rather than in this instance, so the value is shared process-wide.
     */
    public void setImei(String imei) {
        HttpConstant.setCachedIMEI(imei);
    }


    public void needVerifyBle(boolean porter) {
        mWrapper.needVerifyBle(porter);
    }


    /**
     * Returns a constant string built into the library; it needs no instance and never changes at
     * run time.
     */
    public static String getVersion() {
        return "2.0.34.3ae9e8f";
    }
}
