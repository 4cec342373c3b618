package com.tencent.cdp.data;

import android.net.Uri;

/**
 * The content URIs of the SDK's store (CdpDataContentProvider): the event table and the values
 * kept across processes.
 */
public class DbParams {

    public static volatile DbParams instance;

    static final String DATABASE_NAME = "cdp_data";
    static final String TABLE_EVENTS = "events";
    static final String KEY_DATA = "data";
    static final String KEY_CREATED_AT = "created_at";
    static final String KEY_VALUE = "value";
    static final String QUERY_LIMIT = "limit";

    public final Uri eventsUri;
    public final Uri sessionIntervalTimeUri;
    public final Uri autoTrackEventTypeUri;
    public final Uri appStartTimeUri;
    public final Uri appEndDataUri;
    public final Uri activityCountUri;

    private DbParams(String packageName) {
        Uri base = Uri.parse("content://" + packageName + ".CdpDataContentProvider");
        eventsUri = Uri.withAppendedPath(base, TABLE_EVENTS);
        sessionIntervalTimeUri = Uri.withAppendedPath(base, "session_interval_time");
        autoTrackEventTypeUri = Uri.withAppendedPath(base, "auto_track_event_type");
        appStartTimeUri = Uri.withAppendedPath(base, "app_start_time");
        appEndDataUri = Uri.withAppendedPath(base, "app_end_data");
        activityCountUri = Uri.withAppendedPath(base, "activity_count");
    }

    public static DbParams getInstance(String packageName) {
        if (instance == null) {
            synchronized (DbParams.class) {
                if (instance == null) {
                    instance = new DbParams(packageName);
                }
            }
        }
        return instance;
    }
}
