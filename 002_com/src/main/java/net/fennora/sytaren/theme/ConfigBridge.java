/*
 * Lazily creates one shared bridge that looks up an implementation class by name through
 * reflection and forwards three configuration queries to it, returning "" or false whenever no
 * implementation could be loaded.
 */
package net.fennora.sytaren.theme;

import android.util.Log;

public class ConfigBridge implements ConfigBridgeInterface{
    public static final String TAG = "ConfigBridge";

    public static ConfigBridgeInterface sInstance = null;
    /**
     * The null test is repeated inside the lock so that threads racing on the first call create
     * only one bridge.
     */
    public static ConfigBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (ConfigBridge.class) {
                if (sInstance == null) {
                    sInstance = new ConfigBridge();
                }
            }
        }
        return sInstance;
    }

    private ConfigBridgeInterface mImpl;

    private ConfigBridge() {
        // Derives the target by appending "Impl" to this class's full name, giving
        // net.fennora.sytaren.theme.ConfigBridgeImpl.
        String defImplClass = String.format("%sImpl", this.getClass().getName());
        try {
            // Any failure, such as a missing class, no accessible no-argument constructor or a
            // wrong type, is logged and leaves mImpl null, so every query falls back to its
            // default.
            mImpl = (ConfigBridgeInterface) Class.forName(defImplClass).newInstance();
        } catch (Exception e) {
            Log.d(TAG, "not found impl class: " + e);
        }
    }

    @Override
    public String getBuildConfig() {
        if (mImpl != null) {
            return mImpl.getBuildConfig();
        }
        return "";
    }

    @Override
    public boolean isStand() {
        if (mImpl != null) {
            return mImpl.isStand();
        }
        return false;
    }

    @Override
    public boolean isNeutral() {
        if (mImpl != null) {
            return mImpl.isNeutral();
        }
        return false;
    }
}
