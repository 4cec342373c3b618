package net.sytaren.baidumap.utils.reflect;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.platform.comjni.map.basemap.AppBaseMap;

import java.lang.reflect.Field;

import net.fennora.sytaren.utils.L;

/**
 * Reaches map internals that the map SDK does not publish.
 */
public class BMapReflectUtil {
    private static final String TAG = "BMapReflectUtil";

    /**
     * The engine map behind a BaiduMap, found as its field of type AppBaseMap; null when absent.
     */
    public static AppBaseMap getBaseMap(BaiduMap baiduMap) {
        if (baiduMap == null) {
            return null;
        }
        for (Class<?> c = baiduMap.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getType() == AppBaseMap.class) {
                    try {
                        field.setAccessible(true);
                        return (AppBaseMap) field.get(baiduMap);
                    } catch (IllegalAccessException e) {
                        L.e(TAG, "getBaseMap " + e);
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
