/*
 * Caches the last location string for each VIN in a static in-memory map that lasts only as long
 * as the process and is never written to storage.
 */
package com.quarero.newRetail.utils;

import java.util.HashMap;
import java.util.Map;

public class TampCacheUtils {
    private static final Map<String,String> sLocation = new HashMap<>();
    public static void cacheCarLocation(final String vin,final String location) {
        // A null vin turns into the key APP_CAR_LOCATION_null through string concatenation.
        String key = "APP_CAR_LOCATION_" + vin;
        sLocation.put(key,location);
    }

    public static String getCarLocation(final String vin) {
        String key = "APP_CAR_LOCATION_" + vin;
        String location = sLocation.get(key);
        // Unknown VINs and stored nulls both come back as the empty string.
        return location == null ? "" : location;
    }
}
