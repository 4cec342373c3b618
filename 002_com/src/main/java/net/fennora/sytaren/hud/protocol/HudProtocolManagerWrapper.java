/*
 * Runs the phone side of a Bluetooth LE HUD link: it tracks the connected device and its GATT
 * handle, queues outgoing protocol commands through a shared WriteWrapper, and turns incoming
 * notifications into IReceiveCallback calls. On connection the owner calls onConnected and then
 * onFoundBluetoothGatt, which schedules a handshake on a private HandlerThread plus a 6-second
 * fallback to an HTTP-based old verification. Incoming bytes pass from onCharacteristicChanged to
 * a per-characteristic DataManager, whose assembled commands are dispatched on the main thread.
 * Handshake replies cancel the fallback and may start license verification, whose result is
 * written back to the HUD and toggles whether the writer lets commands pass.
 */
package net.fennora.sytaren.hud.protocol;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fennora.sytaren.hud.protocol.b2p.EC_BTP_P2C_HUD;
import net.fennora.sytaren.hud.protocol.bean.AppMessage;
import net.fennora.sytaren.hud.protocol.bean.AppMessageConfig;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeInnerResponse;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeOldResponse;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeOuterResponse;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeResponse;
import net.fennora.sytaren.hud.protocol.bean.BuildNetStatusInfo;
import net.fennora.sytaren.hud.protocol.bean.CallInfo;
import net.fennora.sytaren.hud.protocol.bean.EC_BTP_P2C_EXTEND_CLIENT_INFO;
import net.fennora.sytaren.hud.protocol.bean.GpsInfo;
import net.fennora.sytaren.hud.protocol.bean.NaviInfo;
import net.fennora.sytaren.hud.protocol.bean.PhoneApInfo;
import net.fennora.sytaren.hud.protocol.bean.PhoneInfo;
import net.fennora.sytaren.hud.protocol.bean.VerifyResult;
import net.fennora.sytaren.hud.protocol.bean.WeatherInfo;
import net.fennora.sytaren.hud.protocol.callback.IReceiveCallback;
import net.fennora.sytaren.hud.protocol.callback.IVerifyCallback;
import net.fennora.sytaren.hud.protocol.utils.AppUtil;
import net.fennora.sytaren.hud.protocol.utils.HudProtocolLogger;
import net.fennora.sytaren.hud.protocol.utils.IpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hud协议中心
 */
@SuppressWarnings("unused")
public class HudProtocolManagerWrapper {
    /**
     * Shared by every instance; receive dispatch posts here so IReceiveCallback methods run on the
     * main thread, while the handshake timers run on the private handler thread.
     */
    static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final int MSG_SEND_HANDSHAKE = 1;
    private static final int MSG_VERIFY_OLD = 2;//旧版的连接超时
    private static final int MSG_VERIFY_NEW = 3;

    private final Context mContext;
    private StateReceiver mReceiver;
    private BluetoothDevice mConnectedDevice;
    private IReceiveCallback mReceiveCallback;
    /**
     * One DataManager per characteristic UUID, created lazily by getDataManager and released and
     * cleared on disconnect.
     */
    private final Map<UUID, DataManager> mDataManagerMap = new ConcurrentHashMap<>();
    /**
     * Maps a device MAC to its old-verification outcome: 0 on success, the failure code otherwise;
     * emptied on disconnect.
     */
    private final Map<String, Integer> mVerifyResult = new HashMap<>();
    /**
     * 23 is the Bluetooth LE default ATT MTU; it is used for DataManagers created before
     * onMtuChanged runs and restored on disconnect.
     */
    private int mtu = 23;
    private final WriteWrapper writeWrapper = new WriteWrapper();
    private final Handler handler;
    private BluetoothGatt mBluetoothGatt;
    /**
     * Delay before the old verification reruns after a connectivity change, 5000 ms.
     */
    private final int protocolDistinctionDelay = 5 * 1000;
    // 2: 旧版验证, 3: 握手后的BLE验证
    private int mVerifyType = 3;
    /**
     * When false, the fallback still notifies the callback but skips the HTTP verification, and
     * connectivity changes no longer restart it.
     */
    private boolean needVerify = true;
    /**
     * Set only by 88 and 89 handshake replies and passed to the navigation command encoder; reset
     * on each connection.
     */
    private boolean naviNewRule = false;
    /**
     * First service UUID of the current connection, or an empty string; sent in the old
     * verification request.
     */
    private String uuid;
    private final ProtocolCompatibleHelper protocolCompatibleHelper;
    /**
     * Chooses the app message encoding; command 99 sets it and command 34 clears it.
     */
    private boolean mAppMessageNew = false;
    /**
     * Capability bits from the last command 20 report; writeNaviInfo reads the destination-support
     * bit from it.
     */
    private int hudSupportFunction = 0;

