/*
 * Checks, stores and converts navigation route preferences, which the app names with fixed
 * strings. setPreference accepts only the eight known names and writes them under SP_KEY.
 * getPreference reads the saved name back, falling back to "DEFAULT". toBDPreference and
 * getDefinedPreference translate between those names and the integer constants passed to the
 * navigation SDK, so any name saved through setPreference can be converted.
 */
package net.sytaren.baidumap.route;

import android.content.Context;

import net.fennora.sytaren.utils.SpUtil;

/**
 * 提供将算路偏好在SharePreferences 读取/写入的静态方法。
 *  通过 String 类型的值来识别具体算路偏好。 SDK 中算路偏好是通过 int 类型的常量来识别，
 *  toBDPreference() 方法可以将本类中定义的算路偏好转换为 SDK 中定义的算路偏好。
 */
@SuppressWarnings("WeakerAccess")
class NaviRoutePreference {

    // 此保存路线偏好到本地的key.
    public static final String SP_KEY = "bd_route_preference";

    /**
     * 设置偏好
     *
     * @throws RuntimeException 传定义的算路偏好有误
     */
    public static void setPreference(Context context, String preference) {
        // A null preference makes the String switch throw NullPointerException before the default
        // branch is reached; any other unknown name throws RuntimeException and nothing is
        // written.
        switch (preference) {
            case "DEFAULT":
            case "TIME_FIRST":
            case "DISTANCE_FIRST":
            case "NOTOLL":
            case "NOHIGHWAY":
            case "AVOID_TRAFFIC_JAM":
            case "ROAD_FIRST":
            case "ECONOMIC_ROUTE":
                // 保存到sharePreference
                SpUtil.put(context, SP_KEY, preference);
                break;
            default:
                throw new RuntimeException("preference 无效! , preference = " + preference);
        }
    }

    /**
     * 获取偏好
     */
    public static String getPreference(Context context) {
        // Returns "DEFAULT" when nothing has been saved yet, which is also a name toBDPreference
        // accepts.
        return SpUtil.getString(context, SP_KEY, "DEFAULT");
    }

    /**
     * 将定义的算路偏好转换为SDK中定义的算路偏好
     *
     * @return 返回 SDK 算路偏好常量
     * @throws RuntimeException 传定义的算路偏好有误
     */
    public static int toBDPreference(String preference) {
        // Each name maps to a distinct power of two, and getDefinedPreference reverses the
        // mapping, e.g. "NOTOLL" gives 8 and 8 gives back "NOTOLL".
        switch (preference) {
            case "DEFAULT":
                return 1;
            case "TIME_FIRST":
                return 256;
            case "DISTANCE_FIRST":
                return 128;
            case "NOTOLL":
                return 8;
            case "NOHIGHWAY":
                return 4;
            case "AVOID_TRAFFIC_JAM":
                return 16;
            case "ROAD_FIRST":
                return 512;
            case "ECONOMIC_ROUTE":
                return 1024;
            default:
                throw new RuntimeException("preference 无效! , preference = " + preference);
        }
    }

    /**
     * 将SDK算路偏好常量转换为定义的算路偏好字符串类型
     *
     * @return 返回定义的算路偏好字符串类型
     */
    public static String getDefinedPreference(Context context, int bdPreference) {
        String preference;
        // Only single values are matched: an unknown or combined value such as 8 | 4 = 12 falls to
        // the default and becomes "DEFAULT" instead of throwing, unlike toBDPreference.
        switch (bdPreference) {
            case 1:
                preference = "DEFAULT";
                break;
            case 256:
                preference = "TIME_FIRST";
                break;
            case 128:
                preference = "DISTANCE_FIRST";
                break;
            case 8:
                preference = "NOTOLL";
                break;
            case 4:
                preference = "NOHIGHWAY";
                break;
            case 16:
                preference = "AVOID_TRAFFIC_JAM";
                break;
            case 512:
                preference = "ROAD_FIRST";
                break;
            case 1024:
                preference = "ECONOMIC_ROUTE";
                break;
            default:
                preference = "DEFAULT";
                break;
        }
        return preference;
    }
}
