package net.fennora.sytaren.amap3d.database;

/**
 * State of the footmark (driving track) screens, dropped when the main screen goes.
 */
public class FootMarkUiHelper {

    private static long shownTrackId = -1;

    private FootMarkUiHelper() {
    }

    public static synchronized void resetAllField() {
        shownTrackId = -1;
    }

    public static synchronized long getShownTrackId() {
        return shownTrackId;
    }
}
