/*
 * Exposes the analytics SDK as one lazily created shared instance, and its init call must come
 * first. On every call, init sets up the persistent store loader, starts the task queue thread
 * once, applies options and builds a new ContextManager; on its first call only, it also registers
 * lifecycle callbacks and content observers. Event tracking, flush, deleteAll and every change to
 * common or auto-track properties are wrapped as Runnables and passed to taskManager.enqueue, and
 * those Runnables read contextManager or PersistentLoader.instance when they run. The auto-track
 * bitmask and the session interval are written both to config and, through DbAdapter, to content
 * URIs that init's observer watches. The property getters read the store directly and return a
 * rebuilt JSONObject, or null on failure, while the ignore, resume and query methods forward by
 * operation name to ModuleManager.invoke.
 */
package com.tencent.cdp;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.InputData;
import com.tencent.cdp.core.mediator.ModuleManager;
import com.tencent.cdp.data.CdpDataContentObserver;
import com.tencent.cdp.data.DbAdapter;
import com.tencent.cdp.data.DbParams;
import com.tencent.cdp.data.persistent.PersistentAutoTrackEventProperties;
import com.tencent.cdp.data.persistent.PersistentLoader;
import com.tencent.cdp.data.persistent.PersistentSuperProperties;
import com.tencent.cdp.encrypt.EncryptType;
import com.tencent.cdp.util.DeviceUtils;
import com.tencent.cdp.util.JSONUtils;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单例实现
 */
 public final class QDAnalyticsSDK extends AbstractCdpDataAPI {

    public ReportInterceptor reporter;

    /**
     * Replaces any previous interceptor; null is accepted and stored as given.
     */
    public void setReporter(ReportInterceptor reporter){
        this.reporter = reporter;
    }

    public String appKey;

    public String getAppKey(){return this.appKey;}

    /**
     * Holds the object returned by cloneJsonObject in setAccount, and stays null until a non-null
     * account is given.
     */
    public JSONObject account = null;

    static final String VERSION = "6.8.0";

    static final String MIN_PLUGIN_VERSION = "6.8.0";

    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it another
     * thread could see a non-null reference before the constructor's writes are visible to it.
     */
    public static volatile QDAnalyticsSDK instance;

    static {
        // 属性名校验规则，编译结果未被保存
        Pattern.compile("^((?!^distinct_id$|^original_id$|^device_id$|^time$|^properties$|^id$|^first_id$|^second_id$|^users$|^events$|^event$|^user_id$|^date$|^datetime$)[a-zA-Z_$][a-zA-Z\\d_$]{0,99})$",
                Pattern.CASE_INSENSITIVE);
    }

    /**
     * 获取单例
     *
     * @return QDAnalyticsSDK
     */
    public static QDAnalyticsSDK getInstance() {
        // The first, lock-free check lets every call after creation return without synchronizing;
        // the second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            /* 双重检查加锁 */
            synchronized (QDAnalyticsSDK.class) {
                if (instance == null) {
                    instance = new QDAnalyticsSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 使用默认配置初始化 SDK
     *
     * @param context  传入Context
     * @param appKey   保存为 AppKey
     */
    public void init(Context context, String appKey) {
        // Same as the three-argument init with a null options object.
        init(context, appKey, null);
    }

    /**
     * 是否开启了任一自动追踪事件类型
     */
    public static boolean isAutoTrackEnabled() {
        // 0xF keeps the four low bits of the static mask, so any of the bit values 1, 2, 4 or 8
        // counts: a mask of 4 gives 4 & 15 = 4, true, while a mask of 16 gives 0, false.
        return (config.mAutoTrackEventType & 0xF) != 0;
    }

    /**
     * 启用 Fragment 的页面浏览自动追踪
     */
    public void enableFragmentAutoTrack() {
        config.enableAutoTrackFragment();
    }

    /**
     * 关闭 Fragment 的页面浏览自动追踪
     */
    public void disableFragmentAutoTrack() {
        config.disableAutoTrackFragment();
    }

    /**
     * 是否启用 Fragment 的页面浏览自动追踪.
     */
    public boolean isFragmentAutoTrackEnable() {
        return config.isAutoTrackFragment();
    }

    /**
     * 设置自动追踪的事件类型
     * @param eventType 事件类型位掩码，取值范围 0 ~ 15
     */
    public void setAutoTrackEventType(int eventType) {
        try {
            if (eventType < 0
                    || eventType > 0xF) {
                LogUtil.i("Cdp.QDAnalyticsSDK", "AutoTrackEventType: " + eventType + "is invalid, " +
                        "event type is between 0 and 15.");
                return;
            }

            // DbAdapter must already exist before this call; if it doesn't, the request is logged
            // and dropped and config keeps its old mask.
            DbAdapter mDbAdapter = DbAdapter.getInstance();
            if (mDbAdapter == null) {
                LogUtil.i("Cdp.QDAnalyticsSDK", "The static method getInstance(Context context, String packageName) should be called before calling getInstance()");
                return;
            }

            LogUtil.i("Cdp.QDAnalyticsSDK", "setAutoTrackEventType, preAutoTrackEventType is " +
                    this.config.mAutoTrackEventType + ", afterAutoTrackEventType is " + eventType);

            // Only a real change touches config and storage: with the mask at 3, setting 3 only
            // logs, while setting 5 stores 5 in config and inserts {value: 5} at
            // autoTrackEventTypeUri, which init's content observer watches.
            if (eventType != config.mAutoTrackEventType) {
                // config is updated before the insert, so if the insert throws, config already
                // holds the new mask while the stored value does not.
                this.config.mAutoTrackEventType = eventType;
                try {
                    mDbAdapter.dataOperation.insertData(mDbAdapter.params.autoTrackEventTypeUri,
                            new JSONObject().put("value", eventType));
                } catch (JSONException e) {
                    LogUtil.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            // Any other exception, including one from the insert, is logged and doesn't reach the
            // caller.
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 禁用自动追踪
     */
    public void disableAutoTrackEventType(AutoTrackEventType eventType) {
        try {
            // A null type is a no-op.
            if (eventType == null) {
                return;
            }
            DbAdapter mDbAdapter = DbAdapter.getInstance();
            if (mDbAdapter == null) {
                LogUtil.i("Cdp.QDAnalyticsSDK", "The static method getInstance(Context context, String packageName) should be called before calling getInstance()");
                return;
            }

            final int typeValue = eventType.getEventValue();

            // Acts only when every bit of the type is currently set. With mask 6 and a type value
            // of 2, 6 & 2 = 2, so the type is disabled, and the mask that
            // config.disableAutoTrackEventType leaves behind is read back and persisted; with mask
            // 4 the test fails and nothing is written.
            if ((config.mAutoTrackEventType & typeValue) == typeValue) {
                LogUtil.i("Cdp.QDAnalyticsSDK", "disable auto track event type is " + AutoTrackEventType.autoTrackEventName(eventType));
                this.config.disableAutoTrackEventType(eventType);
                try {
                    mDbAdapter.dataOperation.insertData(mDbAdapter.params.autoTrackEventTypeUri,
                            new JSONObject().put("value", this.config.mAutoTrackEventType));
                } catch (JSONException e) {
                    LogUtil.printStackTrace(e);
                }
            }

        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 启用指定类型的自动追踪
     * @param eventType 事件类型
     */
    public void enableAutoTrackEventType(AutoTrackEventType eventType) {
        try {
            if (eventType == null) {
                return;
            }

            DbAdapter mDbAdapter = DbAdapter.getInstance();
            if (mDbAdapter == null) {
                LogUtil.i("Cdp.QDAnalyticsSDK", "The static method getInstance(Context context, String packageName) should be called before calling getInstance()");
                return;
            }

            final int typeValue = eventType.getEventValue();

            // This is the inverse test: enabling happens when at least one bit of the type is
            // missing, so an already enabled type causes no log and no write. The persisted value
            // is whatever mask config holds after enableAutoTrackEventType.
            if ((config.mAutoTrackEventType & typeValue) != typeValue) {
                LogUtil.i("Cdp.QDAnalyticsSDK", "enable auto track event type is " + AutoTrackEventType.autoTrackEventName(eventType));
                this.config.enableAutoTrackEventType(eventType);
                try {
                    mDbAdapter.dataOperation.insertData(mDbAdapter.params.autoTrackEventTypeUri,
                            new JSONObject().put("value", this.config.mAutoTrackEventType));
                } catch (JSONException e) {
                    LogUtil.printStackTrace(e);
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 查询指定类型的自动追踪是否启用
     *
     * @param eventType 事件类型
     * @return true：已启用
     */
    public boolean isAutoTrackEventTypeEnable(AutoTrackEventType eventType) {
        if (eventType == null) {
            return false;
        }
        int typeValue = eventType.getEventValue();
        // All bits of the type must be set: for a type value of 2, a mask of 3 gives 3 & 2 = 2,
        // true, while a mask of 5 gives 5 & 2 = 0, false.
        return (config.mAutoTrackEventType & typeValue) == typeValue;
    }

    /**
     * 初始化 SDK
     *
     * @param context   传入Context
     * @param appKey    保存为 AppKey
     * @param config    SDK 的配置项
     */
    public void init(Context context, String appKey, CdpConfigOptions config) {
        // This is the only failure thrown to the caller; every later step runs inside the try and
        // is logged on failure.
        if (context == null) {
            throw new IllegalArgumentException("Context对象为null，初始化失败");
        }

        try {
            // Only the application context is kept, and every step below uses it.
            this.context = context.getApplicationContext();
            // 初始化持久化存储加载器

            if( PersistentLoader.instance == null) {
                // The shared loader is created with double-checked locking. It has to exist before
                // any queued property task or property getter runs, since they all dereference
                // PersistentLoader.instance.
                synchronized(PersistentLoader.class) {
                    if( PersistentLoader.instance == null)  PersistentLoader.instance = new PersistentLoader(this.context);
                }
            }

            // This runs on every init call. The task thread is started only once, and the
            // registrations guarded by initialized below are limited to the first call.
            taskManager = TrackTaskManager.getInstance();
            // A non-null runnable field marks that the queue thread was started; the Thread object
            // itself is not kept.
            if (taskManagerThread == null) {
                taskManagerThread = new TrackTaskManagerThread();
                Thread thread = new Thread(taskManagerThread, "Cdp.TaskQueueThread");
                thread.start();
            }

            // 应用配置
            applyConfig(config);

            // Recomputed on every init: it is true only when DeviceUtils identifies the current
            // process as the main one.
            sdkEnabled = DeviceUtils.isMainProcess(context, DeviceUtils.getProcessName(context));

            // Each init replaces any earlier ContextManager with a new one. Queued Runnables read
            // this field when they execute, so they use whichever manager is current at that time.
            contextManager = new ContextManager(this.context, this);

            if (!initialized) {
                // The flag is set before the registrations, so if one of them throws, later init
                // calls skip them instead of retrying.
                initialized = true;

                //初始化组件
                registerLifecycleCallbacks(this.context);

                // One observer instance serves both URIs, and the true argument also delivers
                // changes for descendant URIs. These are the URIs that setSessionIntervalTime and
                // the auto-track type setters write to.
                CdpDataContentObserver mDataObserver = new CdpDataContentObserver();
                ContentResolver contentResolver = this.context.getContentResolver();
                DbParams dbParams = DbParams.instance;
                // A missing DbParams throws here and the outer catch logs it. Because initialized
                // is already true, the observers then stay unregistered for the life of this
                // instance.
                if (dbParams == null) {
                    throw new IllegalStateException("The static method getInstance(String packageName) should be called before calling getInstance()");
                }
                contentResolver.registerContentObserver(dbParams.sessionIntervalTimeUri, true,
                        mDataObserver);
                contentResolver.registerContentObserver(dbParams.autoTrackEventTypeUri, true,
                        mDataObserver);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }

        // This assignment is outside the try, so appKey is set even when a step above failed.
        this.appKey = appKey;
    }

    public void track(String eventName) {
        // Tracks the event with null properties.
        track(eventName, null);
    }

    @Override
    public void track(final String eventName, final JSONObject properties) {

        try {
            // cloneJsonObject runs on the caller's thread before enqueueing, so the task works on
            // the returned object and doesn't read properties later.
            final JSONObject trackingData = JSONUtils.cloneJsonObject(properties);
            taskManager.enqueue(new Runnable() {
                @Override
                public void run() {
                    // The input is built inside the task, so eventName, type TRACK and the cloned
                    // properties reach eventProcessor only when the queue runs this Runnable. The
                    // inner catch logs failures from trackEvent, and the outer one covers building
                    // the input.
                    try {
                        InputData inputData = new InputData();
                        inputData.eventName = eventName;
                        inputData.eventType = EventType.TRACK;
                        inputData.properties = trackingData;
                        try {
                            contextManager.eventProcessor.trackEvent(inputData);
                        } catch (Exception e) {
                            LogUtil.printStackTrace(e);
                        }
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions from cloning or enqueueing are logged rather than thrown.
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 设置每次flush的时间间隔
     *
     * @param flushInterval flush时间间隔
     */
    public void setFlushInterval(int flushInterval) {

        if (flushInterval < 0) {
            LogUtil.i("Cdp.QDAnalyticsSDK", "The value of flushInterval is invalid");
        }

        config.setFlushInterval(flushInterval);
    }

    /**
     * 设置每次flush的数据条目
     *
     * @param flushBulkSize 每次flush的数据条目
     */
    public void setFlushBulkSize(int flushBulkSize) {

        if (flushBulkSize < 0) {
            LogUtil.i("Cdp.QDAnalyticsSDK", "The value of flushBulkSize is invalid");
        }

        config.setFlushBulkSize(flushBulkSize);
    }


    /**
     * 获取每次flush的时间间隔
     *
     * @return 每次flush的时间间隔
     */
    public int getFlushInterval() {
        return config.mFlushInterval;
    }

    /**
     * 获取每次flush的数据条目
     *
     * @return 每次flush的数据条目
     */
    public int getFlushBulkSize() {
        return config.mFlushBulkSize;
    }



    /**
     * 获取启动 SDK 之后的 session 时间间隔
     *
     * @return session 时间间隔
     */
    public int getSessionIntervalTime() {
        return config.mSessionIntervalTime;
    }

    /**
     * 设置 session 时间间隔，取值范围 10000 ~ 300000 毫秒
     *
     * @param sessionIntervalTime session 时间间隔
     */
    public void setSessionIntervalTime(int sessionIntervalTime) {
        // The bounds are in milliseconds and inclusive: 10000 and 300000 pass, while 9999 falls
        // through to the invalid-value log.
        if (sessionIntervalTime >= 10000 && sessionIntervalTime <= 300000) {
            // This has the same DbAdapter precondition as the auto-track setters; without it,
            // nothing changes.
            DbAdapter mDbAdapter = DbAdapter.getInstance();
            if (mDbAdapter == null) {
                LogUtil.i("Cdp.QDAnalyticsSDK", "The static method getInstance(Context context, String packageName) should be called before calling getInstance()");
                return;
            }

            LogUtil.i("Cdp.QDAnalyticsSDK", "setSessionInterValTime preSessionTime is " +
                    config.mSessionIntervalTime + ", afterSessionTime is " + sessionIntervalTime);

            // An unchanged value skips both config and storage. A new one, say 60000, goes to
            // config and is inserted as {value: 60000} at sessionIntervalTimeUri, which init
            // registered its observer on.
            if (sessionIntervalTime != config.mSessionIntervalTime) {
                config.setSessionIntervalTime(sessionIntervalTime);
                try {
                    mDbAdapter.dataOperation.insertData(mDbAdapter.params.sessionIntervalTimeUri,
                            new JSONObject().put("value", sessionIntervalTime));
                } catch (JSONException e) {
                    LogUtil.printStackTrace(e);
                }
            }
            // Returning here keeps accepted values from reaching the invalid-range log below.
            return;
        }
        LogUtil.i("Cdp.QDAnalyticsSDK", "SessionIntervalTime:" + sessionIntervalTime +
                " is invalid, session interval time is between 10s and 300s.");
    }

    /**
     * 获取单次HTTP传输的数据条目
     *
     * @return 单次 HTTP 传输的数据条目
     */
    public int getSendBulkSize() {
        return config.mSendBulkSize;
    }

    /**
     * 设置单次HTTP传输的数据条目
     *
     * @param sendBulkSize 单次 HTTP 传输的数据条目
     */
    public void setSendBulkSize(int sendBulkSize) {

        if (sendBulkSize < 1) {
            LogUtil.i("Cdp.QDAnalyticsSDK", "The value of sendBulkSize is invalid");
        }

        config.setSendBulkSize(sendBulkSize);
    }

    /**
     * 获取最大本地缓存值
     *
     * @return 本地缓存值，单位 byte
     */
    public long getMaxCacheSize() {
        return config.mMaxCacheSize;
    }

    /**
     * 设置最大本地缓存值
     *
     * @param maxCacheSize 最大缓存值，单位 byte
     */
    public void setMaxCacheSize(long maxCacheSize) {
        config.setMaxCacheSize(maxCacheSize);
    }

    /**
     * 获取当前所使用的加密类型
     *
     * @return 当前加密类型
     */
    public EncryptType getHttpEncryptType() {
        return config.mHttpPostEncryptType;
    }

    /**
     * 设置加密类型
     *
     * @param encryptType 加密算法类型
     * @see EncryptType
     */
    public void setHttpEncryptType(EncryptType encryptType) {
        // A null type leaves the current encryption type in place.
        if (encryptType == null) {
            return;
        }
        config.setHttpEncryptType(encryptType);
    }

    /**
     * 设置 SDK 是否开启 GZip 压缩
     *
     * @param bEnableGZIP 是否启用 GZip 压缩发送的网络请求
     */
    public void enableGZIP(boolean bEnableGZIP) {
        config.enableGZIP(bEnableGZIP);
    }

    /**
     * 是否打印日志
     */
    @Override
    public void enableLog(boolean enable) {
        LogUtil.setEnableLog(enable);
    }

    /**
     * 设置 服务器 URL 地址
     *
     * @param serverURL 服务器地址，为空时使用默认地址
     */
    @Override
    public void setServerUrl(final String serverURL) {
        try {
            // TextUtils.isEmpty covers both null and the empty string, and either one selects the
            // built-in default address.
            this.serverUrl = TextUtils.isEmpty(serverURL) ? "http://report.example/events/sdk/trace" : serverURL;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public String getServerUrl() {
        return this.serverUrl;
    }

    /**
     * 删除本地缓存的数据，清除后不可恢复
     */
    public void deleteAll() {
        // The Message is built on the task thread and handed straight to worker.runMessage rather
        // than sent to a Handler.
        taskManager.enqueue(new Runnable() {
            @Override
            public void run() {
                AnalyticsMessages analyticsMessages = contextManager.messages;
                // Message.obtain may return a pooled Message, and only its what field is set.
                Message message = Message.obtain();
                // 删除全部数据
                message.what = AnalyticsMessages.DELETE_ALL;
                analyticsMessages.worker.runMessage(message);
            }
        });
    }

    /**
     * flush，在任务线程上发送数据
     */
    public void flush() {
        // Follows the same pattern as deleteAll with FLUSH_QUEUE, except that exceptions inside
        // the task, such as from a null contextManager, are caught and logged.
        taskManager.enqueue(new Runnable() {
            @Override
            public void run() {
                try {
                    AnalyticsMessages analyticsMessages = contextManager.messages;
                    Message message = Message.obtain();
                    // 发送数据
                    message.what = AnalyticsMessages.FLUSH_QUEUE;
                    analyticsMessages.worker.runMessage(message);
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }
        });

    }

    /**
     * 与 flush() 相同，在任务线程上执行
     */
    public void flushSync() {
        this.flush();
    }

    /**
     * 设置设备ID
     *
     * @param deviceId 设备ID，为空时忽略
     */
    public void setDeviceId(final String deviceId) {
        // A null or empty ID keeps the previous device ID.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        this.deviceId = deviceId;

    }

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    public String getDeviceId() {

        return this.deviceId;
    }

    /**
     * 设置账号信息
     *
     * @param account 账号信息，为 null 时忽略
     */
    public void setAccount(JSONObject account) {
        // A null account is ignored; if cloning fails, the failure is logged and the previous
        // account stays.
        if (account != null) {
            try {
                this.account = JSONUtils.cloneJsonObject(account);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    /**
     * 注册公共属性
     *
     * @param properties 公共属性
     */
    @Override
    public void registerCommonProperties(JSONObject properties) {
        try {
            // The properties are cloned before queuing; if the clone is null,
            // RegisterCommonPropertiesTask returns without committing.
            JSONObject copy = JSONUtils.cloneJsonObject(properties);
            taskManager.enqueue(new RegisterCommonPropertiesTask(copy));
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 删除指定的公共属性
     *
     * @param key 属性名
     */
    @Override
    public void unregisterCommonProperty(String key) {
        // The key goes to the task unchanged, and its removal is exact-case, unlike the
        // case-insensitive replacement done when registering.
        taskManager.enqueue(new UnregisterCommonPropertyTask(key));
    }

    /**
     * 清除全部公共属性
     */
    @Override
    public void clearCommonProperties() {
        // Every common property is dropped once the task runs.
        taskManager.enqueue(new ClearCommonPropertiesTask());
    }

    /**
     * 获取公共属性的副本
     *
     * @return 公共属性，失败时返回 null
     */
    @Override
    public JSONObject getCommonProperties() {
        JSONObject properties;
        // The PersistentSuperProperties class lock is held while reading, so the read is
        // serialized with any other code that locks the same class object.
        synchronized (PersistentSuperProperties.class) {
            try {
                // The read happens on the calling thread, not through taskManager, so it reflects
                // only the register, unregister and clear tasks that have already run. Before init
                // sets PersistentLoader.instance, the dereference throws and the method returns
                // null.
                JSONObject copy = JSONUtils.cloneJsonObject(PersistentLoader.instance.superProperties.get());
                // Rebuilding from the string form yields a new JSONObject, so later changes by the
                // caller don't reach the stored object.
                properties = new JSONObject(copy.toString());
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
                return null;
            }
        }
        return properties;
    }

    /**
     * 注册指定自动追踪事件类型的属性
     *
     * @param type       事件类型
     * @param properties 属性
     */
    @Override
    public void registerAutoTrackEventProperties(AutoTrackEventType type, JSONObject properties) {
        try {
            JSONObject copy = JSONUtils.cloneJsonObject(properties);
            // The type is captured as given and the copy is merged by the task later; a null copy
            // makes that task return without committing.
            taskManager.enqueue(new RegisterAutoTrackEventPropertiesTask(copy, type));
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 删除指定自动追踪事件类型的某个属性
     *
     * @param type 事件类型
     * @param key  属性名
     */
    @Override
    public void unregisterAutoTrackEventProperty(AutoTrackEventType type, String key) {
        // Removes one key from the given type's properties with exact-case matching, on the queue.
        taskManager.enqueue(new UnregisterAutoTrackEventPropertyTask(type, key));
    }

    /**
     * 清除指定自动追踪事件类型的全部属性
     *
     * @param type 事件类型
     */
    @Override
    public void clearAutoTrackEventProperties(AutoTrackEventType type) {
        // Resets that type's properties to an empty object when the task runs.
        taskManager.enqueue(new ClearAutoTrackEventPropertiesTask(type));
    }

    /**
     * 获取指定自动追踪事件类型属性的副本
     *
     * @param type 事件类型
     * @return 属性，失败时返回 null
     */
    @Override
    public JSONObject getAutoTrackEventProperties(AutoTrackEventType type) {
        JSONObject properties;
        // Uses the same read pattern as getCommonProperties, but under the
        // PersistentAutoTrackEventProperties class lock and against the store for the given type;
        // any exception returns null.
        synchronized (PersistentAutoTrackEventProperties.class) {
            try {
                JSONObject copy = JSONUtils.cloneJsonObject(PersistentLoader.instance.getAutoTrackEventProperties(type).get());
                properties = new JSONObject(copy.toString());
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
                return null;
            }
        }
        return properties;
    }

    /**
     * 匹配页面 AppViewScreen 忽略指定 Activity
     *
     * @param activities Activity 的List
     */
    @Override
    public void ignoreAutoTrackAppPageViewActivities(List<Class<?>> activities) {
        // The string names the operation for ModuleManager.invoke. The compiler doesn't check it,
        // so it must keep matching what ModuleManager resolves whenever either side is renamed.
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppPageViewActivities",activities);
    }

    /**
     * 取消匹配页面 AppViewScreen 忽略指定的 Activity，
     *
     * @param activities Activity 的List
     */
    @Override
    public void resumeAutoTrackAppPageViewActivities(List<Class<?>> activities) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppPageViewActivities",activities);
    }

    /**
     * 匹配页面 AppViewScreen 忽略指定的 Activity
     *
     * @param activity Activity
     */
    @Override
    public void ignoreAutoTrackAppPageViewActivity(Class<?> activity) {
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppPageViewActivity",activity);
    }

    /**
     * 取消匹配页面 AppViewScreen 忽略指定的 Activity
     *
     * @param activity Activity
     */
    @Override
    public void resumeAutoTrackAppPageViewActivity(Class<?> activity) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppPageViewActivity",activity);
    }

    /**
     * 查询指定 Activity 是否被忽略
     *
     * @param activity activity
     * @return true：被忽略
     * false：不被忽略
     */
    @Override
    public boolean isActivityAutoTrackAppPageViewIgnored(Class<?> activity) {
        Boolean ignored =
                (Boolean) ModuleManager.getInstance().
                        invoke("isActivityAutoTrackAppPageViewIgnored",activity);
        // invoke returns Object. A null result maps to false, while a non-Boolean result would
        // throw ClassCastException out of this method, since nothing here catches it.
        return ignored == null?false:ignored;
    }

    /**
     * 匹配元素点击 ViewClick 忽略特定的 View 的类型
     *
     * @param viewType View 的类型
     */
    @Override
    public void ignoreAutoTrackViewType(Class<?> viewType) {
        // Ignores clicks by View class rather than by instance; resumeAutoTrackViewType is the
        // matching call.
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackViewType",viewType);
    }

    /**
     * 取消匹配元素点击 ViewClick 忽略特定的 View 的类型
     *
     * @param viewType View 的类型
     */
    @Override
    public void resumeAutoTrackViewType(Class<?> viewType) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackViewType",viewType);
    }

    /**
     * 获取当前被忽略的 View 的类型的列表
     *
     * @return 被忽略的 View 的类型的列表
     */
    @Override
    public List getIgnoredAutoTrackViewTypeList() {
        // Unlike the other forwarders, this one catches exceptions, including a failed cast to
        // List, and then returns null.
        try {
            return (List) ModuleManager.getInstance().
                    invoke("getIgnoredAutoTrackViewTypeList");
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        return null;
    }

    /**
     * 匹配页面 AppClick 忽略指定的 Activity
     *
     * @param activities Activity 的List
     */
    @Override
    public void ignoreAutoTrackAppClickActivities(List<Class<?>> activities) {
        // The whole list is passed in a single invoke rather than one call per Activity.
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppClickActivities",activities);
    }

    /**
     * 取消匹配页面 AppClick 忽略指定的 Activity，
     *
     * @param activities Activity 的List
     */
    @Override
    public void resumeAutoTrackAppClickActivities(List<Class<?>> activities) {

        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppClickActivities",activities);
    }

    /**
     * 匹配页面 AppClick 忽略指定 Activity
     *
     * @param activity Activity
     */
    @Override
    public void ignoreAutoTrackAppClickActivity(Class<?> activity) {
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppClickActivity",activity);
    }

    /**
     * 取消匹配页面 AppClick 忽略指定的 Activity
     *
     * @param activity Activity
     */
    @Override
    public void resumeAutoTrackAppClickActivity(Class<?> activity) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppClickActivity",activity);
    }

    /**
     * 查询指定 Activity 是否被忽略
     *
     * @param activity activity
     * @return true：被忽略
     * false：不被忽略
     */
    @Override
    public boolean isActivityAutoTrackAppClickIgnored(Class<?> activity) {
        // Uses the same null-to-false mapping and uncaught cast as the page-view query.
        Boolean ignored =
                (Boolean) ModuleManager.getInstance().
                        invoke("isActivityAutoTrackAppClickIgnored",activity);
        return ignored == null?false:ignored;
    }

    /**
     * 忽略指定 View 的点击自动追踪
     *
     * @param view 需要忽略的 View
     */
    @Override
    public void ignoreAutoTrackView(View view) {
        // Targets one View instance, unlike the methods that take a class.
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackView",view);
    }

    /**
     * 取消忽略指定 View 的点击自动追踪
     *
     * @param view 需要恢复追踪的 View
     */
    @Override
    public void resumeAutoTrackView(View view) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackView",view);
    }

    /**
     * 匹配页面 AppPageClose 忽略指定的 Activity
     *
     * @param activities Activity 的List
     */
    @Override
    public void ignoreAutoTrackAppPageCloseActivities(List<Class<?>> activities) {
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppPageCloseActivities",activities);
    }

    /**
     * 取消匹配页面 AppPageClose 忽略指定的 Activity，
     *
     * @param activities Activity 的List
     */
    @Override
    public void resumeAutoTrackAppPageCloseActivities(List<Class<?>> activities) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppPageCloseActivities",activities);
    }

    /**
     * 匹配页面 AppPageClose 忽略指定 Activity
     *
     * @param activity Activity
     */
    @Override
    public void ignoreAutoTrackAppPageCloseActivity(Class<?> activity) {
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppPageCloseActivity",activity);
    }

    /**
     * 取消匹配页面 AppPageClose 忽略指定的 Activity
     *
     * @param activity Activity
     */
    @Override
    public void resumeAutoTrackAppPageCloseActivity(Class<?> activity) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppPageCloseActivity",activity);
    }

    /**
     * 查询指定 Activity 是否被忽略
     *
     * @param activity activity
     * @return true：被忽略
     * false：不被忽略
     */
    @Override
    public boolean isActivityAutoTrackAppPageCloseIgnored(Class<?> activity) {
        // A null result from invoke reads as not ignored.
        Boolean ignored =
                (Boolean) ModuleManager.getInstance().
                        invoke("isActivityAutoTrackAppPageCloseIgnored",activity);
        return ignored == null?false:ignored;
    }

    /**
     * 为 View 设置 ID
     *
     * @param view         页面中需要采集的View
     * @param screenName   View 的 ID
     */
    @Override
    public void setViewID(View view, String screenName) {
        // Both the view and screenName are passed through, in that order.
        ModuleManager.getInstance().
                invoke("setViewID",view,screenName);
    }

    /**
     * 为 View 设置属性
     *
     * @param view       页面中需要采集的View
     * @param properties 需要设置属性值
     */
    @Override
    public void setViewProperties(View view, JSONObject properties) {
        // The properties are passed as given, without the clone that the property registration
        // methods make.
        ModuleManager.getInstance().
                invoke("setViewProperties",view,properties);
    }

    /**
     * 匹配页面 AppPageViewscreen 忽略指定 Fragment
     *
     * @param fragment Fragment
     */
    @Override
    public void ignoreAutoTrackAppPageViewFragment(Class<?> fragment) {
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppPageViewFragment",fragment);
    }

    /**
     * 取消匹配页面 AppPageViewscreen 忽略指定的 Fragment
     *
     * @param fragment Fragment
     */
    @Override
    public void resumeAutoTrackAppPageViewFragment(Class<?> fragment) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppPageViewFragment",fragment);
    }

    /**
     * 匹配页面 AppPageViewscreen 忽略指定的 Fragment
     *
     * @param fragments Fragment 的List
     */
    @Override
    public void ignoreAutoTrackAppPageViewFragments(List<Class<?>> fragments) {
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppPageViewFragments",fragments);
    }

    /**
     * 取消匹配页面 AppPageViewscreen 忽略指定的 Fragment
     *
     * @param fragments Fragment 的List
     */
    @Override
    public void resumeAutoTrackAppPageViewFragments(List<Class<?>> fragments) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppPageViewFragments",fragments);
    }

    /**
     * 查询指定 Fragment 是否被忽略
     *
     * @param fragment Fragment
     */
    @Override
    public boolean isFragmentAutoTrackAppPageViewIgnored(Class<?> fragment) {
        // Fragment queries follow the same null-to-false rule as the Activity ones.
        Boolean ignored =
                (Boolean) ModuleManager.getInstance().
                        invoke("isFragmentAutoTrackAppPageViewIgnored",fragment);
        return ignored == null?false:ignored;
    }

    /**
     * 匹配页面 AppPageClose 忽略指定 Fragment
     *
     * @param fragment Fragment
     */
    @Override
    public void ignoreAutoTrackAppPageCloseFragment(Class<?> fragment) {
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppPageCloseFragment",fragment);
    }

    /**
     * 取消匹配页面 AppPageClose 忽略指定 Fragment
     *
     * @param fragment Fragment
     */
    @Override
    public void resumeAutoTrackAppPageCloseFragment(Class<?> fragment) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppPageCloseFragment",fragment);
    }

    /**
     * 匹配页面 AppPageClose 忽略指定的 Fragment
     *
     * @param fragments Fragment 的List
     */
    @Override
    public void ignoreAutoTrackAppPageCloseFragments(List<Class<?>> fragments) {
        LogUtil.i("dev_user","ignoreAutoTrackAppPageCloseFragments step1");
        ModuleManager.getInstance().
                invoke("ignoreAutoTrackAppPageCloseFragments",fragments);
    }

    /**
     * 取消匹配页面 AppPageClose 忽略指定的 Fragment
     *
     * @param fragments Fragment 的List
     */
    @Override
    public void resumeAutoTrackAppPageCloseFragments(List<Class<?>> fragments) {
        ModuleManager.getInstance().
                invoke("resumeAutoTrackAppPageCloseFragments",fragments);
    }

    /**
     * 查询指定 Fragment 是否被忽略
     *
     * @param fragment Fragment
     */
    @Override
    public boolean isFragmentAutoTrackAppPageCloseIgnored(Class<?> fragment) {
        // A null result reads as false here too.
        Boolean ignored =
                (Boolean) ModuleManager.getInstance().
                        invoke("isFragmentAutoTrackAppPageCloseIgnored",fragment);
        return ignored == null?false:ignored;
    }

}
