/*
 * Sets up the analytics SDK once and then reports user and vehicle-control behaviour through its
 * shared singleton. initCDP builds the config options, passes the account JSON and a hashed device
 * id to the singleton, initialises the SDK, registers a tenant property and excludes the web pages
 * from automatic page tracking. Vehicle events take car_name, car_id and tenantID from
 * getCommonProperty, which reads the currently selected VIN; when no vehicle or model type is
 * known, nothing is reported. reportCarControlEvent first maps an operation's display name to an
 * event name through a lazily filled table, and the other report methods turn caller-supplied JSON
 * or maps into event or view properties.
 */
package com.dalleto.superapp.commom.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.VehicleInfo;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.web.WebActivity;
import com.dalleto.superapp.commom.web.WebPrivacyActivity;
import com.dalleto.superapp.commom.web.frag.WebFragment;
import com.tencent.cdp.CdpConfigOptions;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.encrypt.EncryptType;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CDP搜集的用户操作行为用于分析
 */
public class CDPDottingUtil {

    private static final String TAG = "CDPDottingUtil";

    private static final String SERVER_URL = "https://cdp.analytics.example/events/api/trace";
    private static final String APP_KEY = "YOUR_CDP_APP_KEY";

    /**
     * 以 Map<事件名称，CDP 埋点名称> 的形式，定义所有车控操作的名称
     */
    private static HashMap<String, String> vehicleDotMap;


