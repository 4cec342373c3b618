/*
 * Turns activity starts and stops into timestamped messages for a background handler thread.
 * ActivityLifecycleHandler does the session bookkeeping on that thread. Each message carries two
 * times in its bundle: wall-clock time under "time" and elapsedRealtime under "elapse_time". The
 * handler calls updateSessionState to store a snapshot of the session (duration, start time, last
 * event time) under the app-end data key. It calls isSessionTimeout to decide from that snapshot
 * whether a new session begins. Only the start and stop callbacks touch startedActivityHashes; the
 * other mutable fields change in the constructor, in the handler's messages and in the two methods
 * it calls.
 */
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.data.DbAdapter;
import com.tencent.cdp.util.TimeUtils;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleCallbacks implements CdpActivityLifecycleCallbacks.QDActivityLifecycleCallbacks {

    /**
     * sdk
     */
    public final QDAnalyticsSDK sdk;
    /**
     * 本地数据库
     */
    public final DbAdapter dbAdapter;
    /**
     * 标记前台Activity
     */
    public final HashSet<Integer> startedActivityHashes;
    /**
     * Activity 生命周期回调Handler
     */
    public Handler lifecycleHandler;
    /**
     * 记录上次Session变更的时间
     */
    public long lastSessionTime;

    /**
     * Activity展示的个数
     */
    public int activityCount;

    /**
     * app start time counted from {@link SystemClock#elapsedRealtime()}, which will be persisted to LocalDataBase
     * <p>
     * 应用启动时间，获取自{@link SystemClock#elapsedRealtime()}，持久化保存到本地数据库
     */
    public long appStartTime;

    /**
     * Whether it is from background
     */
    public boolean resumeFromBackground = false;

    /**
     * 会话属性，持久化保存到本地数据库，用于采集 AppEnd 事件
     */
    public final JSONObject sessionProperties;

    /**
     * App 在前台运行页面的数量
     */
    public int persistedActivityCount;

    public ActivityLifecycleCallbacks(QDAnalyticsSDK sdk) {
        // Zero means no $AppEnd has been handled yet, so the handler's interval check lets the
        // first $AppEnd request through.
        this.lastSessionTime = 0;
        this.startedActivityHashes = new HashSet<>();
        this.sessionProperties = new JSONObject();
        this.sdk = sdk;
        // The handler reaches this same singleton through the owner's dbAdapter field and through
        // DbAdapter.getInstance(), so both paths read and write one store.
        this.dbAdapter = DbAdapter.getInstance();
        // The thread starts during construction, so each instance owns its own HandlerThread from
        // the moment it exists.
        initLifecycleHandler();
    }

    public final void initLifecycleHandler() {
        // If creating the thread or handler throws, the exception is only logged and
        // lifecycleHandler stays null; the start and stop callbacks then end up in their catch
        // blocks when they use it.
        try {
            HandlerThread thread =
                    new HandlerThread("CdpActivityLifeCycleMonitorThread");
            thread.start();
            // The handler keeps a reference back to this object and runs on the new thread's
            // looper, so all lifecycle messages are handled one at a time, in the order they were
            // sent.
            this.lifecycleHandler = new ActivityLifecycleHandler(this, thread.getLooper());
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 更新会话状态，并持久化保存到本地数据库
     *
     * @param eventTime the current time
     * @param eventElapseTime from {@link SystemClock#elapsedRealtime()}
     */
    public final void updateSessionState(long eventTime, long eventElapseTime) {
        try {
            // appStartTime is 0 after the last activity stops. It is recovered from
            // appStartTimeUri, falling back to 0 when the store is empty, unreadable or holds a
            // non-number, since parseLong then throws and the exception is caught.
            if (this.appStartTime == 0) {
                DbAdapter adapter = DbAdapter.getInstance();
                long lastStartTime;
                try {
                    String[] values = adapter.dataOperation.queryData(adapter.params.appStartTimeUri);
                    if (values != null && values.length > 0) {
                        lastStartTime = Long.parseLong(values[0]);
                    } else {
                        lastStartTime = 0;
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                    lastStartTime = 0;
                }
                this.appStartTime = lastStartTime;
            }
            // sessionProperties is one object reused across calls, so with no known start "dr"
            // must be removed, or a duration from an earlier snapshot would be saved again.
            if (this.appStartTime != 0) {
                this.sessionProperties.put("dr", TimeUtils.duration(this.appStartTime, eventElapseTime));
            } else {
                this.sessionProperties.remove("dr");
            }
            // isSessionTimeout later reads event_time as the end of the last session and
            // app_start_time to restore appStartTime. MSG_SEND_APP_END strips both before sending
            // $AppEnd.
            this.sessionProperties.put("app_start_time", this.appStartTime);
            this.sessionProperties.put("event_time", eventTime);
            //将事件数据保存到本地
            try {
                // The whole snapshot is stored as one JSON string under appEndDataUri;
                // isSessionTimeout and the handler read it back as values[0].
                this.dbAdapter.dataOperation.insertData(this.dbAdapter.params.appEndDataUri,
                        new JSONObject().put("value", this.sessionProperties.toString()));
            } catch (JSONException e) {
                LogUtil.printStackTrace(e);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * 判断距离上次保存的会话事件是否已超过会话间隔
     */
    public final boolean isSessionTimeout() {
        boolean result;
        // Wall-clock time is used because the stored event_time comes from
        // System.currentTimeMillis in updateSessionState.
        long eventTime = System.currentTimeMillis();

        // Stays 0 when there is no snapshot, so the difference below becomes the full current
        // epoch time and counts as a timeout unless the interval is larger than that.
        long lastSessionTime = 0;
        try {
            DbAdapter adapter = DbAdapter.getInstance();
            String sessionState;
            try {
                String[] values = adapter.dataOperation.queryData(adapter.params.appEndDataUri);
                if (values != null && values.length > 0) {
                    sessionState = values[0];
                } else {
                    sessionState = "";
                }
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
                sessionState = "";
            }
            // An empty string is also what the handler stores after sending $AppEnd, so it is
            // treated like having no previous session.
            if (!TextUtils.isEmpty(sessionState)) {
                // A malformed snapshot throws here and is caught below, leaving lastSessionTime at
                // 0.
                JSONObject jsonObject = new JSONObject(sessionState);
                lastSessionTime = jsonObject.optLong("event_time");
                // With no start time in memory, the snapshot's start time is restored and written
                // back to appStartTimeUri; a missing or non-positive value is replaced by the
                // current elapsedRealtime in the database only, while the field keeps the raw
                // value.
                if (this.appStartTime == 0) {
                    long startTime = jsonObject.optLong("app_start_time");
                    this.appStartTime = startTime;
                    if (startTime <= 0) {
                        startTime = SystemClock.elapsedRealtime();
                    }
                    try {
                        this.dbAdapter.dataOperation.insertData(this.dbAdapter.params.appStartTimeUri,
                                new JSONObject().put("value", startTime));
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        // Math.abs treats a clock moved backwards like one moved forwards. Example with an
        // interval of 30000: event_time 1000000 and now 1020000 give 20000, no timeout; now
        // 1040000 gives 40000, a timeout.
        if (Math.abs(eventTime - lastSessionTime) > QDAnalyticsSDK.getInstance().getSessionIntervalTime()) {
            //如果缓存中的时间戳比上次时间大，进行AppStart的自动采集
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Hash codes dedupe repeated starts of one activity instance without keeping a reference
        // to it; a repeated start sends no second refresh, so the counts grow once per instance.
        if (activity != null && startedActivityHashes.contains(activity.hashCode())) {
            return;
        }
        // A null activity is not recorded but still sends a refresh message.
        if (activity != null) {
            startedActivityHashes.add(activity.hashCode());
        }
        try {
            //更新Handler状态
            Message message = lifecycleHandler.obtainMessage();
            Bundle bundle = new Bundle();
            // Both times are taken here when the callback runs, not when the handler runs, so a
            // queued message still carries the moment of the real lifecycle event.
            bundle.putLong("time", System.currentTimeMillis());
            bundle.putLong("elapse_time", SystemClock.elapsedRealtime());
            message.what = ActivityLifecycleHandler.MSG_APP_STATE_REFRESH;
            message.setData(bundle);
            lifecycleHandler.sendMessage(message);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stops for activities never recorded as started, including null, send nothing, so each
        // stop message pairs with an earlier refresh message.
        if (activity == null || !startedActivityHashes.contains(activity.hashCode())) {
            return;
        }
        if (activity != null) {
            // Removing the hash lets a later start of the same instance count again.
            startedActivityHashes.remove(activity.hashCode());
        }
        try {
            Message message = lifecycleHandler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());
            bundle.putLong("elapse_time", SystemClock.elapsedRealtime());
            message.what = ActivityLifecycleHandler.MSG_APP_STATE_STOP;
            message.setData(bundle);
            lifecycleHandler.sendMessage(message);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
