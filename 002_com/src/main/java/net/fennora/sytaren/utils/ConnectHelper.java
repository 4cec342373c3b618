package net.fennora.sytaren.utils;

import net.fennora.sytaren.common.base.MainApplication;

/**
 * What kind of product the car link connects: the car unit's icon and whether the product is the
 * motorbike one.
 */
public class ConnectHelper {

    public static boolean isMoto() {
        return Config.isMoto();
    }

    /**
     * The product tag in the app's package name ("moto" for a motorbike build), or "".
     */
    public static String getTagFromPackageName() {
        String packageName = MainApplication.getInstance().getPackageName();
        return packageName.contains(".moto") ? "moto" : "";
    }

    /**
     * The drawable of the linked car's brand ("car_brand_<brand>"), or 0 when there is none.
     */
    public int getAppIconId(String carConfig, String carBrand, String carModel) {
        if (carBrand == null || carBrand.isEmpty()) {
            return 0;
        }
        MainApplication app = MainApplication.getInstance();
        String name = "car_brand_" + carBrand.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }
}