    private final LicenseManager.LicenseHandleCallback licenseHandleCallback = new LicenseManager.LicenseHandleCallback() {
        @Override
        public void onSendVerifySuccess(BluetoothGattCharacteristic characteristic, int errorCode) {
            HudProtocolLogger.d("onSendVerifySuccess ");
            // For errorCode -10008 no success result is written to the HUD, yet writes are still
            // allowed and success is still reported.
            if(errorCode != -10008){
                // License byte 0 marks success; the failure path sends 1 with the message.
                sendVerifyResult(characteristic, (byte) 0, null);
            }
            writeWrapper.setAllowPass(true);
            if (mReceiveCallback != null) {
                mReceiveCallback.verifyResult(true, null);
            }
        }

        @Override
        public void onSendVerifyFail(BluetoothGattCharacteristic characteristic, String msg) {
            HudProtocolLogger.d("onSendVerifyFail ");
            sendVerifyResult(characteristic, (byte) 1, msg);
            // Sets the writer's allow-pass flag to false, the reverse of the success path.
            writeWrapper.setAllowPass(false);
            if (mReceiveCallback != null) {
                mReceiveCallback.verifyResult(false, msg);
            }
        }

        @Override
        public void onNeedSendClientInfo(BluetoothGattCharacteristic characteristic) {
            // The license flow asks for client info; it is written on the same characteristic the
            // license exchange uses.
            sendClientInfo(characteristic);
        }
    };
    /**
     * Instance fields initialise in textual order, so licenseHandleCallback must stay declared
     * above this line or null would be passed in.
     */
    private final LicenseManager licenseManager = new LicenseManager(licenseHandleCallback);

