/*
 * Base for the SDK entry object: it applies a configuration, hooks activity and fragment callbacks
 * into the application, and queues automatically tracked events. applyConfig stores the options in
 * a static field shared by every instance, fills in defaults for zero settings, and passes the log
 * switch, logger and server URL on to the subclass. autotrack does no tracking itself. It appends
 * a task to taskManager, and that task later builds an InputData and hands it to contextManager's
 * event processor. taskManager and contextManager must therefore be set before autotrack is
 * called; if either is missing, the failure is only logged.
 */
package com.tencent.cdp;

import android.app.Application;
import android.content.Context;

import com.tencent.cdp.autotrack.ActivityPageLeaveCallbacks;
import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.autotrack.FragmentPageLeaveCallbacks;
import com.tencent.cdp.autotrack.FragmentViewScreenCallbacks;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.InputData;
import com.tencent.cdp.monitor.CdpLifecycleMonitorManager;
import com.tencent.cdp.util.JSONUtils;

import org.json.JSONObject;

public abstract class AbstractCdpDataAPI implements ICdpDataAPI {

    public String deviceId = "";
    public Context context;
    public String serverUrl;
    public static boolean sdkEnabled = false;
    public static CdpConfigOptions config;
    public static boolean initialized = false;
    public TrackTaskManager taskManager;
    public TrackTaskManagerThread taskManagerThread;
    public ContextManager contextManager;

    /**
     * Overwrites the static config, so the last call wins for every instance. The defaults below
     * are written into the caller's options object itself.
     */
    public final void applyConfig(final CdpConfigOptions configOptions) {
        config = configOptions;

        if (config == null) {
            // A null argument falls back to fresh options carrying a built-in report address.
            config = new CdpConfigOptions("http://report.testsite.example/events/sdk/trace");
        }

        enableLog(config.mLogEnabled);
        ICdpLogger logger = config.mLogger;
        if (logger != null) {
            // A null logger leaves any logger installed earlier in place.
            LogUtil.setLogger(logger);
        }

        setServerUrl(config.mServerUrl);

        // Zero means unset. A negative interval is already clamped to 0 by setFlushInterval, so it
        // also ends up as 5000.
        if (config.mFlushInterval == 0) {
            config.setFlushInterval(5000);
        }
        if (config.mFlushBulkSize == 0) {
            config.setFlushBulkSize(100);
        }
        // mSendBulkSize starts at 1, so 1 is read as unset. Even an explicit setSendBulkSize(1) is
        // replaced by 50.
        if (config.mSendBulkSize <= 1) {
            config.setSendBulkSize(50);
        }

        // Restores the default only when the field holds zero; the default is twice the 16777216
        // floor that setMaxCacheSize keeps.
        if (config.mMaxCacheSize == 0) {
            config.setMaxCacheSize(33554432L);
        }
    }

    /**
     * context must be an Application and this must be a QDAnalyticsSDK. Otherwise the cast throws,
     * the exception is logged, and nothing is registered.
     */
    public final void registerLifecycleCallbacks(Context context) {
        try {
            Application app = (Application) context;
            com.tencent.cdp.autotrack.ActivityLifecycleCallbacks lifecycleCallbacks =
                    new com.tencent.cdp.autotrack.ActivityLifecycleCallbacks((QDAnalyticsSDK) this);
            // 双重检查创建生命周期监听管理器单例
            if (CdpLifecycleMonitorManager.instance == null) {
                synchronized (CdpLifecycleMonitorManager.class) {
                    if (CdpLifecycleMonitorManager.instance == null) {
                        CdpLifecycleMonitorManager.instance = new CdpLifecycleMonitorManager();
                    }
                }
            }
            // Each call adds another set of callbacks, so calling this twice delivers every
            // activity event twice.
            CdpLifecycleMonitorManager.instance.lifecycleMonitor.callbacks.add(lifecycleCallbacks);
            CdpLifecycleMonitorManager.getInstance().lifecycleMonitor.callbacks.add(new ActivityPageLeaveCallbacks());
            FragmentTrackHelper.addFragmentCallbacks(new FragmentViewScreenCallbacks());
            FragmentTrackHelper.addFragmentCallbacks(new FragmentPageLeaveCallbacks());
            // Runs after the callbacks are added, so the monitor starts with its full list.
            app.registerActivityLifecycleCallbacks(CdpLifecycleMonitorManager.getInstance().lifecycleMonitor);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public void autotrack(final String eventName, final JSONObject properties) {
        try {
            // The queued task reads the result of cloneJsonObject, not the caller's argument.
            final JSONObject sdkProperties = JSONUtils.cloneJsonObject(properties);
            // The task runs later on TrackTaskManagerThread's executor. If taskManager is null,
            // the exception is caught and logged below and the event is dropped.
            taskManager.enqueue(new Runnable() {
                @Override
                public final void run() {
                    try {
                        InputData data = new InputData();
                        data.eventName = eventName;
                        data.eventType = EventType.TRACK;
                        // Marks the event as SDK-generated, which separates it from calls to
                        // track().
                        data.isCustomEvent = false;
                        data.properties = sdkProperties;

                        contextManager.eventProcessor.trackEvent(data);
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public abstract String getServerUrl();

    @Override
    public abstract void setServerUrl(String serverUrl);

    @Override
    public abstract void registerCommonProperties(JSONObject properties);

    @Override
    public abstract JSONObject getCommonProperties();

    @Override
    public abstract void unregisterCommonProperty(String property);

    @Override
    public abstract void clearCommonProperties();

    @Override
    public abstract void registerAutoTrackEventProperties(AutoTrackEventType eventType, JSONObject properties);

    @Override
    public abstract JSONObject getAutoTrackEventProperties(AutoTrackEventType eventType);

    @Override
    public abstract void unregisterAutoTrackEventProperty(AutoTrackEventType eventType, String property);

    @Override
    public abstract void clearAutoTrackEventProperties(AutoTrackEventType eventType);

    @Override
    public abstract void track(String event, JSONObject properties);

    @Override
    public abstract void enableLog(final boolean enable);

}
