/*
 * Wraps the KPPManager digital-key SDK in a lazily created singleton, so app code runs SDK setup
 * steps and car operations through one object. Most methods pass their arguments to KPPManager and
 * relay its success or failure to a BlueSdkListener or BlueBackValueListener. The hooks registered
 * with the SDK do the rest of the work: they fetch certificate chains, enrollment results, vehicle
 * lists, calibration data and pending instructions from the backend with BlueToothOkHttpUtils,
 * parse them with GsonUtil and return them through the SDK's callbacks. Two static flags record
 * whether SDK init and login have succeeded. initSdk and logoutSdk read them, and cleanUserDataSdk
 * clears both.
 */
package com.quarero.newRetail.blue;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.NetworkUtils;
import com.quarero.newRetail.activity.MainActivity;
import com.quarero.newRetail.application.TimaApplication;
import com.quarero.newRetail.blue.bean.BlueCerResponse;
import com.quarero.newRetail.blue.bean.BlueDownCerResponse;
import com.quarero.newRetail.blue.bean.DkdResponse;
import com.quarero.newRetail.blue.bean.KssResponse;
import com.quarero.newRetail.blue.bean.ResultSyncResponse;
import com.quarero.newRetail.blue.interfaces.BlueBackValueListener;
import com.quarero.newRetail.blue.interfaces.BlueCallBackListener;
import com.quarero.newRetail.blue.interfaces.BlueSdkListener;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.utils.GsonUtil;
import com.trustkernel.kppsdkv2.digitalkey.KPPManager;
import com.trustkernel.kppsdkv2.digitalkey.callback.AuthenticateCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.CarOperationCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DKDInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.DKListCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DKListInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.DkRevokeReqCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DkShareReqCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.DownLoadCalibrationDataCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.GetCalibrationDataCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.KPPBleInitCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.KPPDkdInitCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.KPPUpdateDkListCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.LogInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.LoginSdkCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.PreInstructionCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.PreInstructionInterface;
import com.trustkernel.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.RootCACallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.TrustedCertListCallback;
import com.trustkernel.kppsdkv2.digitalkey.callback.VehicleStatusCallback;
import com.trustkernel.kppsdkv2.digitalkey.exception.KPPException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 蓝牙工具类
 */

public class BlueControlHelpUtils {

    /**
     * Set when the SDK reports a successful init, so later initSdk calls answer at once. It is
     * cleared on init failure and by cleanUserDataSdk. Volatile so a write made inside a callback
     * is visible to other threads.
     */
    private static volatile boolean initSuccess;
    /**
     * Set only by a successful login. logoutSdk calls KPPManager.logout only while this is true.
     * It is cleared there and in cleanUserDataSdk.
     */
    private static volatile boolean loginSuccess;
    /**
     * Volatile so the double-checked locking in getInstance cannot publish a reference before the
     * constructor's writes are visible.
     */
    private static volatile BlueControlHelpUtils blueControlHelpUtils;

    /**
     * Private, so getInstance is the only way to obtain the instance.
     */
    private BlueControlHelpUtils() {
    }

    /**
     * Double-checked locking. The unlocked null test avoids taking the class lock once the
     * instance exists. The second test inside the lock stops two threads that both saw null from
     * each creating an instance.
     */
    public static BlueControlHelpUtils getInstance() {
        if (blueControlHelpUtils == null) {
            synchronized (BlueControlHelpUtils.class) {
                if (blueControlHelpUtils == null) {
                    blueControlHelpUtils = new BlueControlHelpUtils();
                }
                return blueControlHelpUtils;
            }

        } else {
            return blueControlHelpUtils;
        }
    }