    /**
     * 初始化CDP
     */
    public static void initCDP(Context context) {
        //1.配置CDP
        CdpConfigOptions configOptions = new CdpConfigOptions();
        configOptions.enableLog(true);
        configOptions.setServerUrl(SERVER_URL);
        //配置发送信息的时间间隔，该时间间隔用于控制向服务器发送事件的频率。这里5s刷新一次
        configOptions.setFlushInterval(5 * 1000);
        //配置发送信息的数据阈值。
        configOptions.setFlushBulkSize(50);
        configOptions.setSendBulkSize(50);
        //配置最大缓存大小，16777216（16MB）
        long DEFAULT_MAX_CACHE_SIZE =  32768 * 256 * 2;
        configOptions.setMaxCacheSize(DEFAULT_MAX_CACHE_SIZE);
        // Session interval is 30 * 1000 = 30000 ms, i.e. 30 seconds.
        configOptions.setSessionIntervalTime(30 * 1000);
        // Fragments are auto-tracked as pages, which is why ignoreWebPageView later excludes
        // WebFragment as well as the web activities.
        configOptions.enableAutoTrackFragment();
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_CLICK);
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_START);
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_PAGE_VIEW);
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_END);
        configOptions.enableAutoTrackEventType(AutoTrackEventType.APP_PAGE_CLOSE);
        //设置http数据进行base64编码和AES对称加密
        configOptions.setHttpEncryptType(EncryptType.TYPE_BASE64_AES);
        //开启GZIP压缩功能
        configOptions.enableGZIP(true);
        //2.设置用户标识
        setAccount();
        //3.设置设备id
        String deviceId = getDeviceId();
        // The device id and the account are handed to the singleton before init is called, and the
        // common property and ignore rules are applied after it; changing how getDeviceId derives
        // the id changes the id under which this device's events are sent.
        setDeviceId(deviceId);
        //4.初始化SDK
        QDAnalyticsSDK.getInstance().init(context, APP_KEY, configOptions);
        //5.事件自定义属性
        addCommonProperty(CdpConstant.TENANT_ID, CdpConstant.TENANT_NAME);
        //6.忽略指定的 WebView 页面的全埋点数据的采集。
        ignoreWebPageView();
    }

    /**
     * Hashes the stored device serial together with the 3A uid using MD5 and keeps at most the
     * first 16 characters; an MD5 hex string has 32, so it is normally cut in half. With no serial
     * stored, the default "" is used, so only the uid feeds the hash.
     */
    public static String getDeviceId() {
        String deviceSn = SPUtil.loadString("RF_DEVICE_SN", "");
        String deviceSnEncrypt = EncryptUtils.encryptMD5ToString(deviceSn + Config.getUid3A());
        // Logs the full hash, before truncation.
        LogUtil.d(TAG, "encryptMD5 deviceSnEncrypt is >> " + deviceSnEncrypt);
        return deviceSnEncrypt.length() > 16 ? deviceSnEncrypt.substring(0, 16) : deviceSnEncrypt;
    }

    /**
     * Called at the end of initCDP, after init, so that WebFragment, WebActivity and
     * WebPrivacyActivity produce no auto page-view or page-close events while other pages still
     * do.
     */
    public static void ignoreWebPageView() {
        // 忽略指定的 Fragment 页面的浏览事件和关闭事件的采集
        QDAnalyticsSDK.getInstance().ignoreAutoTrackAppPageViewFragment(WebFragment.class);
        QDAnalyticsSDK.getInstance().ignoreAutoTrackAppPageCloseFragment(WebFragment.class);

        // 忽略指定的 Activity 页面的浏览事件和关闭事件的采集
        QDAnalyticsSDK.getInstance().ignoreAutoTrackAppPageViewActivity(WebActivity.class);
        QDAnalyticsSDK.getInstance().ignoreAutoTrackAppPageCloseActivity(WebActivity.class);

        QDAnalyticsSDK.getInstance().ignoreAutoTrackAppPageViewActivity(WebPrivacyActivity.class);
        QDAnalyticsSDK.getInstance().ignoreAutoTrackAppPageCloseActivity(WebPrivacyActivity.class);
    }


    /**
     * 设置DeviceId
     *
     * @param devicesId 设备ID
     */
    public static void setDeviceId(String devicesId) {
        QDAnalyticsSDK.getInstance().setDeviceId(devicesId);
    }


    /**
     * 设置用户标识
     */
    public static void setAccount() {
        // The account keys are the app user number and the push registration id; with Android's
        // org.json, putting a null value removes the key instead of failing, so a missing id
        // simply leaves that key out.
        JSONObject accountJsonObject = new JSONObject();
        try {
            accountJsonObject.put("rf_app_userid", Config.getNo());
            accountJsonObject.put("JPush_regid", SdkInitializer.JPUSHID);
        } catch (JSONException e) {
            LogUtil.e(TAG, e.getMessage());
        }
        // Runs even after a JSONException, so the account is set with whichever keys were added
        // before the failure.
        QDAnalyticsSDK.getInstance().setAccount(accountJsonObject);
    }


    /**
     * 自定义事件以及属性
     * 属性采集以 json字符串的方式提交过来，格式为：{“key”:“value”}
     */
    public static void reportCustomizedEvent(String eventName,JSONObject properties) {
        // Properties are passed through unchanged; no vehicle fields are added here.
        QDAnalyticsSDK.getInstance().track(eventName, properties);
    }



    /**
     * 上报带有车辆公共属性的事件，车辆信息缺失时不上报
     */
    public static void reportVehicleEvent(String eventName) {
        JSONObject commonProperty = getCommonProperty();
        // getCommonProperty returns null when no current VIN or model type is known, so the event
        // is dropped and only the log written there remains.
        if (commonProperty == null){
            return;
        }
        QDAnalyticsSDK.getInstance().track(eventName, commonProperty);
    }


    /**
     * 车控行为
     *
     *
     * @param beginExecute 车控命令开始执行时间
     * @param executeResult 执行结果
     * @param operationId 操作 id
     * @param startTime 接口调用的开始时间
     * @param executeBehavior 执行行为
     */
    public static void reportCarConResultEvent(String beginExecute, String executeResult, String operationId, long startTime, String executeBehavior) {
        JSONObject commonProperty = getCommonProperty();
        if (commonProperty == null){
            return;
        }
        try {
            commonProperty.put("carcontrol_beginexecute", beginExecute);
            // The end time is taken when this method runs, so it marks the moment of reporting
            // rather than a time supplied by the caller.
            commonProperty.put("carcontrol_endexecute", FileUtils.getCurrentMSTimeStamp());
            commonProperty.put("carcontrol_execute_result", executeResult);
            commonProperty.put("operation_id", operationId);
            // Elapsed milliseconds from the API call start to now; for example, a startTime 1000
            // ms before this call gives 1000.
            commonProperty.put("carcontrol_tr", System.currentTimeMillis() - startTime);
            commonProperty.put("carcontrol_execute_behavior", executeBehavior);
        } catch (JSONException e) {
            LogUtil.e(TAG, " 车控埋点：错误，原因：" + e.getMessage());
        }
        // Tracked even if one put failed, so the event may lack the fields after the failing one.
        QDAnalyticsSDK.getInstance().track("carcontrol_execute", commonProperty);
    }

    /**
     * 封装车控打点公共参数
     */
    private static JSONObject getCommonProperty(){
        // VIN of the currently selected vehicle as held by the LiveDataBus; it can be null before
        // one is chosen.
        String carId = LiveDataBus.curTspVin.getValue();
        // A null VIN, a VIN with no VehicleInfo, or a null model type all collapse to "", which
        // the check below rejects.
        String carName = Optional.ofNullable(carId).map(Config::getVehicleInfoByVin).map(VehicleInfo::getModelType).orElse("");
        if (TextUtils.isEmpty(carId) || TextUtils.isEmpty(carName)) {
            LogUtil.e(TAG, " 车控埋点：错误，原因：carId或carName为空");
            return null;
        }

        // A new object on every call, so callers can add their own keys without affecting other
        // events.
        JSONObject commonProperty = new JSONObject();
        try {
            commonProperty.put("car_name", carName);
            commonProperty.put("car_id", carId);
            // A fixed string, separate from the TENANT_ID common property registered at init.
            commonProperty.put("tenantID", "7");
        } catch (JSONException e) {
            LogUtil.e(TAG, " 车控埋点：错误，原因：" + e.getMessage());
            return null;
        }
        return commonProperty;
    }

    /**
     * 根据车控操作名称查找对应的埋点事件并上报
     */
    public static void reportCarControlEvent(String eventName) {
        // Looked up by the operation's display name; several names share one event, e.g. 车门开锁 and
        // 车门闭锁 both give CdpConstant.CAR_LOCK, so lock and unlock are not told apart in the event
        // name.
        String event = getVehicleDotMap().get(eventName);
        // Unknown names return null from the map, which isEmpty catches.
        if (TextUtils.isEmpty(event)) {
            LogUtil.e(TAG, " 车控埋点：错误，原因：车控操作名称未匹配到相应的事件名称");
            return;
        }
        reportVehicleEvent(event);
    }


    /**
     * 获取车控操作与事件的映射表
     */
    private static HashMap<String, String> getVehicleDotMap() {
        // Filled on the first call and kept for the class's lifetime; keys must match the names
        // callers pass character for character.
        if (vehicleDotMap == null) {
            vehicleDotMap = new HashMap<>();
            vehicleDotMap.put("车门开锁", CdpConstant.CAR_LOCK);
            vehicleDotMap.put("车门闭锁", CdpConstant.CAR_LOCK);
            vehicleDotMap.put("车窗全开", CdpConstant.CAR_WINDOW);
            vehicleDotMap.put("车窗全关", CdpConstant.CAR_WINDOW);
            vehicleDotMap.put("车窗透气", CdpConstant.CAR_WINDOW);
            vehicleDotMap.put("车窗通风", CdpConstant.CAR_WINDOW);
            vehicleDotMap.put("天窗全开", CdpConstant.CAR_SUN_ROOF);
            vehicleDotMap.put("天窗全关", CdpConstant.CAR_SUN_ROOF);
            vehicleDotMap.put("尾门开锁", CdpConstant.CAR_TRUNK);
            vehicleDotMap.put("闪灯鸣笛", CdpConstant.WHISTLE);
            vehicleDotMap.put("空调温度调节", CdpConstant.AIR_CONDITIONAL);
            vehicleDotMap.put("关闭空调", CdpConstant.AIR_CONDITIONAL);
            vehicleDotMap.put("一键制冷", CdpConstant.AIR_CONDITIONAL);
            vehicleDotMap.put("一键制热", CdpConstant.AIR_CONDITIONAL);
            vehicleDotMap.put("一件除霜", CdpConstant.AIR_CONDITIONAL);
            vehicleDotMap.put("远程启动", CdpConstant.REMOTE_BOOT);
            vehicleDotMap.put("远程熄火", CdpConstant.REMOTE_SHUTDOWN);
            vehicleDotMap.put("授权启动", CdpConstant.AUTHORIZE_ACTIVATION);
        }
        return vehicleDotMap;
    }


    /**
     * 自定义View属性
     * View设定信息
     */
    public static void reportCustomizedProperty(View view,String event_id, String event_name, Map<String, Object> properties) {
        JSONObject json = new JSONObject();
        try {
            json.put(CdpConstant.EVENT_ID, event_id);
            json.put(CdpConstant.EVENT_NAME, event_name);
        } catch (JSONException e) {
            LogUtil.d(TAG, e.getMessage());
        }
        // Event id and name are put first, so a caller entry with the same key replaces them;
        // properties must not be null, and an entry that JSON rejects (e.g. a NaN double) is
        // logged and skipped.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }
        // Attaches the properties to the view instead of tracking an event.
        QDAnalyticsSDK.getInstance().setViewProperties(view, json);
    }



    /**
     * 自定义事件以及属性
     * 属性采集以 键值对 的方式提交过来。
     */
    public static void reportCustomizedEvent(String eventName, Map<String, Object> properties) {
        JSONObject json = new JSONObject();
        // Same entry handling as for view properties; an empty map sends the event with empty
        // properties.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }
        QDAnalyticsSDK.getInstance().track(eventName, json);
    }


    /**
     * 添加公共属性
     * 属性以 键值对 的方式提交过来。
     */
    private static void addCommonProperty(String key, String value) {
        // Called once from initCDP with the tenant id and name; if the put fails, an empty object
        // is still registered.
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            LogUtil.d(TAG, e.getMessage());
        }
        QDAnalyticsSDK.getInstance().registerCommonProperties(json);
    }


    /**
     * 登陆界面埋点
     */
    public static void toLoginPageView() {
        // Tracked with no properties and without the vehicle fields from getCommonProperty.
        QDAnalyticsSDK.getInstance().track(CdpConstant.LOGIN_PAGEVIEW);
    }

}
