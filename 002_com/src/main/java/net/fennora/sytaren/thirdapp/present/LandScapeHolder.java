package net.fennora.sytaren.thirdapp.present;

import net.fennora.sytaren.thirdapp.entity.AppInfo;

/**
 * Which screen orientation each mirrored app gets on the car (2 landscape, 1 as the phone is).
 */
public class LandScapeHolder {
    private static final LandScapeHolder INSTANCE = new LandScapeHolder();

    public static LandScapeHolder getInstance() {
        return INSTANCE;
    }

    public void updateAppLandScape(AppInfo appInfo, int landScape) {
        appInfo.setIs_landscape_srceen(landScape);
        AppInfoManager.getInstance().update(appInfo);
    }

    /**
     * The orientation of the app on the grid with this package, 1 when it is not there.
     */
    public int getAppLandScape(String packageName) {
        for (AppInfo app : AppInfoManager.getInstance().getAllAppInfos()) {
            if (app.getPackage_name().equals(packageName)) {
                return app.getIs_landscape_srceen();
            }
        }
        return 1;
    }
}
