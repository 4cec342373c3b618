package net.fennora.sytaren.common.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * The car-link module's view of the one Application of the program: a process-wide Context that is
 * valid before any class of the module initialises (field initialisers read it), in every process.
 */
public class MainApplication extends Application {

    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
        // In every process: the VM code sets up what each process needs.
        VMBridge.getImpl().initialize(this, DebugManager.get().isWritePxsjLog());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ThemeManager.get().onPhoneConfigurationChanged();
    }
}