    /**
     * Registers the connectivity receiver with the application context and starts a dedicated
     * HandlerThread; both handler messages below run on that thread, not the main thread.
     */
    public HudProtocolManagerWrapper(Context context) {
        mContext = context.getApplicationContext();
        protocolCompatibleHelper = new ProtocolCompatibleHelper(context);
        registerReceiver();

        HandlerThread handlerThread = new HandlerThread("ProtocolManagerWrapper");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    // Fallback that fires when no new-protocol handshake reply cancelled it in
                    // time, or after a connectivity change restarted it.
                    case MSG_VERIFY_OLD:
                        HudProtocolLogger.d("  handleMessage  needVerify = " + needVerify);
                        if(mConnectedDevice != null){
                            if (needVerify) {
                                // Marks old verification as active, which lets StateReceiver
                                // restart this timer on network changes.
                                mVerifyType = 2;
                                verifyOld(mConnectedDevice);
                            }
                            if(mReceiveCallback != null){
                                HudProtocolLogger.d("  handleMessage  needVerify = " + needVerify);

                                // The handshake response is reported as null and the HUD state
                                // with fixed values, so listeners still get a result without a
                                // reply.
                                mReceiveCallback.onBleHandShakeResponse(null,protocolCompatibleHelper.isNewProtocol());
                                mReceiveCallback.onReceiveNaviHud(true, 53,0);
                            }
                        }else {
                            HudProtocolLogger.e("verifyOldRunnable connectedDevice null");
                        }
                        break;
                    // Delayed handshake send; msg.obj carries the characteristic given to
                    // sendBleHandShake.
                    case MSG_SEND_HANDSHAKE:
                        if(msg.obj instanceof BluetoothGattCharacteristic){
                            boolean isWaitingWriteFinish = writeWrapper.isWaitingWriteFinish();
                            HudProtocolLogger.d("handleMessage " + "isWaitingWriteFinish ："+ isWaitingWriteFinish);
                            // A wait for a previous write to finish is dropped before queuing, as
                            // onConnected and onCharacteristicWrite also do.
                            if(isWaitingWriteFinish){
                                writeWrapper.setIsWaitingWriteFinish(false);
                            }
                            PhoneInfo phoneInfo = new PhoneInfo();
                            // The handshake carries only a phone ID, taken from
                            // HttpConstant.getImei.
                            phoneInfo.setPhoneID(HttpConstant.getImei(mContext));
                            HudProtocolLogger.d("handleMessage " + "phoneInfo ： "+ new Gson().toJson(phoneInfo));
                            writeWrapper.putCommand((BluetoothGattCharacteristic) msg.obj,
                                    CommandParser.createHandShakeCommand(phoneInfo),
                                    getDataManager((BluetoothGattCharacteristic) msg.obj));
                        }
                        break;
                }
            }
        };
    }

    /**
     * Must be called before the 6-second fallback fires to affect the current connection.
     */
    public void needVerifyBle(boolean needVerify) {
        HudProtocolLogger.d("  needVerifyBle  needVerify = " + needVerify);
        this.needVerify = needVerify;
    }

    private void registerReceiver() {
        if (mReceiver == null) {
            mReceiver = new StateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    /**
     * connectedDevice and connectedServiceUuid must be non-null, since getAddress and size are
     * called on them.
     */
    void onConnected(BluetoothDevice connectedDevice, List<UUID> connectedServiceUuid,IVerifyCallback verifyCallback) {
        writeWrapper.setIsWaitingWriteFinish(false);
        uuid = "";
        // An empty list or a null first entry leaves uuid as an empty string.
        if(connectedServiceUuid.size()>0 && connectedServiceUuid.get(0) != null){
            uuid = connectedServiceUuid.get(0).toString();
        }
        mConnectedDevice = connectedDevice;
        // Per-connection HUD capabilities start cleared until the HUD reports them again.
        hudSupportFunction = 0;
        naviNewRule = false;
        writeWrapper.setConnectedDevice(mConnectedDevice);
        HudProtocolLogger.e("mConnectedDevice = " + mConnectedDevice);
        // Lets the compatibility helper look up what is known about this MAC, including whether it
        // was cached as a new-protocol device.
        protocolCompatibleHelper.onConnected(mConnectedDevice.getAddress());
    }

    /**
     * Builds {"context":{"uuid":..., "mac":...}} and sends it to the "hud" endpoint; the callbacks
     * store the outcome per MAC and forward it to the receive callback.
     */
    public void verifyOld(final BluetoothDevice device) {
        HudProtocolLogger.d("verifyOld ");
        JSONObject params = new JSONObject();

        try {
            JSONObject c = new JSONObject();
            c.put("uuid", uuid);
            c.put("mac", device.getAddress());
            params.put("context", c);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUrlConnectionApi.HttpUrlCallback callback = new HttpUrlConnectionApi.HttpUrlCallback() {

            @Override
            public void onSuccess(JSONObject data) {
                HudProtocolLogger.d(" verifyOld onSuccess");
                // Success is stored as code 0 so it shares the map with failure codes.
                mVerifyResult.put(device.getAddress(), 0);
                if (mReceiveCallback != null) {
                    mReceiveCallback.verifyResult(true, null);

                }
            }

            @Override
            public void onFailure(int code, String message, Throwable e) {
                HudProtocolLogger.e(" verifyOld onFailure message = " + message);
                mVerifyResult.put(device.getAddress(), code);
                if (mReceiveCallback != null) {
                    mReceiveCallback.verifyResult(false, message);
                }
            }
        };
        HttpUrlConnectionApi httpUrlConnectionApi = new HttpUrlConnectionApi(mContext);
        httpUrlConnectionApi.setUrlCallback(callback);
        httpUrlConnectionApi.request("hud", params);
    }


    /**
     * Message text is set only when non-empty, and nothing is written when characteristic is null.
     */
    private void sendVerifyResult(BluetoothGattCharacteristic characteristic, byte license, String msg) {
        VerifyResult verifyResult = new VerifyResult();
        verifyResult.setLicense(license);
        if (!TextUtils.isEmpty(msg)) {
            verifyResult.setMsg(msg);
        }
        if (characteristic != null) {
            writeWrapper.putCommand(characteristic, CommandParser.createVerifyResultCommand(verifyResult),
                    getDataManager(characteristic));
        }
    }

    /**
     * Sends the Bluetooth name and the interface list from IpUtils; with a null characteristic it
     * only logs.
     */
    public void sendClientInfo(BluetoothGattCharacteristic characteristic) {
        EC_BTP_P2C_EXTEND_CLIENT_INFO ec_btp_p2C_extend_client_info = new EC_BTP_P2C_EXTEND_CLIENT_INFO();
        if (characteristic != null) {
            ec_btp_p2C_extend_client_info.setPhoneName(AppUtil.getBluetoothName());
            ec_btp_p2C_extend_client_info.setClientNetInfos(IpUtils.getIfConfigs());
            writeWrapper.putCommand(characteristic,
                    CommandParser.createClientInfoCommand(ec_btp_p2C_extend_client_info),
                    getDataManager(characteristic));
        } else {
            HudProtocolLogger.e("characteristic null");
        }
    }

    /**
     * Removing pending messages first means repeated calls reschedule both timers and only the
     * latest characteristic is used.
     */
    protected void sendBleHandShake(BluetoothGattCharacteristic characteristic) {
        HudProtocolLogger.d("sendBleHandShake");
        handler.removeMessages(MSG_SEND_HANDSHAKE);
        Message msg = handler.obtainMessage(MSG_SEND_HANDSHAKE,characteristic);
        // Example: handshake queued at 1 s; if no qualifying reply arrives by 6 s, MSG_VERIFY_OLD
        // runs the old path.
        handler.sendMessageDelayed(msg, 1 * 1000);

        //握手6秒无新版应答则按旧版处理
        handler.removeMessages(MSG_VERIFY_OLD);
        handler.sendEmptyMessageDelayed(MSG_VERIFY_OLD, 6 * 1000);

    }

    /**
     * Called from the receive dispatcher for commands 48, 88 and 89; a null response is ignored,
     * and a head whose parsed type does not match does nothing.
     */
    public void onBleHandShakeResponse(BluetoothGattCharacteristic characteristic, BleHandShakeResponse response) {
        HudProtocolLogger.e("onBleHandShakeResponse "+new Gson().toJson(response));
        if(response != null){
            // Any non-null reply switches verification type to 3, so later connectivity changes
            // stop restarting the old timer.
            mVerifyType = 3;

            if(response.getResponseHead() == 48){
                if(response instanceof BleHandShakeOldResponse){
                    BleHandShakeOldResponse bleHandShakeOldResponse = (BleHandShakeOldResponse) response;
                    // An older reply with support function 0 leaves the fallback running, so the
                    // old verification still fires.
                    if(bleHandShakeOldResponse.getSupportFunction() != 0){
                        handler.removeMessages(MSG_VERIFY_OLD);
                        if(mConnectedDevice != null) protocolCompatibleHelper.cacheNewProtocolDevice(mConnectedDevice.getAddress());
                    }
                    // An older reply reaches the listener only when it supports network building.
                    if(bleHandShakeOldResponse.supportBuildNet()){
                        if(mReceiveCallback != null){
                            HudProtocolLogger.e("onBleHandShakeResponse " +"0x30 ble net");
                            mReceiveCallback.onBleHandShakeResponse(new Gson().toJson(response),protocolCompatibleHelper.isNewProtocol());

                        }
                    }
                }
            }else if(response.getResponseHead() == 88){
                if(response instanceof BleHandShakeOuterResponse){
                    handler.removeMessages(MSG_VERIFY_OLD);//关闭旧版连接
                    naviNewRule = true;
                    if(mConnectedDevice != null) protocolCompatibleHelper.cacheNewProtocolDevice(mConnectedDevice.getAddress());
                    // For head 88 license verification always starts; its outcome arrives through
                    // licenseHandleCallback.
                    licenseManager.startLicenseVerify(mContext,response,characteristic);
                    if(mReceiveCallback != null){
                        HudProtocolLogger.e("onBleHandShakeResponse " +"0x58");
                        mReceiveCallback.onBleHandShakeResponse(new Gson().toJson(response),protocolCompatibleHelper.isNewProtocol());
                    }
                }
            }else if(response.getResponseHead() == 89){
                if(response instanceof BleHandShakeInnerResponse){
                    handler.removeMessages(MSG_VERIFY_OLD);//关闭旧版连接
                    naviNewRule = true;
                    if(mConnectedDevice != null) protocolCompatibleHelper.cacheNewProtocolDevice(mConnectedDevice.getAddress());
                    int blesdk = ((BleHandShakeInnerResponse) response).getBlesdk();
                    // For head 89 license verification starts only when blesdk is 1; otherwise no
                    // license exchange happens.
                    if(blesdk == 1){
                        licenseManager.startLicenseVerify(mContext,response,characteristic);
                    }
                    if(mReceiveCallback != null){
                        HudProtocolLogger.e("onBleHandShakeResponse " +"0x59");
                        mReceiveCallback.onBleHandShakeResponse(new Gson().toJson(response),protocolCompatibleHelper.isNewProtocol());
                    }
                }
            }

        }
    }

    /**
     * Drops all per-connection state so the next connection starts fresh DataManagers, the default
     * MTU and an empty verify map; only the fallback message is cancelled here.
     */
    void onDisconnected() {
        HudProtocolLogger.d("onDisconnected");
        writeWrapper.setIsWaitingWriteFinish(false);
        mConnectedDevice = null;
        mBluetoothGatt = null;
        mtu = 23;
        // Each DataManager is released before the map is cleared so none outlives the link.
        for (DataManager manager : mDataManagerMap.values()) {
            manager.release();
        }
        mDataManagerMap.clear();
        writeWrapper.clear();
        mVerifyResult.clear();
        if(handler != null) handler.removeMessages(MSG_VERIFY_OLD);//取消握手超时连接

    }

    /**
     * Command.needEncode is static, so the encryption choice applies to every command built
     * afterwards, on any instance.
     */
    void onFoundBluetoothGatt(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic, boolean needEncrypt) {
        this.mBluetoothGatt = bluetoothGatt;
        writeWrapper.setBluetoothGatt(bluetoothGatt);
        Command.needEncode = needEncrypt;
        sendBleHandShake(characteristic);
    }

    /**
     * Called when a GATT write completes; clearing the wait flag lets the writer send its next
     * queued chunk.
     */
    void onCharacteristicWrite(BluetoothGattCharacteristic characteristic) {
        writeWrapper.setIsWaitingWriteFinish(false);
        writeWrapper.verifyLoopSend(characteristic);
    }

    /**
     * The decode flag is refreshed on every notification before the bytes go to the manager for
     * reassembly.
     */
    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic, boolean needEncrypt) {
        DataManager dataManager = getDataManager(characteristic);
        dataManager.needDecode = needEncrypt;
        // 串包数据粘包叠加接收
        dataManager.onReceive(characteristic.getValue());
    }

    /**
     * Existing managers are updated here; managers created later pick up the stored value in
     * getDataManager.
     */
    void onMtuChanged(int mtu) {
        this.mtu = mtu;
        for (DataManager manager : mDataManagerMap.values()) {
            manager.setMtu(mtu);
        }
    }


    public void setReceiveCallback(IReceiveCallback receiveCallback) {
        this.mReceiveCallback = receiveCallback;
    }

    /**
     * The encoder receives both the handshake-driven rule flag and the destination bit from
     * hudSupportFunction.
     */
    void writeNaviInfo(BluetoothGattCharacteristic characteristic, NaviInfo naviInfo) {
        boolean naviDestination = EC_BTP_P2C_HUD.isSupportNaviDestination(hudSupportFunction);
        writeWrapper.putCommand(characteristic,CommandParser.createNaviInfoCommand(naviInfo,naviNewRule,naviDestination),getDataManager(
                characteristic));
    }

    void writeNaviEnd(BluetoothGattCharacteristic characteristic) {
        writeWrapper.putCommand(characteristic,
                CommandParser.createNaviEndCommand(),
                getDataManager(characteristic));
    }

    /**
     * The encoding follows the last app message config received: 99 selects the new one, 34 or no
     * config the old one.
     */
    void writeAppMessage(BluetoothGattCharacteristic characteristic, AppMessage appMessage) {
        if(mAppMessageNew){
            writeWrapper.putCommand(characteristic,
                    CommandParser.createAppMessageCommandNew(appMessage),
                    getDataManager(characteristic));
        }else{
            writeWrapper.putCommand(characteristic,
                    CommandParser.createAppMessageCommand(appMessage),
                    getDataManager(characteristic));
        }

    }

    void writeWeatherInfo(BluetoothGattCharacteristic characteristic, WeatherInfo info) {
        writeWrapper.putCommand(characteristic,
                CommandParser.createWeatherInfoCommand(info),
                getDataManager(characteristic));
    }

    void writeAltitude(BluetoothGattCharacteristic characteristic, int altitude) {
        writeWrapper.putCommand(characteristic,
                CommandParser.createAltitudeCommand(altitude),
                getDataManager(characteristic));
    }

    void writeCallInfo(BluetoothGattCharacteristic characteristic, CallInfo callInfo) {
        writeWrapper.putCommand(characteristic,
                CommandParser.createCallInfoCommand(callInfo),
                getDataManager(characteristic));
    }

    void writeTime(BluetoothGattCharacteristic characteristic, String time) {
        writeWrapper.putCommand(characteristic,
                CommandParser.createTimeCommand(time),
                getDataManager(characteristic));
    }

    void writeWeatherInfoNew(BluetoothGattCharacteristic characteristic, WeatherInfo weatherInfo) {
        writeWrapper.putCommand(characteristic,
                CommandParser.createWeatherInfoNewCommand(weatherInfo),
                getDataManager(characteristic));
    }

    void writeGPS(BluetoothGattCharacteristic characteristic, GpsInfo gpsInfo) {
        writeWrapper.putCommand(characteristic,
                CommandParser.createGPSCommand(gpsInfo),
                getDataManager(characteristic));
    }

    void stopWrite() {
        writeWrapper.stopWrite();
    }

    /**
     * Synchronized so two threads cannot create separate managers for one UUID; a new manager gets
     * the dispatch callback and the current MTU.
     */
    private synchronized DataManager getDataManager(BluetoothGattCharacteristic characteristic) {
        UUID key = characteristic.getUuid();
        DataManager dataManager = mDataManagerMap.get(key);
        if (dataManager == null) {
            dataManager = new DataManager(characteristic);
            dataManager.setCallback(mDataCallback);
            dataManager.setMtu(mtu);
        }
        mDataManagerMap.put(key, dataManager);
        return dataManager;
    }

    /**
     * Receives fully assembled commands from any DataManager; parsing and dispatch run inside the
     * main-thread post, and codes not listed are ignored.
     */
    private final DataManager.Callback mDataCallback = new DataManager.Callback() {
        @Override
        public void onReceiveCommand(BluetoothGattCharacteristic characteristic, int command, byte[] data) {
            // notify listener
            MAIN_HANDLER.post(() -> {
                // Checked when the post runs, so a callback cleared in between receives nothing.
                if (mReceiveCallback != null) {
                    HudProtocolLogger.d("onReceiveCommand:"+command);
                    switch (command) {
                        case 1:
                            mReceiveCallback.onReceiveSyncTime();
                            break;
                        case 3:
                            mReceiveCallback.onReceiveLocation();
                            break;
                        case 4:
                            mReceiveCallback.onReceiveTheme();
                            break;
                        case 5:
                            mReceiveCallback.onReceiveGuide();
                            break;
                        case 2:
                            mReceiveCallback.onReceiveQueryWeather();
                            break;
                        case 7:
                            mReceiveCallback.onReceiveQueryAltitude();
                            break;
                        case 8:
                            mReceiveCallback.onReceiveCompass();
                            break;
                        case 85:
                            mReceiveCallback.onReceiveQueryTime();
                            break;
                        case 86:
                            mReceiveCallback.onReceiveQueryWeatherNew();
                            break;
                        case 87:
                            mReceiveCallback.onReceiveQueryGps();
                            break;
                        case 83:
                            mReceiveCallback.onReceiveEcBtpNotifyCarNetInfo(CommandCompatibleReceiveParser.getCarNetInfo(data));
                            break;
                        case 80:
                            // The decoded text is used only for logging; parsing works on the raw
                            // bytes.
                            String msg = new String(data, StandardCharsets.UTF_8);
                            HudProtocolLogger.d("Command.COMMAND_EC_BTP_REQUEST_BUILD_NET:"+msg);
                            handleBuildType(CommandCompatibleReceiveParser.getBuildNetInfo(data));
                            break;
                        case 82:
                            mReceiveCallback.onReceiveEcBtpNotifyApInfo();
                            break;
                        case 99:
                            AppMessageConfig appMessageConfigNew =  CommandReceiveParser.parseAppMessageConfig(data,true);
                            if(appMessageConfigNew != null){
                                mAppMessageNew = true;
                                mReceiveCallback.onReceiveAppMessageConfig(appMessageConfigNew);
                            }
                            break;
                        case 34:
                            AppMessageConfig appMessageConfigOld = CommandReceiveParser.parseAppMessageConfig(data,false);
                            if(appMessageConfigOld != null){
                                mAppMessageNew = false;
                                mReceiveCallback.onReceiveAppMessageConfig(appMessageConfigOld);
                            }
                            break;
                        case 32:
                            mReceiveCallback.onReceiveCallConfig( CommandReceiveParser.parseCallConfig(data));
                            break;
                        case 35:
                            mReceiveCallback.onReceiveKeyboard();
                            break;
                        case 49:
                            mReceiveCallback.onReceiveVanReportSupportMode();
                            break;
                        case 50:
                            mReceiveCallback.onReceiveVanRealtime(CommandCompatibleReceiveParser.getVanRealtimeOrNoneRealTimeData(data));
                            break;
                        case 51:
                            mReceiveCallback.onReceiveVanNonRealtime(CommandCompatibleReceiveParser.getVanRealtimeOrNoneRealTimeData(data));
                            break;
                        case 52:
                            mReceiveCallback.onReceiveVanCustomize();
                            break;
                        case 53:
                            mReceiveCallback.onReceiveConsumeOilHistory(CommandCompatibleReceiveParser.getOilHistoryInfo(data));
                            break;
                        case 48:
                            // Handshake replies go through onBleHandShakeResponse, so the fallback
                            // cancel and license start happen on the main thread.
                            onBleHandShakeResponse(characteristic,CommandReceiveParser.parseHandShakeOlder(data));
                            break;
                        case 88:
                            onBleHandShakeResponse(characteristic,CommandReceiveParser.parseHandShakeOuter(data));
                            break;
                        case 89:
                            onBleHandShakeResponse(characteristic,CommandReceiveParser.parseHandShakeInner(data));
                            break;
                        case 20:
                            Map<String,Integer> tempMap =  CommandReceiveParser.parseNaviHud(data);
                            HudProtocolLogger.d("COMMAND_NAVI_HUD  temp= "+new Gson().toJson(tempMap));
                            // Missing keys read as 0 through optInteger; for example
                            // {"hudOpened":1,"maxNaviIcon":5} gives switch on, 5 icons and
                            // function 0.
                            boolean hUDSwitch = optInteger(tempMap.get("hudOpened")) == 1;
                            int maxNaviIcon = optInteger(tempMap.get("maxNaviIcon"));
                            hudSupportFunction = optInteger(tempMap.get("function"));
                            if(mReceiveCallback != null) mReceiveCallback.onReceiveNaviHud(hUDSwitch,maxNaviIcon,hudSupportFunction);
                            break;
                    }
                }
            });
        }
    };

    /**
     * Turns a missing map value into 0 instead of failing on unboxing.
     */
    private int optInteger(Integer value){
        return value == null ? 0 : value;
    }

    /**
     * True from onConnected until onDisconnected.
     */
    public boolean isConnected() {
        return mConnectedDevice != null ;
    }

    /**
     * 写入建网请求
     */
    public void writeBuildNetRequest(BluetoothGattCharacteristic characteristic,boolean support) {
        // When support is false nothing is queued.
        if(support) {
            writeWrapper.putCommand(characteristic, CommandCompatibleParser.createBuildNet(), getDataManager(characteristic));
        }

    }

    public void writeSyncTime(BluetoothGattCharacteristic characteristic) {
        // Adds the zone's raw offset, without daylight saving, to epoch millis; at UTC+8 that adds
        // 28,800,000 ms, giving local wall time.
        TimeZone tz = TimeZone.getDefault();
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createSyncTime(System.currentTimeMillis() + tz.getRawOffset()), getDataManager(characteristic));
    }

    public void writeLocation(BluetoothGattCharacteristic characteristic, Location location) {
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createLocation(location), getDataManager(characteristic));
    }

    public void writeTheme(BluetoothGattCharacteristic characteristic, int theme) {
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createTheme(theme), getDataManager(characteristic));

    }

    public void writeGuide(BluetoothGattCharacteristic characteristic) {
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createGuide(), getDataManager(characteristic));
    }

    public void writeCompass(BluetoothGattCharacteristic characteristic, int compass) {
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createCompass(compass), getDataManager(characteristic));
    }

    public void writeKeyboard(BluetoothGattCharacteristic characteristic) {
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createKeyboard(), getDataManager(characteristic));
    }

    public void writeVanReportSupportMode(BluetoothGattCharacteristic characteristic, byte[] mode) {
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createVanReportSupportMode(mode), getDataManager(characteristic));
    }

    public void writeVanRealtime(BluetoothGattCharacteristic characteristic) {

    }

    public void writeVanNonRealtime(BluetoothGattCharacteristic characteristic) {

    }

    public void writeVanCustomize(BluetoothGattCharacteristic characteristic) {

    }

    public  void writeConsumeOilHistory(BluetoothGattCharacteristic characteristic){

    }

    public void writeEcBtpNotifyApInfo(BluetoothGattCharacteristic characteristic) {

    }

    public void writeEcBtpNotifyCarNetInfo(BluetoothGattCharacteristic characteristic) {

    }

    /**
     * C->H 通知手机AP信息
     */
    public void writeEcBtpRequestBuildNet(BluetoothGattCharacteristic characteristic, String phoneApSSID, String phoneApWiFiIP, String phoneApWiFiMac, String phoneServerPort) {
        // The AP details are sent as UTF-8 JSON of PhoneApInfo; this overload has no message
        // field.
        PhoneApInfo apInfo = new PhoneApInfo(phoneApSSID, phoneApWiFiIP, phoneApWiFiMac, phoneServerPort);
        HudProtocolLogger.d("writeEcBtpRequestBuildNet   apInfo = " + new Gson().toJson(apInfo));
        byte[] data = new Gson().toJson(apInfo).getBytes(StandardCharsets.UTF_8);
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createNotifyApInfo(data), getDataManager(characteristic));

    }

    /**
     * C->H 通知手机AP信息
     */
    public void writeEcBtpRequestBuildNet(BluetoothGattCharacteristic characteristic, String phoneApSSID, String phoneApWiFiIP, String phoneApWiFiMac, String phoneApWiFiMsg, String phoneServerPort) {
        // Same as the four-argument overload, plus a message field in the JSON.
        PhoneApInfo apInfo = new PhoneApInfo(phoneApSSID, phoneApWiFiIP, phoneApWiFiMac, phoneApWiFiMsg, phoneServerPort);
        HudProtocolLogger.d("writeEcBtpRequestBuildNet   apInfo = " + new Gson().toJson(apInfo));
        byte[] data = new Gson().toJson(apInfo).getBytes(StandardCharsets.UTF_8);
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createNotifyApInfo(data), getDataManager(characteristic));
    }

    /**
     * 通知建网结束
     */
    public void writeEcBtpNotifyBuildNetFinish(BluetoothGattCharacteristic characteristic) {
        writeWrapper.putCommand(characteristic, CommandCompatibleParser.createNotifyBuildNetFinish(), getDataManager(characteristic));
    }

    /**
     * 判断建网类型
     */
    public void handleBuildType(BuildNetStatusInfo buildNetStatusInfo) {
        if (mReceiveCallback == null) {
            HudProtocolLogger.e("mReceiveCallback = null");
            return;
        }

        if (buildNetStatusInfo == null) {
            HudProtocolLogger.e("info is null");
            return;
        }
        HudProtocolLogger.d("handleBuildType  info " + new Gson().toJson(buildNetStatusInfo));
        // Each reported status goes to the listener as JSON, except status 2, which passes only
        // the frequency.
        switch (buildNetStatusInfo.getStatus()) {
            case 0:                //建网成功，直接使用
                mReceiveCallback.onBuildNetSucceed(new Gson().toJson(buildNetStatusInfo));
                break;
            case -1:         //正在VERIFY等待用户授权
                mReceiveCallback.onBuildNetAuthPending(new Gson().toJson(buildNetStatusInfo));
                break;
            case -2:            //VERIFY用户未授权
                mReceiveCallback.onBuildNetAuthFail(new Gson().toJson(buildNetStatusInfo));
                break;
            case 1:        //ECS判断需要手机建网进行连接ECS
                mReceiveCallback.onBuildNetNeedPhoneBuild(new Gson().toJson(buildNetStatusInfo));
                break;
            case 2:      //判断 手机建网+手机连接
                // A frequency of 0 selects the no-argument overload, leaving the band choice to
                // the listener.
                if (buildNetStatusInfo.getPhoneApFrequency() != 0) {

                    mReceiveCallback.onBuildNetUsePhoneAp(buildNetStatusInfo.getPhoneApFrequency());
                } else {
                    mReceiveCallback.onBuildNetUsePhoneAp();
                }
        }
    }

    /**
     * Registered once in the constructor; it restarts the fallback timer only while connected, in
     * old verification (type 2) and with needVerify set.
     */
    private class StateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 网络变化时, 旧版验证流程重新计时
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())
                    && mConnectedDevice != null
                    && mVerifyType == 2 && needVerify) {
                // The timer restarts with 5 s instead of 6, so verifyOld reruns about 5 s after
                // the network change.
                handler.removeMessages(MSG_VERIFY_OLD);
                handler.sendEmptyMessageDelayed(MSG_VERIFY_OLD, protocolDistinctionDelay);
            }
        }
    }
}
