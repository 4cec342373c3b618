/*
 * Runs the license check that follows a BLE handshake. It stores the handshake's channel, uuid and
 * pwd, then looks for a license file named channel_uuid.txt in the app's files directory. It
 * either validates that file locally or asks the server about the uuid. Server answers arrive
 * through HttpUrlConnectionApi listeners, which chain into registration, download, decoding and
 * saving. Results go to the LicenseHandleCallback together with the characteristic captured at the
 * start. Two maps hold the shared state, shakeHandsData and licenseFlieData, and a license is
 * accepted when their uuid values match. startLicenseVerify must run first, because the later
 * steps read both maps and mDataCharacteristic.
 */
package net.fennora.sytaren.hud.protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fennora.sytaren.hud.protocol.bean.BleHandShakeInnerResponse;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeOuterResponse;
import net.fennora.sytaren.hud.protocol.bean.BleHandShakeResponse;
import net.fennora.sytaren.hud.protocol.inter.HandleLicenseInterface;
import net.fennora.sytaren.hud.protocol.utils.ChannelUtils;
import net.fennora.sytaren.hud.protocol.utils.FileUtils;
import net.fennora.sytaren.hud.protocol.utils.HudProtocolLogger;
import net.fennora.sytaren.hud.protocol.utils.RSAUtils;

public class LicenseManager implements HandleLicenseInterface {
    /**
     * 获取到的License配置信息
     */
    private final Map<String, String> licenseFlieData = new HashMap<>();
    /**
     * 握手得到的数据
     */
    private final Map<String, String> shakeHandsData = new HashMap<>();
    /**
     * 证书存放路径
     */
    private File localLicenseFile;
    /**
     * 证书的key
     */
    private final String KEY_SN = "sn";
    /**
     * 证书的key
     */
    private final String KEY_CHANNEL = "channel";
    /**
     * 证书的key
     */
    private final String KEY_UUID = "uuid";
    /**
     * 证书的key
     */
    private final String KEY_PWD = "pwd";
    /**
     * 证书的key
     */
    private final String KEY_WPN = "wpn";
    /**
     * bluetooth GATT 通信通道
     */
    private BluetoothGattCharacteristic mDataCharacteristic;
    /**
     * 证书许可固件许可逻辑实现的回调
     */
    private LicenseHandleCallback callback;

    /**
     * 构造方法
     *
     * @param callback 回调接口实现
     */
    protected LicenseManager(LicenseHandleCallback callback) {
        // The callback may be null; every use below checks it first, so with a null callback
        // results are dropped silently.
        this.callback = callback;
    }

    /**
     * 开始做证书的校验操作 首先设置将handshake，握手数据设置到内部变量，然后获取与本机存储的证书名，判断。
     * 1. 如果有证书继续校验证书，并将证书中的数据设置到本地变量；
     * 2. 根据handshake的uuid判断，1.一致，则在线校验证书内的sn。2.不一致，删除本地的证书，并向服务器请求并从新获取证书，验证证书。
     * 3. 如果没有证书文件，向服务器请求证书
     *
     * @param shakeHandsRes Handsake
     */
    @Override
    public void startLicenseVerify(Context context, BleHandShakeResponse shakeHandsRes, BluetoothGattCharacteristic dataCharacteristic) {
        HudProtocolLogger.d("startLicenseVerify");
        // Stored before setShakeHandData because that method may already call onNeedSendClientInfo
        // with this characteristic.
        this.mDataCharacteristic = dataCharacteristic;
        setShakeHandData(shakeHandsRes);
        // The literal keys "channel" and "uuid" equal KEY_CHANNEL and KEY_UUID. For channel ch and
        // uuid u1 the name is ch_u1.txt, the same pattern saveLicenseFile writes.
        String fileName = shakeHandsData.get("channel") + '_' + shakeHandsData.get("uuid") + ".txt";
        // A name that would resolve outside the files directory yields null and is then treated
        // like a missing file.
        File file = resolveInFilesDir(context, fileName);
        HudProtocolLogger.d("startLicenseVerify file.exists() =  " + (file != null && file.exists()));
        if (file != null && file.exists()) {
            // A stored file skips the server status query and goes straight to local validation.
            setLicenseData(file);
            onLicenseValid(context);
        } else {
            // With no file, the server is asked about this uuid and the rest of the flow continues
            // inside that listener.
            checkUuid(context, shakeHandsData.get("channel"), shakeHandsData.get("uuid"), shakeHandsData.get("pwd"));
        }
    }

