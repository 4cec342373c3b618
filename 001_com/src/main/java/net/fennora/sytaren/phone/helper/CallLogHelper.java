package net.fennora.sytaren.phone.helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.phone.listener.LoadCallLogListener;
import net.fennora.sytaren.phone.model.CallLogUnit;
import net.fennora.sytaren.utils.L;

/**
 * Reads the phone's call log, newest first, off the main thread and hands it to the listener.
 */
public class CallLogHelper {
    private static final String TAG = "CallLogHelper";
    private static final int MAX_ENTRIES = 200;
    private static final CallLogHelper INSTANCE = new CallLogHelper();

    private volatile LoadCallLogListener listener;

    public static CallLogHelper getInstance() {
        return INSTANCE;
    }

    public void setPhoneLoadCallLogListener(LoadCallLogListener listener) {
        this.listener = listener;
    }

    public void loadCallLog(Context context) {
        Context app = context.getApplicationContext();
        CBThreadPoolExecutor.runOnSubThread(() -> {
            List<CallLogUnit> units = new ArrayList<>();
            boolean ok;
            String[] projection = {CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE};
            try (Cursor cursor = app.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null, null,
                    CallLog.Calls.DATE + " DESC")) {
                ok = cursor != null;
                while (cursor != null && cursor.moveToNext() && units.size() < MAX_ENTRIES) {
                    units.add(new CallLogUnit(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getLong(3)));
                }
            } catch (RuntimeException e) {
                L.e(TAG, "loadCallLog: " + e);
                ok = false;
            }
            boolean success = ok;
            CBThreadPoolExecutor.runOnMainThread(() -> {
                LoadCallLogListener l = listener;
                if (l == null) {
                    return;
                }
                if (success) {
                    l.loadCallLogSuccess(units);
                    if (!units.isEmpty()) {
                        l.loadFirstCallLog(units.get(0));
                    }
                } else {
                    l.loadCallLogFail();
                }
            });
        });
    }
}
