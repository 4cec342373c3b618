package net.fennora.sytaren.navi.helper;

/**
 * The speed shown with the navigation info (current speed and the limit ahead), cleared when a
 * navigation ends.
 */
public class NaviInfoManagerHelper {
    private static final NaviInfoManagerHelper INSTANCE = new NaviInfoManagerHelper();

    private int speed = -1;
    private int limitSpeed = -1;

    public static NaviInfoManagerHelper getInstance() {
        return INSTANCE;
    }

    public void clearNaviSpeedInfo() {
        speed = -1;
        limitSpeed = -1;
    }
}