    /**
     * 设置license文件并将文件中的数据解析出来设置，证书中的数据
     *
     * @param licenseFile 本地证书文件
     */
    @Override
    public void setLicenseData(File licenseFile) {
        HudProtocolLogger.d("setLicenseData: ");
        localLicenseFile = licenseFile;

        // Cleared first, so content with fewer than four fields leaves the map empty, and
        // onLicenseValid then returns false.
        licenseFlieData.clear();
        String fileContent = String.valueOf(FileUtils.readFile(licenseFile.getPath(), StandardCharsets.UTF_8.name()));
        // The file holds Base64 text without line wrapping; the decoded bytes are RSA-decrypted
        // into a colon-separated record.
        byte[] bytes = RSAUtils.decrypt(Base64.decode(fileContent, Base64.NO_WRAP));
        String simpleLicenseData = new String(bytes, StandardCharsets.UTF_8);
        String[] simpleLicenseDataSplit = simpleLicenseData.split(":");
        // Worked example: a decrypted record a:b:c:ch.u1 gives sn a, channel ch and uuid u1;
        // fields 1 and 2 are not kept.
        if (simpleLicenseDataSplit.length >= 4) {
            licenseFlieData.put(KEY_SN, simpleLicenseDataSplit[0]);
            licenseFlieData.put(KEY_CHANNEL, simpleLicenseDataSplit[3].split("\\.")[0]);
            licenseFlieData.put(KEY_UUID, simpleLicenseDataSplit[3].split("\\.")[1]);

        }
    }

    /**
     * 握手数据的设置
     *
     * @param shakeHandsRes Handsake
     */
    @Override
    public void setShakeHandData(BleHandShakeResponse shakeHandsRes) {
        HudProtocolLogger.d("setShakeHandData: ");
        shakeHandsData.clear();
        String uuid = shakeHandsRes.getUuid();
        String pwd = shakeHandsRes.getPwd();
        // Stays empty for a response that is neither an outer nor an inner response.
        String channel = "";

        // Outer responses carry a key instead of a channel; the derived channel is also written
        // back onto the response object.
        if (shakeHandsRes instanceof BleHandShakeOuterResponse) {
            BleHandShakeOuterResponse outerResponse = (BleHandShakeOuterResponse) shakeHandsRes;
            String key = outerResponse.getKey();
            channel = ChannelUtils.getChannel(key);
            outerResponse.setChannel(channel);
        }

        // Only inner responses set wpn, so for any other response every later wpn check sees null
        // and never asks for client info.
        if (shakeHandsRes instanceof BleHandShakeInnerResponse) {
            BleHandShakeInnerResponse innerResponse = (BleHandShakeInnerResponse) shakeHandsRes;
            channel = String.valueOf(innerResponse.getChannel());
            shakeHandsData.put(KEY_WPN, String.valueOf(innerResponse.getWpn()));
            // Client info is requested here only when blesdk is not 1; otherwise it is left to the
            // server replies in checkUuid and regUuid.
            if (innerResponse.getBlesdk() != 1 && TextUtils.equals(shakeHandsData.get(KEY_WPN), "1")) {
                if (null != callback) {
                    callback.onNeedSendClientInfo(mDataCharacteristic);
                }
            }
        }
        // Written after both type checks so the stored channel reflects whichever branch ran.
        shakeHandsData.put(KEY_CHANNEL, channel);
        shakeHandsData.put(KEY_UUID, uuid);
        shakeHandsData.put(KEY_PWD, pwd);
    }

    /**
     * 验证本地的证书
     */
    @Override
    public boolean onLicenseValid(Context context) {
        HudProtocolLogger.d("onLicenseValid: ");
        String uuidInLic = licenseFlieData.get(KEY_UUID);
        String uuidInLocal = shakeHandsData.get(KEY_UUID);
        // An empty license uuid returns false without deleting the file or contacting the server.
        if (TextUtils.isEmpty(uuidInLic)) {
            return false;
        } else if (TextUtils.equals(uuidInLocal, uuidInLic)) {
            // On a match the sn is still confirmed online; returning true means only that the
            // local uuid check passed.
            checkSn(context);
            return true;
        } else {
            // On a mismatch the stale file is removed, and that removal restarts the server query
            // through checkUuid.
            deleteLicenseFile(context);
            return false;
        }
    }

