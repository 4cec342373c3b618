package net.fennora.sytaren;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

/**
 * Which app is in front needs the usage access the user grants in the system settings (request
 * code 2); the answer is kept.
 */
public class AppStackChecker {
    private static final String TAG = "AppStackChecker";
    private static final String KEY_USAGE_GRANTED = "usage_permission_granted";
    private static final AppStackChecker INSTANCE = new AppStackChecker();

    public static AppStackChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasUsagePermission() {
        Context context = MainApplication.getInstance();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /** The user came back from the settings (fromSettings) or asked: the grant is read and kept. */
    public void requestUsagePermission(boolean fromSettings) {
        boolean granted = hasUsagePermission();
        L.d(TAG, "usage permission " + granted + (fromSettings ? " after the settings" : ""));
        SpUtil.put(MainApplication.getInstance(), KEY_USAGE_GRANTED, granted);
    }
}
