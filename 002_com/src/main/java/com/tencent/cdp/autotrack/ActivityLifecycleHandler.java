/*
 * Runs the session state machine on the lifecycle thread, one message at a time. A start sends
 * MSG_APP_STATE_REFRESH, which raises a persisted visible-activity count. When that count reaches
 * 1 and the stored snapshot has timed out, it queues $AppEnd for the old session, tracks $AppStart
 * and resets the start time. A stop sends MSG_APP_STATE_STOP, which lowers the counts; at
 * persisted 0 it flushes, saves a final snapshot and queues $AppEnd with the reset flag.
 * MSG_SAVE_SESSION_STATE rewrites the snapshot every two seconds while the in-memory activityCount
 * is positive. The persisted count lives in the database under activityCountUri; activityCount
 * lives only in memory.
 */
package com.tencent.cdp.autotrack;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.utils.AutoTrackUtils;
import com.tencent.cdp.core.bussiness.PageTools;
import com.tencent.cdp.data.DbAdapter;

import org.json.JSONException;
import org.json.JSONObject;

class ActivityLifecycleHandler extends Handler {

    /**
     * Sends $AppEnd for the previous session, using the snapshot in BUNDLE_KEY_APP_END_DATA.
     */
    final static int MSG_SEND_APP_END = 0;

    /**
     * Sent on each counted activity start, with "time" and "elapse_time" in its bundle.
     */
    final static int MSG_APP_STATE_REFRESH = 1;

    /**
     * Sent on each stop of an activity recorded as started, with the same bundle keys.
     */
    final static int MSG_APP_STATE_STOP = 2;

    /**
     * Self-rescheduling snapshot tick that carries no data.
     */
    final static int MSG_SAVE_SESSION_STATE = 3;

    final static String BUNDLE_KEY_TIME = "time";

    final static String BUNDLE_KEY_ELAPSE_TIME = "elapse_time";

    final static String BUNDLE_KEY_APP_END_DATA = "app_end_data";

    /**
     * True when the last stop queued the $AppEnd request, false when a new session start queued
     * it.
     */
    final static String BUNDLE_KEY_APP_RESET_STATE = "app_reset_state";

    /**
     * The callbacks object whose public fields serve as this handler's shared state.
     */
    private final ActivityLifecycleCallbacks owner;

    ActivityLifecycleHandler(ActivityLifecycleCallbacks callbacks, Looper looper) {
        super(looper);
        this.owner = callbacks;
    }

