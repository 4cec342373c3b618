package net.fennora.sytaren.common.utils;

import android.content.Context;

/**
 * Text for the speech engine: characters with several readings get the reading meant here.
 */
public class SpeechTextUtils {

    private static final String[][] READINGS = {
            {"一路", "一[=yi1]路"},
            {"重新", "重[=chong2]新"},
            {"行驶", "行[=xing2]驶"},
            {"还原", "还[=huan2]原"},
    };

    private SpeechTextUtils() {
    }

    public static String replaceMultiPinyin(Context context, String text) {
        if (text == null) {
            return null;
        }
        String result = text;
        for (String[] reading : READINGS) {
            result = result.replace(reading[0], reading[1]);
        }
        return result;
    }
}