    /**
     * 在线检查证书里面的sn
     */
    @Override
    public void checkSn(Context context) {
        HudProtocolLogger.d("checkSn: ");
        // The answer arrives in the listener. msgType 1 reports success with code 1. Any other
        // value deletes the local file and so re-enters checkUuid.
        HttpUrlConnectionApi.onlineCheck(context, "", licenseFlieData.get(KEY_SN), new HttpUrlConnectionApi.OnResultListener() {

            @Override
            public void onResult(int msgType, String msgSid, String msgDesc) {
                if (msgType == 1) {
                    if (null != callback) {
                        callback.onSendVerifySuccess(mDataCharacteristic, msgType);
                    }
                } else {
                    deleteLicenseFile(context);
                }
            }

        });

    }

    /**
     * 向服务器查询uuid的状态
     */
    @Override
    public void checkUuid(Context context, String channel, String uuid, String pwd) {
        HudProtocolLogger.d("checkUuid: ");
        HttpUrlConnectionApi.checkStatus(channel, uuid, pwd, "", new HttpUrlConnectionApi.OnResultListener() {

            @Override
            public void onResult(int msgType, String msgSid, String msgDesc) {
                // There are three outcomes. 1 means the uuid is known and its license is
                // downloaded. -10008 is reported as a success carrying that code. Any other value
                // registers the uuid.
                if (msgType == 1) {
                    downLicense(context);
                    // Client info is sent only when the handshake set wpn to 1; the download
                    // request is started before it.
                    if (TextUtils.equals(shakeHandsData.get(KEY_WPN), "1")) {
                        if (null != callback) {
                            callback.onNeedSendClientInfo(mDataCharacteristic);
                        }
                    }
                } else if (msgType == -10008) {
                    if (null != callback) {
                        callback.onSendVerifySuccess(mDataCharacteristic, msgType);
                    }
                } else {
                    regUuid(context);
                }
            }

        });
    }

    /**
     * 向服务器注册uuid，成功后解析返回的证书
     */
    @Override
    public void regUuid(Context context) {
        HudProtocolLogger.d("regUuid: ");
        // Channel, uuid and pwd all come from the handshake map, so setShakeHandData must already
        // have run.
        HttpUrlConnectionApi.reg(context, shakeHandsData.get(KEY_CHANNEL), shakeHandsData.get(KEY_UUID), shakeHandsData.get(KEY_PWD), "", "", new HttpUrlConnectionApi.OnResultListener() {

            @Override
            public void onResult(int msgType, String msgSid, String msgDesc) {
                HudProtocolLogger.d("regUuid verify state = " + msgType);
                // Unlike checkUuid, client info is requested here whatever the registration
                // result, as long as wpn is 1.
                if (TextUtils.equals(shakeHandsData.get(KEY_WPN), "1")) {
                    if (null != callback) {
                        callback.onNeedSendClientInfo(mDataCharacteristic);
                    }
                }
                if (msgType == 1) {
                    // On success msgSid carries the encoded license, which is decoded directly
                    // with no separate download; on failure it becomes the fail message.
                    decodeLicense(context, msgSid);
                } else {
                    if (callback != null) {
                        callback.onSendVerifyFail(mDataCharacteristic, msgSid);
                    }
                }
            }

        });
    }

    /**
     * 从服务器下载证书，然后解析验证证书
     */
    @Override
    public void downLicense(Context context) {
        HudProtocolLogger.d("downLicense: ");
        // Uses the same handshake fields as regUuid; the listener decides between decoding and
        // reporting failure.
        HttpUrlConnectionApi.downloadCert(context, shakeHandsData.get(KEY_CHANNEL), shakeHandsData.get(KEY_UUID), shakeHandsData.get(KEY_PWD), "", "", new HttpUrlConnectionApi.OnResultListener() {

            @Override
            public void onResult(int msgType, String msgSid, String msgDesc) {
                if (msgType == 1) {
                    decodeLicense(context, msgSid);
                } else {
                    if (callback != null) {
                        callback.onSendVerifyFail(mDataCharacteristic, msgSid);
                    }
                }
            }

        });
    }