    /**
     * Handle lifecycle changed message
     *
     * @param message message
     */
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case MSG_SEND_APP_END: {
                // At most one $AppEnd request gets through per session interval, measured in
                // elapsedRealtime since the last one handled. Example with an interval of 30000:
                // last handled at 100000, a request at 120000 is dropped, one at 140000 goes on.
                if (owner.lastSessionTime != 0 &&
                        (SystemClock.elapsedRealtime() - owner.lastSessionTime) < owner.sdk
                                .getSessionIntervalTime()) {
                    return;
                }
                // This is set before the early returns below, so a request skipped there still
                // starts a new throttle window.
                owner.lastSessionTime = SystemClock.elapsedRealtime();
                boolean appResetState;
                String lastScreenJson;
                int persistedActivityCount = 0;
                Bundle bundle = message.getData();
                lastScreenJson = bundle.getString(BUNDLE_KEY_APP_END_DATA);
                appResetState = bundle.getBoolean(BUNDLE_KEY_APP_RESET_STATE);
                // After the app has left the foreground, the next $AppStart reports
                // resume_from_background as true. The page trail in PageTools is cleared, so the
                // next page gets no referrer from before the app went to the background.
                if (appResetState) {
                    owner.resumeFromBackground = true;
                    PageTools.currentUrl = null;
                    PageTools.referrerUrl = null;
                    //获取 activityPersistedCount
                    DbAdapter adapter = DbAdapter.getInstance();
                    try {
                        String[] values = adapter.dataOperation.queryData(adapter.params.activityCountUri);
                        if (values != null && values.length > 0) {
                            persistedActivityCount = Integer.parseInt(values[0]);
                        }
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                    // A positive persisted count means an activity is visible again, so the
                    // session has not ended and no $AppEnd is sent.
                    if (persistedActivityCount > 0) {
                        return;
                    }
                }
                try {
                    //如果开启了自动采集事件，则进行AppEnd事件采集
                    if (AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_END) && !TextUtils.isEmpty(lastScreenJson)) {
                        JSONObject lastEventJson = new JSONObject(lastScreenJson);
                        lastEventJson.remove("event_time");
                        lastEventJson.remove("app_start_time");
                        owner.sdk.autotrack("$AppEnd", lastEventJson);
                        try {
                            // Storing an empty snapshot marks the session as reported, so a later
                            // $AppEnd request that reads the store finds nothing to send.
                            owner.dbAdapter.dataOperation.insertData(owner.dbAdapter.params.appEndDataUri,
                                    new JSONObject().put("value", ""));
                        } catch (JSONException e) {
                            LogUtil.printStackTrace(e);
                        }
                        owner.sdk.flush();
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                break;
            }
            case MSG_APP_STATE_REFRESH: {
                try {
                    //query from db activityPersistedCount.
                    int persistedActivityCount;
                    // A missing value and a database error both count as 0, so the new count
                    // becomes 1 and this start is treated as the first visible activity.
                    try {
                        String[] values = owner.dbAdapter.dataOperation.queryData(owner.dbAdapter.params.activityCountUri);
                        if (values != null && values.length > 0) {
                            persistedActivityCount = Integer.parseInt(values[0]);
                        } else {
                            persistedActivityCount = 0;
                        }
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                        persistedActivityCount = 0;
                    }
                    //+1
                    owner.persistedActivityCount = persistedActivityCount + 1;
                    try {
                        owner.dbAdapter.dataOperation.insertData(owner.dbAdapter.params.activityCountUri,
                                new JSONObject().put("value", owner.persistedActivityCount));
                    } catch (JSONException e) {
                        LogUtil.printStackTrace(e);
                    }
                    // Only the step to exactly one visible activity can begin a session; further
                    // starts while others are visible only raise the count.
                    if (owner.persistedActivityCount == 1) {
                        // Drop any MSG_SEND_APP_END still queued from a stop, so a quick return to
                        // the foreground does not send $AppEnd.
                        owner.lifecycleHandler.removeMessages(MSG_SEND_APP_END);
                        // A new session needs the snapshot's event_time to be older than the
                        // session interval; a quick return keeps the old session and sends no
                        // $AppStart.
                        if (owner.isSessionTimeout()) {
                            // The old snapshot is read now and carried in the bundle, so the
                            // $AppEnd sent later describes the old session even after the snapshot
                            // loop overwrites the store. The message runs only after this case
                            // returns, so $AppEnd is tracked after $AppStart.
                            Message msg = Message.obtain(owner.lifecycleHandler);
                            msg.what = MSG_SEND_APP_END;
                            Bundle bundle = new Bundle();
                            String lastScreenPayload = "";
                            DbAdapter adapter = DbAdapter.getInstance();
                            try {
                                String[] values = adapter.dataOperation.queryData(adapter.params.appEndDataUri);
                                if (values != null && values.length > 0) {
                                    lastScreenPayload = values[0];
                                }
                            } catch (Exception e) {
                                LogUtil.printStackTrace(e);
                            }
                            bundle.putString(ActivityLifecycleHandler.BUNDLE_KEY_APP_END_DATA, lastScreenPayload);
                            // With false the reset branch is skipped, because this request comes
                            // from a new start rather than from the last stop.
                            bundle.putBoolean(ActivityLifecycleHandler.BUNDLE_KEY_APP_RESET_STATE, false);
                            msg.setData(bundle);
                            owner.lifecycleHandler.sendMessage(msg);
                            Bundle bundleFromMessage = message.getData();
                            if (AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_START)) {
                                try {
                                    JSONObject properties = new JSONObject();
                                    properties.put("resume_from_background",
                                            owner.resumeFromBackground);
                                    owner.sdk.autotrack("$AppStart", properties);
                                    owner.sdk.flush();
                                } catch (Exception e) {
                                    LogUtil.printStackTrace(e);
                                }
                            }
                            // The start time is the elapsed time of this start event. If the
                            // bundle lacks it (0), the field keeps 0 and the database gets the
                            // current elapsedRealtime, which updateSessionState later reads back.
                            long elapseTime = bundleFromMessage.getLong(BUNDLE_KEY_ELAPSE_TIME);
                            try {
                                owner.appStartTime = elapseTime;
                                if (elapseTime <= 0) {
                                    elapseTime = SystemClock.elapsedRealtime();
                                }
                                //持久化至数据库
                                try {
                                    owner.dbAdapter.dataOperation.insertData(owner.dbAdapter.params.appStartTimeUri,
                                            new JSONObject().put("value", elapseTime));
                                } catch (Exception e) {
                                    LogUtil.printStackTrace(e);
                                }
                            } catch (Exception e) {
                                LogUtil.printStackTrace(e);
                            }
                            // Every later $AppStart in this process reports resume_from_background
                            // as true. The first reports true only if a reset-state
                            // MSG_SEND_APP_END ran before it.
                            owner.resumeFromBackground = true;
                        }
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                    try {
                        // If the refresh fails part way, the start time falls back to now so later
                        // durations still have a base.
                        owner.appStartTime = SystemClock.elapsedRealtime();

                        //持久化至数据库
                        try {
                            owner.dbAdapter.dataOperation.insertData(owner.dbAdapter.params.appStartTimeUri,
                                    new JSONObject().put("value", owner.appStartTime));
                        } catch (Exception e3) {
                            LogUtil.printStackTrace(e3);
                        }
                    } catch (Exception e2) {
                        LogUtil.printStackTrace(e2);
                    }
                }
                try {
                    // activityCount going from 0 to 1 starts the repeating
                    // MSG_SAVE_SESSION_STATE snapshot loop.
                    if (owner.activityCount == 0) {
                        owner.lifecycleHandler.sendEmptyMessage(MSG_SAVE_SESSION_STATE);
                    }
                    // activityCount counts starts handled on this thread; MSG_APP_STATE_STOP
                    // lowers it.
                    owner.activityCount += 1;
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                break;
            }
            case MSG_APP_STATE_STOP: {
                try {
                    // Reaching zero, or going below and being clamped, stops the snapshot loop and
                    // clears the start time; the final updateSessionState below then reloads the
                    // start time from the database.
                    owner.activityCount -= 1;
                    if (owner.activityCount <= 0) {
                        owner.lifecycleHandler.removeMessages(MSG_SAVE_SESSION_STATE);
                        owner.activityCount = 0;
                        owner.appStartTime = 0;
                    }
                    //query from db activityPersistedCount.
                    int persistedActivityCount;
                    try {
                        String[] values = owner.dbAdapter.dataOperation.queryData(owner.dbAdapter.params.activityCountUri);
                        if (values != null && values.length > 0) {
                            persistedActivityCount = Integer.parseInt(values[0]);
                        } else {
                            persistedActivityCount = 0;
                        }
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                        persistedActivityCount = 0;
                    }
                    //-1
                    owner.persistedActivityCount = persistedActivityCount > 0 ? persistedActivityCount - 1 : 0;
                    try {
                        owner.dbAdapter.dataOperation.insertData(owner.dbAdapter.params.activityCountUri,
                                new JSONObject().put("value", owner.persistedActivityCount));
                    } catch (JSONException e) {
                        LogUtil.printStackTrace(e);
                    }
                    // With no visible activity left, pending events are flushed and the final
                    // snapshot is saved with this stop's timestamps before $AppEnd is queued.
                    if (owner.persistedActivityCount <= 0) {
                        owner.sdk.flush();
                        //记录最后一个 SDK 事件
                        Bundle bundle = message.getData();
                        owner.updateSessionState(bundle.getLong(BUNDLE_KEY_TIME),
                                bundle.getLong(BUNDLE_KEY_ELAPSE_TIME));
                        //通知采集 AppEnd 事件
                        Message msg = Message.obtain(owner.lifecycleHandler);
                        msg.what = MSG_SEND_APP_END;
                        Bundle appEndBundle = new Bundle();
                        String lastSessionEvent = "";
                        DbAdapter adapter = DbAdapter.getInstance();
                        try {
                            String[] values = adapter.dataOperation.queryData(adapter.params.appEndDataUri);
                            if (values != null && values.length > 0) {
                                lastSessionEvent = values[0];
                            }
                        } catch (Exception e) {
                            LogUtil.printStackTrace(e);
                        }
                        appEndBundle.putString(ActivityLifecycleHandler.BUNDLE_KEY_APP_END_DATA, lastSessionEvent);
                        // True makes the handler take the reset path: mark the next start as a
                        // resume, clear the page trail and check the persisted count again.
                        appEndBundle.putBoolean(ActivityLifecycleHandler.BUNDLE_KEY_APP_RESET_STATE, true);
                        msg.setData(appEndBundle);
                        owner.lifecycleHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                break;
            }
            case MSG_SAVE_SESSION_STATE: {
                // With APP_END tracking off, the snapshot is not kept current. Only when
                // auto-tracking as a whole is off and a start time is still set does this clear
                // that time in memory and in the store; the one snapshot saved afterwards then
                // normally has no "dr".
                if (!AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_END)) {
                    if (!QDAnalyticsSDK.isAutoTrackEnabled() && owner.appStartTime > 0) {
                        owner.appStartTime = 0;
                        DbAdapter adapter = DbAdapter.getInstance();
                        try {
                            adapter.dataOperation.insertData(adapter.params.appStartTimeUri,
                                    new JSONObject().put("value", owner.appStartTime));
                        } catch (Exception e) {
                            LogUtil.printStackTrace(e);
                        }
                        owner.updateSessionState(System.currentTimeMillis(),
                                SystemClock.elapsedRealtime());
                    }
                } else {
                    // With APP_END on, each tick rewrites the stored snapshot, so if the process
                    // ends without a last stop, the next launch finds a snapshot at most about two
                    // seconds old.
                    owner.updateSessionState(System.currentTimeMillis(),
                            SystemClock.elapsedRealtime());
                }
                // The tick repeats every 2000 ms while activities are visible; the stop that
                // brings activityCount to 0 also removes any pending tick.
                if (owner.activityCount > 0) {
                    owner.lifecycleHandler.sendEmptyMessageDelayed(MSG_SAVE_SESSION_STATE, 2 * 1000);
                }
                break;
            }
        }

    }

}