    /**
     * Holds the class lock while it checks initSuccess and starts initSDK. If init already
     * succeeded, the listener is answered at once without touching the SDK. Otherwise the listener
     * hears the outcome from the callbacks below. blueTag is passed through to every backend
     * request started here.
     */
    public void initSdk(BlueSdkListener listener, String blueTag) {
        synchronized (BlueControlHelpUtils.class) {
            if (initSuccess) {
                listener.onSuccess();
                return;
            }
            KPPManager.getInstance().initSDK(TimaApplication.getInstance(), new KPPSdkInitCallback() {
                @Override
                public void onKppSdkInitSuccess() {
                    Log.e("onKppSdkInitSuccess", "success");
                    Timber.i("onKppSdkInitSuccess");
                    //设置证书链
                    initSuccess = true;
                    // After a successful init the flag is set first. Then the certificate chain
                    // for a fixed vehicleModelId is downloaded and passed to setTrustedCertList.
                    String url = Api.API_BLUE_HEAD_URL + "inpublic/cert/kssCertChain?vehicleModelId=94c9cafc690842bcb8c145804bd14a84";
                    BlueToothOkHttpUtils.getRequest(url, new BlueCallBackListener() {
                        @Override
                        public void onFailure(String msg) {
                        }

                        @Override
                        public void onSuccess(String response) {
                            // A body that parses to null, or has no data list, gives an empty
                            // list. setTrustedCertList then receives an empty array rather than
                            // null.
                            KssResponse kssResponse = GsonUtil.gsonToBean(response, KssResponse.class);
                            List<String> certslist = null;
                            if (kssResponse != null) {
                                certslist = kssResponse.getData();
                            }
                            if (certslist == null) {
                                certslist = new ArrayList<String>();
                            }
                            // The String array is built from the list. The callbacks for this SDK
                            // call have empty bodies, so its result does not reach the listener.
                            KPPManager.getInstance().setTrustedCertList(certslist.toArray(new String[]{}), new TrustedCertListCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFailure(KPPException error) {
                                }
                            });
                        }
                    }, blueTag);
                    // Runs as soon as the certificate request is started. The caller does not wait
                    // for the download or for setTrustedCertList to finish.
                    listener.onSuccess();
                }

                @Override
                public void onKppSdkInitFailure(KPPException error) {
                    Log.e("onKppSdkInitFailure", error.toString());
                    Timber.i("onKppSdkInitFailure: " +error.toString());
                    // Reports the failure to the listener. Clearing the flag lets a later initSdk
                    // call start initSDK again.
                    listener.onFailure(error);
                    initSuccess = false;
                }

                @Override
                public void onGetRootCA(RootCACallback callback) {
                    // Answers the SDK's root-CA request with the same chain download used after
                    // init. A failed request is reported with code 1. A null body or missing data
                    // list gives an empty array, which counts as success.
                    String url = Api.API_BLUE_HEAD_URL + "inpublic/cert/kssCertChain?vehicleModelId=94c9cafc690842bcb8c145804bd14a84";
                    BlueToothOkHttpUtils.getRequest(url, new BlueCallBackListener() {
                        @Override
                        public void onFailure(String msg) {
                            callback.onGetRootCAFailure(new KPPException(1, msg));
                        }

                        @Override
                        public void onSuccess(String response) {
                            KssResponse kssResponse = GsonUtil.gsonToBean(response, KssResponse.class);
                            List<String> certslist = null;
                            if (kssResponse != null) {
                                certslist = kssResponse.getData();
                            }
                            if (certslist == null) {
                                certslist = new ArrayList<String>();
                            }
                            callback.onGetRootCASuccess(certslist.toArray(new String[]{}));
                        }
                    }, blueTag);
                }
            });
        }
    }

    /**
     * Installs a log sink from a new background thread, then registers the enrollment hook on the
     * calling thread. The thread is started but not joined, so the log sink may be set after
     * setDKDEnrollImpl has already run.
     */
    public void setDKDEnrollImplSdk(String blueTag, Context context) {
        Log.e("DKD初始化", blueTag);
        new Thread(() -> {

            Timber.i("kppsdk Version: " + KPPManager.getInstance().getVERSION());
            // Every SDK log level, including errors and debug output, is sent to Timber.i as the
            // key and message joined together.
            KPPManager.getInstance().setLogImpl(new LogInterface() {

                @Override
                public void logInfoMessage(String key, String message) {
                    Timber.i(key+message);
                }

                @Override
                public void logErrorMessage(String key, String message, Throwable throwable) {
                    // Expects a non-null throwable, because its message is appended directly.
                    Timber.i(key+message+throwable.getMessage());
                }

                @Override
                public void logDebugMessage(String key, String message) {
                    Timber.i(key+message);
                }

                @Override
                public void log(String key, String message) {
                    Timber.i(key+message);
                }
            });

        }).start();
        // Called by the SDK with CSR data during DKD enrollment. The backend's answer, or a
        // failure with code 1, goes back through the RootCACallback.
        KPPManager.getInstance().setDKDEnrollImpl(new DKDInterface() {
            @Override
            public void onDKDEnroll(String data, RootCACallback callback) {
                Timber.i("onDKDEnroll::"+data);
                Timber.i("网络连接状态"+NetworkUtils.isConnected(context));
                // When offline, the SDK is told of the failure with code 1.
                if (!NetworkUtils.isConnected(context)){
                    callback.onEnrollFailure(new KPPException(1, "网络请求失败！"));
                    return;
                }
                String url = Api.API_BLUE_HEAD_URL + "public/cert/dkdApply";
                // The request body carries the SDK-supplied data under csr, together with the
                // user's mobile number from Config.
                Map<String, Object> params = new HashMap<>();
                params.put("csr", data);
                params.put("mobile", Config.getMobile());
                BlueToothOkHttpUtils.postRequest(url, params, new BlueCallBackListener() {
                    @Override
                    public void onFailure(String msg) {
                        Timber.i("setDKDEnrollImpl fail" + msg);
                        callback.onEnrollFailure(new KPPException(1, msg));
                    }

                    @Override
                    public void onSuccess(String response) {
                        Timber.i("setDKDEnrollImpl Success ");
                        // If parsing fails or the body is null, the exception is printed and
                        // reported to the SDK as a failure.
                        try {
                            DkdResponse dkdResponse = GsonUtil.gsonToBean(response, DkdResponse.class);
                            callback.onEnrollSuccess(dkdResponse.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onEnrollFailure(new KPPException(1, e.getMessage()));
                        }
                    }
                }, blueTag);
            }
        });
    }

    //升级证书
    public void setUpdateDKListImplSdk(DKListInterface dkListInterface, MainActivity.uodateDKListCallBack uodateDKListCallBack) {
        // Installs a wrapper that logs each list request and forwards it unchanged to
        // dkListInterface. It then starts updateDkList, so the wrapper is already registered when
        // the update begins. The update result goes to the MainActivity callback as onComplete or
        // onError, with no error detail passed on.
        Timber.i("setUpdateDKListImplSdk");
        KPPManager.getInstance().setUpdateDKListImpl(new DKListInterface() {

            @Override
            public void downLoadDKIdList(String certFinger, DKListCallback dkListCallback) {
                Timber.i("setUpdateDKListImpl cer="+certFinger);
                dkListInterface.downLoadDKIdList(certFinger, dkListCallback);
            }

            @Override
            public void downLoadDKList(String certFinger, List<String> arrays, DKListCallback dkListCallback) {
                // arrays.toString is called on the SDK's list, so this expects a non-null list.
                Timber.i("setUpdateDKListImpl cer="+certFinger+",arrays="+arrays.toString());
                dkListInterface.downLoadDKList(certFinger, arrays, dkListCallback);
            }
        });
        KPPManager.getInstance().updateDkList(new KPPUpdateDkListCallback() {
            @Override
            public void onUpdateListSuccess() {
                Timber.i("updateDkList onUpdateListSuccess=");
                uodateDKListCallBack.onComplete();
            }

            @Override
            public void onUpdateListFailure(KPPException error) {
                Timber.i("updateDkList onUpdateListFailure e="+error.getDescription());
                uodateDKListCallBack.onError();
            }
        });

    }


    public void loginSdk(BlueSdkListener listener) {
        synchronized (BlueControlHelpUtils.class) {
            //登录SDK
            Timber.i("uid" + Config.getUserId() + "," + Config.getMobile());
            // The lock is held only while login is started. When the callback runs depends on the
            // SDK. Only the success path sets loginSuccess, so a failure leaves the flag as it
            // was.
            KPPManager.getInstance().login(TimaApplication.getInstance(), Config.getUserId(), Config.getMobile(), new LoginSdkCallback() {
                @Override
                public void onSuccess() {
                    loginSuccess = true;
                    listener.onSuccess();
                }

                @Override
                public void onFailure(KPPException error) {
                    listener.onFailure(error);
                }
            });
        }

    }

    public void initDKDSdk(BlueSdkListener listener) {
        // Starts DKD init with a fixed label, the value 2 and the user's id and mobile from
        // Config. onDKDInitStart only logs. The listener hears only the final success or failure.
        KPPManager.getInstance().initDKD(TimaApplication.getInstance(), "dkd 认证", 2, Config.getUserId(), Config.getMobile(), new KPPDkdInitCallback() {
            @Override
            public void onDKDInitStart(RootCACallback callback) {
                Timber.i("initBluetoothDKD—onDKDInitStart");
            }

            @Override
            public void onDKDInitSuccess() {
                Timber.i("initBluetoothDKD—onDKDInitSuccess：init dkd success");
                listener.onSuccess();
            }

            @Override
            public void onDKDInitFailure(KPPException error) {
                Timber.i("initBluetoothDKD—onDKDInitFailure：init dkd fail "+error.getMessage());
                listener.onFailure(error);
            }
        });
    }

    //退出登录
    public void logoutSdk(BlueSdkListener listener) {
        // Clears the flag before calling logout, so repeated calls log out at most once per
        // successful login. No result is passed to the listener.
        if (loginSuccess) {
            loginSuccess = false;
            KPPManager.getInstance().logout();
        }
    }

    //设置认证蓝牙类型
    public void setAuthenticatorSdk(BlueSdkListener listener) {
        // Passes the fixed values 2 and true to setAuthenticator and relays the outcome to the
        // listener.
        KPPManager.getInstance().setAuthenticator(TimaApplication.getInstance(), 2, true, new AuthenticateCallback() {
            @Override
            public void onSuccess() {
                Timber.i("设置认证蓝牙类型 成功");
                listener.onSuccess();
            }

            @Override
            public void onFailure(KPPException error) {
                Timber.i("设置蓝牙认证类型失败");
                listener.onFailure(error);
            }
        });
    }

    //初始化蓝牙
    public void initBleSdk(BlueSdkListener listener) {
        // Relays BLE init success or the SDK's KPPException to the listener.
        KPPManager.getInstance().initBLE(TimaApplication.getInstance(), new KPPBleInitCallback() {

            @Override
            public void BleInitSuccess() {
                Timber.i("initBleSdk BleInitSuccess");
                listener.onSuccess();
            }

            @Override
            public void BleInitFailure(KPPException error) {
               listener.onFailure(error);
            }
        });
    }

    //开始扫描蓝牙
    public void startBleSdk(BlueSdkListener listener) {
        // startBle is called without a callback, so nothing is reported through the listener.
        KPPManager.getInstance().startBle();
    }

    //设置蓝牙事件回调
    public void setBleEventImplSdk(BleEventInterface bleEventInterface) {
        // Hands the interface to the SDK as is. No wrapping or logging is added.
        KPPManager.getInstance().setBleEventImpl(bleEventInterface);
    }

    //关闭蓝牙扫描
    public void stopBleSdk(BlueSdkListener listener) {
        // stopBle takes no callback, so the listener is not called.
        KPPManager.getInstance().stopBle();
    }

    //更新数字钥匙列表
    public void updateDKListSdk(BlueSdkListener listener) {
        // Unlike setUpdateDKListImplSdk, this registers no list hook before starting the update.
        // It reports the result to a BlueSdkListener, including the SDK's exception on failure.
        KPPManager.getInstance().updateDkList(new KPPUpdateDkListCallback() {
            @Override
            public void onUpdateListSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onUpdateListFailure(KPPException error) {
                listener.onFailure(error);
            }
        });
    }

    /*
     * 分享数字钥匙
     参数列表
     param vin vin
     param dueFrom dk生效时间戳
     param dueTo dk有效期时间戳
     * */

    public void shareDkSdk(String vin, long dueFrom, long dueTo, String dkName, BlueBackValueListener listener) {

        // Passes the caller's vin, validity window and dkName, plus the fixed values -1L, -1 and 2
        // for the remaining arguments. On success, the signature string from the SDK is handed to
        // listener.onSuccess and is not sent anywhere from here.
        KPPManager.getInstance().shareDk(TimaApplication.getInstance(), vin, dueFrom, dueTo, -1L, dkName, -1, 2, new DkShareReqCallback() {
            @Override
            public void onSignSuccess(String signature) {
                Timber.i("shareDkSdk onSignSuccess"+signature);
                listener.onSuccess(signature);
            }

            @Override
            public void onSignFailure(KPPException error) {
                Timber.i("shareDkSdk onSignFailure"+error.getDescription());
                listener.onFailure(error);
            }

        });
    }

    //     撤回
    public void revokeDKSdk(String dkId, BlueBackValueListener listener) {
        // Asks the SDK to sign a revocation of dkId with the value 2. Only the resulting
        // signature, or the failure, is passed back through the listener.
        KPPManager.getInstance().revokeDk(TimaApplication.getInstance(), dkId, 2, new DkRevokeReqCallback() {

            @Override
            public void onSignSuccess(String signature) {
                Timber.i("revokeDKSdk onSignSuccess"+signature);
                listener.onSuccess(signature);
            }

            @Override
            public void onSignFailure(KPPException error) {
                Timber.i("revokeDKSdk onSignFailure"+error.getDescription());
                listener.onFailure(error);
            }
        });
    }

    public void connectCarSdk(String vin, BlueSdkListener listener) {
        // The SDK receives a null callback, so no connection result comes back through this method
        // and the listener is not called.
        KPPManager.getInstance().connectCar(vin, null);
    }

    public void disconnectCarSdk(String vin, BlueSdkListener listener){
        // Same pattern as connectCarSdk: a null callback, and the listener is not called.
        KPPManager.getInstance().disconnectCar(vin, null);
    }

    //操作车辆
     /*
     * 指令透传，发送payload 到车端
     * */
    public void operateCarSdk(byte[] payload, BlueBackValueListener listener) {
        // Sends the payload bytes unchanged and relays either the SDK's reply bytes or its
        // exception to the listener.
        KPPManager.getInstance().operateCar(TimaApplication.getInstance(), payload,  new CarOperationCallback() {
            @Override
            public void onOperationSuccess(byte[] backPayload) {
                listener.onSuccess(backPayload);
            }

            @Override
            public void onOperationFailure(KPPException error) {
                listener.onFailure(error);
            }
        });
    }

    public void updateInstructionListSdk(BlueSdkListener listener) {
        // Refreshes the SDK's instruction list and relays the outcome. Pending instructions are
        // fetched through the hook set in setForwardInstructionImplSdk.
        KPPManager.getInstance().updateInstructionList(new RequestInstructionListCallback() {
            @Override
            public void onSuccess() {
               listener.onSuccess();
            }

            @Override
            public void onFailure(KPPException error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Registers the hooks the SDK uses to fetch the vehicle list and calibration data. In both
     * hooks, an offline device reports a failure to the callback.
     */
    public void setDownloadCalibrationDataImpl(Context context) {
        // The network check comes first in each hook, so no request is made while offline. These
        // hooks report failures with code -1, whereas the enrollment and root-CA hooks use 1.
        Timber.i("开始setDownloadCalibrationDataImpl");
        KPPManager.getInstance().setDownloadCalibrationDataImpl(new DownLoadCalibrationDataCallback() {
            @Override
            public void downloadVehicleList(GetCalibrationDataCallback callback, String unitType) {
                if (!NetworkUtils.isConnected(context)){
                    callback.onGetVehicleListFailure(new KPPException(-1, "网络请求失败！"));
                    return;
                }
                String url = Api.API_BLUE_HEAD_URL + "public/digitalKey/getVehicleCode";
                Map<String, Object> params = new HashMap<>();
                params.put("unitType", unitType);
                Timber.i("开始downloadVehicleList");
                // This request is tagged with the fixed string BlueControlHelpUtils rather than a
                // caller-supplied tag.
                BlueToothOkHttpUtils.postRequest(url, params, new BlueCallBackListener() {
                    @Override
                    public void onFailure(String msg) {
                        Timber.i("downloadVehicleList失败");
                        callback.onGetVehicleListFailure(new KPPException(-1, msg));
                    }

                    @Override
                    public void onSuccess(String response) {
                        Timber.i("downloadVehicleList成功");
                        try {
                            BlueCerResponse blueCerResponse = GsonUtil.gsonToBean(response, BlueCerResponse.class);
                            // A null parsed body or null data list throws inside the try and is
                            // reported as a failure with the exception message. It is not treated
                            // as an empty list.
                            List<BlueCerResponse.DataBean> data = blueCerResponse.getData();
                            List<Map<String, String>> vehicleList = new ArrayList<>();
                            // One map per vehicle, with keys vin, dataHash and vehicleCode, kept
                            // in server order. For example, two DataBeans give a two-entry list.
                            for (BlueCerResponse.DataBean dataBean : data) {
                                Map<String, String> map = new HashMap<>();
                                map.put("vin", dataBean.getVin());
                                map.put("dataHash", dataBean.getDataHash());
                                map.put("vehicleCode", dataBean.getVehicleCode());
                                vehicleList.add(map);
                            }
                            callback.onGetVehicleListSuccess(vehicleList);
                        } catch (Exception e) {
                            callback.onGetVehicleListFailure(new KPPException(-1, e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }, "BlueControlHelpUtils");
            }

            @Override
            public void downloadCalibrationData(GetCalibrationDataCallback callback, List<String> arrays, String unitType) {
                Timber.i("开始downloadCalibrationData");
                if (!NetworkUtils.isConnected(context)){
                    callback.onGetCalibrationDataFailure(new KPPException(-1, "网络请求失败！"));
                    return;
                }
                String url = Api.API_BLUE_HEAD_URL + "public/digitalKey/downloadCalibrationData";
                Map<String, Object> params = new HashMap<>();
                // The vins requested by the SDK go to the backend as a single list, together with
                // unitType.
                params.put("vins", arrays);
                params.put("unitType", unitType);
                BlueToothOkHttpUtils.postRequest(url, params, new BlueCallBackListener() {
                    @Override
                    public void onFailure(String msg) {
                        Timber.i("downloadCalibrationData失败");
                        callback.onGetCalibrationDataFailure(new KPPException(-1, msg));
                    }

                    @Override
                    public void onSuccess(String response) {
                        Timber.i("downloadCalibrationData成功");
                        try {
                            BlueDownCerResponse blueDownCerResponse = GsonUtil.gsonToBean(response, BlueDownCerResponse.class);
                            List<BlueDownCerResponse.DataBean> data = blueDownCerResponse.getData();
                            List<Map<String, String>> calibrationList = new ArrayList<>();
                            // Each returned entry becomes a map with vin, data and vehicleCode. As
                            // in downloadVehicleList, a missing data list ends in the catch block
                            // below.
                            for (BlueDownCerResponse.DataBean dataBean : data) {
                                Map<String, String> map = new HashMap<>();
                                map.put("vin", dataBean.getVin());
                                map.put("data", dataBean.getData());
                                map.put("vehicleCode", dataBean.getVehicleCode());
                                calibrationList.add(map);
                            }
                            callback.onGetCalibrationDataSuccess(calibrationList);
                        } catch (Exception e) {
                            callback.onGetCalibrationDataFailure(new KPPException(-1, e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }, "BlueControlHelpUtils");
            }
        });
    }

    public void setForwardInstructionImplSdk(String dealVin, BlueSdkListener listener, String blueTag, Context context) {
        // dealVin is the fallback vin whenever the SDK supplies a null or empty one.
        // getInstructionList reports to both the SDK callback and the listener. Uploads report
        // only to the SDK, and the two forward callbacks only log.
        KPPManager.getInstance().setForwardInstructionImpl(new PreInstructionInterface() {
            /**
             * 获取待执行指令列表
             *
             * @param backSyncVin
             * @param preInstructionCallback
             */
            @Override
            public void getInstructionList(String backSyncVin, PreInstructionCallback preInstructionCallback) {
                if (backSyncVin == null || backSyncVin.isEmpty()) {
                    //vin为空时使用传入的dealVin
                    backSyncVin = dealVin;
                }
                Timber.i("开始获取待执行指令列表");
                // When offline, both the SDK callback and the listener are told of the failure.
                if (!NetworkUtils.isConnected(context)){
                    preInstructionCallback.onGetPreInstructionListFailure(new KPPException(-1, "网络请求失败！"));
                    // The listener always gets code 1000, both offline and on request or parse
                    // failure, while the SDK gets -1.
                    listener.onFailure(new KPPException(1000,"网络请求失败！"));
                    return;
                }
                // backSyncVin is reassigned above, so it is not effectively final and cannot be
                // captured by the anonymous listener. This final copy is captured instead.
                final String localVin = backSyncVin;
                // The vin is appended to the query string without URL encoding.
                String url = Api.API_BLUE_HEAD_URL + "public/instructions/queryPreExec?vin="+localVin;
                BlueToothOkHttpUtils.getRequest(url, new BlueCallBackListener() {
                    @Override
                    public void onFailure(String msg) {
                        Timber.i("initBLE—onQueryPreInstruction—onFail：获取待执行指令列表失败 " + msg);
                        LogUtils.e("获取待执行指令列表失败 " + msg);
                        preInstructionCallback.onGetPreInstructionListFailure(new KPPException(-1, msg));
                        listener.onFailure(new KPPException(1000,"网络请求失败！"));
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            ResultSyncResponse preInstructionResponse = GsonUtil.gsonToBean(response, ResultSyncResponse.class);
                            // Copied into an ArrayList because the SDK callback takes a HashMap of
                            // ArrayList. A null data list throws here and is caught, and both
                            // the SDK and the listener are told of the failure.
                            ArrayList<String> instructionList = new ArrayList<>(preInstructionResponse.getData());
                            HashMap<String, ArrayList<String>> instructions = new HashMap<>();
                            // The map has a single entry keyed by the vin used in the request. For
                            // example, vin V1 with data [a, b] gives {V1=[a, b]}.
                            instructions.put(localVin, instructionList);
                            preInstructionCallback.onGetPreInstructionListSuccess(instructions);
                            // The listener is told only after the SDK callback has returned.
                            listener.onSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                            preInstructionCallback.onGetPreInstructionListFailure(new KPPException(-1, e.getMessage()));
                            listener.onFailure(new KPPException(1000, e.getMessage()));
                        }
                    }
                }, blueTag);
            }

            @Override
            public void uploadInstructionResponseList(String vin, List<String> results, PreInstructionCallback preInstructionCallback) {
                Timber.i("uploadInstructionResponseList sdk 同步指令列表成功 "+ results);
                if (!NetworkUtils.isConnected(context)){
                    // An offline upload is reported through onGetPreInstructionListFailure, the
                    // same failure method used by the download path. The listener is not told.
                    preInstructionCallback.onGetPreInstructionListFailure(new KPPException(-1, "网络请求失败！"));
                    return;
                }
                String uploadVin = vin;
                //vin为空时使用传入的dealVin
                if (TextUtils.isEmpty(vin)) {
                    // The fallback vin is used only to name the vin in the success callback. The
                    // request itself does not carry a vin.
                    uploadVin = dealVin;
                }
                String url = Api.API_BLUE_HEAD_URL + "public/instructions/execResultSync";
                Map<String, Object> params = new HashMap<>();
                // Only the result strings are posted, under cmdContents.
                params.put("cmdContents", results);
                final String localVin = uploadVin;
                BlueToothOkHttpUtils.postRequest(url, params, new BlueCallBackListener() {
                    @Override
                    public void onFailure(String msg) {
                        Timber.i("uploadInstructionResponseList Fail : 上传待执行指令列表同步结果失败  " + msg);
                        // A failed upload is reported through the same
                        // onGetPreInstructionListFailure method, with code -1 and the request's
                        // message.
                        preInstructionCallback.onGetPreInstructionListFailure(new KPPException(-1, msg));
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            Timber.i("uploadInstructionResponseList onSuccess：上传待执行指令列表同步结果成功  ");
                            // Any successful response counts as an upload success. The body is not
                            // parsed.
                            preInstructionCallback.onUploadInstructionListSuccess(localVin);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, blueTag);
            }

            @Override
            public void forwardInstructionSuccess() {
                // Forward success and failure are only logged. Neither the listener nor the
                // backend is told.
                Timber.i("oforwardInstructionSuccess—onSuccess：上传待执行指令列表同步结果成功  ");
            }

            @Override
            public void forwardInstructionFailure(KPPException e) {
                Timber.i("onOrderSuccess—forwardPreInstruction—onForwardToVehicleFailure：sdk 同步指令列表失败 "+e.getDescription());
            }
        });
    }

    //获取当前dk-d信息
    public void getDKDCertNumSdk(String vin, int authType, BlueSdkListener listener) {
        // Calls getDkdCertNum for this vin and authType. Nothing is passed to the listener.
        KPPManager.getInstance().getDkdCertNum(TimaApplication.getInstance(), vin, authType);
    }

    public void closeSdk(BlueSdkListener listener) {
        // Does not reset initSuccess or loginSuccess. Only cleanUserDataSdk and the init and login
        // paths change those flags.
        KPPManager.getInstance().closeSDK();
    }

    public void oldShareDkSdk(String vin, long dueFrom, long dueTo, long component, String dkName, int isAssigned, int authType, BlueBackValueListener listener) {
    }

    public void setAutoConnectSdk(boolean isconnect) {
        // Passes the flag straight to the SDK's auto-connect setting.
        KPPManager.getInstance().setAutoConnect(isconnect);
    }

    public void checkDKSdk(String vin, int authType, BlueSdkListener listener) {
    }


    public boolean checkDkExistSdk(String vin) {
        // Checks for a key for this vin under the current user id from Config, with the value 2,
        // and returns the SDK's answer directly.
        return KPPManager.getInstance().checkDkExist(TimaApplication.getInstance(), Config.getUserId(), vin, 2);
    }

    public void setTrustedCertListSdk(BlueSdkListener listener) {
    }

    public String getConnectedCarSdk() {
        // Read from the SDK on every call. Nothing is cached here.
        return KPPManager.getInstance().getConnectedCar();
    }

    public String getDeviceId() {
        // Also read directly from KPPManager on every call.
        return KPPManager.getInstance().getDeviceId();
    }

    public void checkBleReady() throws KPPException {
    }

    public void reportVehicleStatus(VehicleStatusCallback vehicleStatusCallback) {
    }

    public void disconnectCar(String vin) {
        // Same SDK call as disconnectCarSdk, with a null callback and no listener parameter.
        Timber.i("connectCar "+ vin);
        KPPManager.getInstance().disconnectCar(vin, null);
    }

    public void cleanUserDataSdk() {
        Timber.i("cleanUserDataSdk Config.getUserId ="+Config.getUserId());
        // Only the flags are reset and no SDK call is made. The next initSdk runs initSDK again,
        // and logoutSdk will not call logout until a new login succeeds.
        initSuccess = false;
        loginSuccess = false;
    }
}