    /**
     * 从服务器下载证书，去证书中的数据，证书的解码工作，并尝试存证书
     */
    @Override
    public void decodeLicense(Context context, String msgSid) {
        HudProtocolLogger.d("decodeLicense: ");
        String licenseString = msgSid;
        // Same decoding as setLicenseData: Base64 without wrapping, RSA decryption, then UTF-8
        // text split on colons.
        byte[] base64Key = Base64.decode(licenseString, Base64.NO_WRAP);
        byte[] rsaDec = RSAUtils.decrypt(base64Key);
        String decryptString = new String(rsaDec, StandardCharsets.UTF_8);
        String[] licenseKeyValues = decryptString.split(":");
        // At least four fields are required; fewer reports failure with an empty message and
        // leaves the previous license data in place.
        if (licenseKeyValues.length >= 4) {
            licenseFlieData.clear();
            licenseFlieData.put(KEY_SN, licenseKeyValues[0]);
            licenseFlieData.put(KEY_CHANNEL, licenseKeyValues[3].split("\\.")[0]);
            licenseFlieData.put(KEY_UUID, licenseKeyValues[3].split("\\.")[1]);

            if (null != callback) {
                // The license must name the handshake's uuid. For handshake uuid u1, a record
                // ending in ch.u1 passes and one ending in ch.u2 fails.
                if (TextUtils.equals(shakeHandsData.get(KEY_UUID), licenseFlieData.get(KEY_UUID))) {
                    callback.onSendVerifySuccess(mDataCharacteristic, 1);
                    // Saved only after the uuid matched and only inside the callback check, so a
                    // null callback means nothing is written to disk.
                    saveLicenseFile(context, licenseString);
                } else {
                    callback.onSendVerifyFail(mDataCharacteristic, "");
                }
            }

        } else {
            if (null != callback) {
                callback.onSendVerifyFail(mDataCharacteristic, "");
            }
        }

    }


    /**
     * 删除本地证书，删除成功后从新请求证书
     */
    @Override
    public void deleteLicenseFile(Context context) {
        HudProtocolLogger.d("deleteLicenseFile: ");
        // localLicenseFile is set only by setLicenseData, so without a file read from disk there
        // is nothing to delete and no retry starts.
        if (null == localLicenseFile) {
            return;
        }
        boolean delete = FileUtils.deleteFile(localLicenseFile.getPath());
        // A retry runs only when deletion succeeded; a failed delete ends the flow without any
        // callback.
        if (delete) {
            checkUuid(context, shakeHandsData.get(KEY_CHANNEL), shakeHandsData.get(KEY_UUID), shakeHandsData.get(KEY_PWD));
        }
    }


    /**
     * 将证书写到本地的文件中，命名规则为channel_uuid.txt
     *
     * @param licKeyPair 证书内容
     */
    private void saveLicenseFile(Context context, String licKeyPair) {
        HudProtocolLogger.d("saveLicenseFile: ");
        // Named from the license's own channel and uuid, so a later startLicenseVerify with the
        // same channel and uuid finds this file.
        String s = licenseFlieData.get(KEY_CHANNEL) + '_' + licenseFlieData.get(KEY_UUID) + ".txt";
        File file = resolveInFilesDir(context, s);
        if (file == null) {
            HudProtocolLogger.e("saveLicenseFile: invalid file name");
            return;
        }
        // The Base64 string is written exactly as received from the server, the form
        // setLicenseData reads back.
        boolean newFile = FileUtils.writeFile(file.getPath(), licKeyPair, false);
        HudProtocolLogger.d("saveLicenseFile: " + newFile);
    }

    /**
     * 在应用files目录下解析文件名，若结果不在该目录内则返回null
     */
    private static File resolveInFilesDir(Context context, String name) {
        File base = context.getFilesDir();
        File file = new File(base, name);
        try {
            // Both paths are made canonical, so .. segments and symbolic links are resolved before
            // comparing; a name like ../x ends up outside base and returns null.
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Appending the separator rejects the base directory itself and sibling folders whose
            // path merely starts with it, such as files2 next to files.
            if (filePath.startsWith(basePath + File.separator)) {
                return file;
            }
        } catch (IOException e) {
            // An I/O error while resolving also yields null, which callers treat as no usable
            // file.
            HudProtocolLogger.e("resolveInFilesDir: " + e.getMessage());
        }
        return null;
    }

    /**
     * Every method receives the characteristic stored by startLicenseVerify.
     */
    protected interface LicenseHandleCallback {
        void onNeedSendClientInfo(BluetoothGattCharacteristic dataCharacteristic);

        /**
         * what is 1 after a passed check, or -10008 when checkUuid receives that code from the
         * server.
         */
        void onSendVerifySuccess(BluetoothGattCharacteristic dataCharacteristic, int what);

        /**
         * message is the server's msgSid after a failed register or download, and empty when
         * decoding or the uuid match fails.
         */
        void onSendVerifyFail(BluetoothGattCharacteristic dataCharacteristic, String message);
    }

}
