package net.fennora.sytaren.speech.utils;

import java.util.regex.Pattern;

/**
 * Reading what was said about a list.
 */
public class SpeechUtils {
    /** None of the entries. */
    public static final Pattern DENY_ALL = Pattern.compile("(都不是)|(都不对)|(一个都不是)|(都不要)|(没有我要的)");

    private static final String DIGITS = "零一二三四五六七八九";

    private SpeechUtils() {
    }

    /**
     * The number in "第…个": Arabic digits or Chinese numerals up to 99 ("三" 3, "十二" 12, "二十" 20,
     * "两" 2); -1 when it is none.
     */
    public static int getIndexFromString(String text) {
        if (text == null || text.isEmpty()) {
            return -1;
        }
        if (text.matches("\\d+")) {
            return Integer.parseInt(text);
        }
        String numerals = text.replace('两', '二');
        int ten = numerals.indexOf('十');
        if (ten < 0) {
            return numerals.length() == 1 ? DIGITS.indexOf(numerals.charAt(0)) : -1;
        }
        int tens = ten == 0 ? 1 : digit(numerals.substring(0, ten));
        int ones = ten == numerals.length() - 1 ? 0 : digit(numerals.substring(ten + 1));
        if (tens < 0 || ones < 0) {
            return -1;
        }
        return tens * 10 + ones;
    }

    private static int digit(String text) {
        return text.length() == 1 ? DIGITS.indexOf(text.charAt(0)) : -1;
    }
}
