package net.fennora.sytaren.bridge;

import android.location.Location;

import net.fennora.sytaren.utils.L;

/**
 * Facade of the navigation engines: which are on, the position and starting a navigation: loads NaviBridgeImpl by reflection and hands every call to it; without it the
 * calls do nothing and answer false / null.
 */
public class NaviBridge implements NaviBridgeInterface {
    private static final String TAG = "NaviBridge";
    private static volatile NaviBridgeInterface sInstance;
    private NaviBridgeInterface mImpl;

    private NaviBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (NaviBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static NaviBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (NaviBridge.class) {
                if (sInstance == null) {
                    sInstance = new NaviBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public boolean enableNavi() {
        if (mImpl != null) {
            return mImpl.enableNavi();
        }
        return false;
    }

    @Override
    public boolean enableBaidu() {
        if (mImpl != null) {
            return mImpl.enableBaidu();
        }
        return false;
    }

    @Override
    public boolean enableWeather() {
        if (mImpl != null) {
            return mImpl.enableWeather();
        }
        return false;
    }

    @Override
    public boolean isSupportBaidu() {
        if (mImpl != null) {
            return mImpl.isSupportBaidu();
        }
        return false;
    }

    @Override
    public Location getCurrentLocation() {
        if (mImpl != null) {
            return mImpl.getCurrentLocation();
        }
        return null;
    }

    @Override
    public void startNavi(Location start, Location end, String endName, String from) {
        if (mImpl != null) {
            mImpl.startNavi(start, end, endName, from);
        }
    }
}
