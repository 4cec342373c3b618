/* Stand-in for trinea android-common: string helpers. */
package cn.trinea.android.common.util;

public class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
