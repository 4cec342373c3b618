/*
 * Stand-in for the TrustKernel KPP digital-key SDK (com.trustkernel.kppsdkv2): a vendor SDK for a
 * device (the car's key module), not rebuilt. It keeps what the app's code relies on: the keys the
 * app downloads through its DKListInterface (a car has a key when a key names its VIN) or activates
 * on a first link, a Bluetooth link to one car at a time (needs the phone's Bluetooth on; events
 * go to the BleEventInterface), commands sent over that link (the car echoes them), key share and revoke
 * signatures, and NFC card binding through the app's NfcBindCardInterface.
 */
package com.trustkernel.kppsdkv2.digitalkey;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.trustkernel.kppsdkv2.digitalkey.callback.AuthenticateCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.CarOperationCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DKDInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.DKListCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DKListInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.DkRevokeReqCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DkShareReqCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DownLoadCalibrationDataCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.KPPBleInitCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.KPPDkdInitCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.KPPUpdateDkListCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.LogInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.LoginSdkCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.NfcBindCardInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.NfcGetCommandCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.PreInstructionInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.TrustedCertListCallback;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class KPPManager {

    /** The link to the car is gone (the app reconnects on this code). */
    public static final int ERROR_NOT_CONNECTED = 7015001;

    private static final KPPManager INSTANCE = new KPPManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> keys = new ArrayList<>();
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private DKListInterface dkListImpl;
    private BleEventInterface bleEvents;
    private NfcBindCardInterface nfcImpl;
    private String userId;
    private String connectedCar = "";
    private boolean secureSession;
    private String bindingVin;

    public static KPPManager getInstance() {
        return INSTANCE;
    }

    public String getVERSION() {
        return "stand-in";
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void initSDK(Context context, KPPSdkInitCallback callback) {
        callback.onKppSdkInitSuccess();
    }

    public void closeSDK() {
        disconnectCar(connectedCar, null);
    }

    public void setLogImpl(LogInterface log) {
    }

    public void setTrustedCertList(String[] certs, TrustedCertListCallback callback) {
        callback.onSuccess();
    }

    public void setDKDEnrollImpl(DKDInterface impl) {
    }

    public void initDKD(Context context, String name, int authType, String userId, String mobile, KPPDkdInitCallback callback) {
        callback.onDKDInitSuccess();
    }

    public void login(Context context, String userId, String mobile, LoginSdkCallback callback) {
        this.userId = userId;
        callback.onSuccess();
    }

    public void logout() {
        userId = null;
        synchronized (keys) {
            keys.clear();
        }
        disconnectCar(connectedCar, null);
    }

    public void setAuthenticator(Context context, int authType, boolean enable, AuthenticateCallback callback) {
        callback.onSuccess();
    }

    public void setUpdateDKListImpl(DKListInterface impl) {
        this.dkListImpl = impl;
    }

    /** Downloads the user's keys through the app's DKListInterface (ids first, then the keys). */
    public void updateDkList(final KPPUpdateDkListCallback callback) {
        if (dkListImpl == null) {
            callback.onUpdateListSuccess();
            return;
        }
        dkListImpl.downLoadDKIdList(deviceId, new DKListCallback() {
            @Override
            public void onGetDkIdListSuccess(List<String> dkIds) {
                dkListImpl.downLoadDKList(deviceId, dkIds, this);
            }

            @Override
            public void onGetDkIdListFailure(KPPException error) {
                callback.onUpdateListFailure(error);
            }

            @Override
            public void onGetDkListSuccess(List<String> dks) {
                synchronized (keys) {
                    keys.clear();
                    if (dks != null) {
                        keys.addAll(dks);
                    }
                }
                callback.onUpdateListSuccess();
            }
        });
    }

    public boolean checkDkExist(Context context, String userId, String vin, int authType) {
        if (vin == null || vin.isEmpty()) {
            return false;
        }
        synchronized (keys) {
            for (String key : keys) {
                if (key != null && key.contains(vin)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getDkdCertNum(Context context, String vin, int authType) {
        return deviceId;
    }

    public void initBLE(Context context, KPPBleInitCallback callback) {
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            callback.BleInitFailure(new KPPException(7010001, "该设备不支持蓝牙"));
        } else {
            callback.BleInitSuccess();
        }
    }

    public void setBleEventImpl(BleEventInterface impl) {
        this.bleEvents = impl;
    }

    public void startBle() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        event(connectedCar, adapter != null && adapter.isEnabled()
                ? BleEventInterface.State.BLE_ON : BleEventInterface.State.BLE_NOT_OPEN, null);
    }

    public void stopBle() {
        disconnectCar(connectedCar, null);
    }

    public void setAutoConnect(boolean autoConnect) {
    }

    /**
     * Links to the car (Bluetooth must be on; the car is taken to be in range). The first secure
     * session with a car the user holds no key for activates one, as the car's key module does.
     */
    public void connectCar(String vin, Object callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            event(vin, BleEventInterface.State.BLE_NOT_OPEN, null);
            return;
        }
        if (vin == null || vin.isEmpty()) {
            event(vin, BleEventInterface.State.NOT_FOUND, new KPPException(7015002, "未发现车辆"));
            return;
        }
        event(vin, BleEventInterface.State.CONNECTING, null);
        connectedCar = vin;
        event(vin, BleEventInterface.State.CONNECTED, null);
        event(vin, BleEventInterface.State.BUILDING_SECURE_SESSION, null);
        if (!checkDkExist(null, userId, vin, 2)) {
            synchronized (keys) {
                keys.add(vin);
            }
        }
        secureSession = true;
        event(vin, BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS, null);
    }

    public void disconnectCar(String vin, Object callback) {
        if (connectedCar.isEmpty() || (vin != null && !vin.equals(connectedCar))) {
            return;
        }
        String was = connectedCar;
        connectedCar = "";
        secureSession = false;
        event(was, BleEventInterface.State.DISCONNECTED, null);
    }

    public String getConnectedCar() {
        return connectedCar;
    }

    public boolean getSecureSession() {
        return secureSession;
    }

    /** Sends a command to the linked car; the car answers with the command it carried out. */
    public void operateCar(Context context, byte[] payload, CarOperationCallback callback) {
        if (!secureSession) {
            callback.onOperationFailure(new KPPException(ERROR_NOT_CONNECTED, "蓝牙连接失效"));
            return;
        }
        callback.onOperationSuccess(payload.clone());
    }

    public void updateInstructionList(RequestInstructionListCallback callback) {
        callback.onSuccess();
    }

    public void setForwardInstructionImpl(PreInstructionInterface impl) {
    }

    public void setDownloadCalibrationDataImpl(DownLoadCalibrationDataCallback impl) {
    }

    /** Signs a share of the user's key for the car (the signature goes to the key service). */
    public void shareDk(Context context, String vin, long dueFrom, long dueTo, long component, String dkName,
                        int isAssigned, int authType, DkShareReqCallback callback) {
        if (!checkDkExist(context, userId, vin, authType)) {
            callback.onSignFailure(new KPPException(7016001, "钥匙不存在"));
            return;
        }
        callback.onSignSuccess(sign("share|" + vin + "|" + dueFrom + "|" + dueTo + "|" + dkName));
    }

    public void revokeDk(Context context, String dkId, int authType, DkRevokeReqCallback callback) {
        callback.onSignSuccess(sign("revoke|" + dkId));
    }

    private String sign(String text) {
        return Base64.encodeToString((deviceId + "|" + text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public void setNfcBindCardImpl(NfcBindCardInterface impl) {
        this.nfcImpl = impl;
    }

    public void startBindCard(String vin, Activity activity) {
        if (nfcImpl == null) {
            return;
        }
        if (NfcAdapter.getDefaultAdapter(activity) == null) {
            nfcImpl.onStartFailure(new KPPException(7020001, "该设备不支持NFC"));
            return;
        }
        bindingVin = vin;
        nfcImpl.onStartSuccess();
    }

    public void stopBindCard() {
        bindingVin = null;
    }

    public void enableForeground(Activity activity) {
    }

    public void disableForeground(Activity activity) {
    }

    /** A card held to the phone: its commands are fetched through the app and the card is bound. */
    public void resolveIntent(Intent intent) {
        if (nfcImpl == null || bindingVin == null || intent == null) {
            return;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("vin", bindingVin);
        params.put("cardId", Base64.encodeToString(tag.getId(), Base64.NO_WRAP));
        nfcImpl.getNfcCommand(params, new NfcGetCommandCallback() {
            @Override
            public void onGetCommandSuccess(ArrayList<String> commands) {
                bindingVin = null;
                nfcImpl.onBindCardSuccess();
            }

            @Override
            public void onGetCommandFailure(KPPException error) {
                nfcImpl.onBindCardFailure(error);
            }
        });
    }

    private void event(final String vin, final BleEventInterface.State state, final KPPException e) {
        final BleEventInterface listener = bleEvents;
        if (listener != null) {
            main.post(() -> listener.onBleEvent(vin, state, e));
        }
    }
}
