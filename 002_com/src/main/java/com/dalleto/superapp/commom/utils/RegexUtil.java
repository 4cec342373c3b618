/*
 * Checks user input (phone numbers, plate numbers, links, passwords, user names, six-digit codes)
 * against regular expressions, and sorts in-app page URLs by their endings or the paths they
 * contain. All methods are static and keep no state; each call compiles or matches its pattern
 * afresh. A null argument throws in every method except isPlateNumber, which returns false for
 * null or empty input.
 */
package com.dalleto.superapp.commom.utils;

import android.text.TextUtils;
import android.util.Log;

import com.dalleto.superapp.common.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * Eleven digits in all: a leading 1, a second digit from 3 to 9, then nine more; 13812345678
     * passes, 12812345678 fails on its second digit.
     */
    private static final String USER_PHONE = "^1[3456789]\\d{9}$";

    /**
     * Pattern.matches needs the whole name to match even without a leading ^, so a name must be 1
     * to 32 characters from this class and a 33-character name fails.
     */
    private static final String USER_NAME_REGEX = "[0-9a-zA-Z`~!@#$%^&*()\\-+_=\\[\\]{}|:;\"'<>,.?/]{1,32}$";//除空格和\之外的所有英文字符

    //必须同时包含字母、数字和特殊符号
    private static final String PWD_REGEX = "^(?![a-zA-Z0-9]+$)(?![a-zA-Z`~!@#$%^&*()\\-+_=\\[\\]{}|:;\"'<>,.?/]+$)" +
            "(?![0-9`~!@#$%^&*()\\-+_=\\[\\]{}|:;\"'<>,.?/]+$)[0-9a-zA-Z`~!@#$%^&*()\\-+_=\\[\\]{}|:;\"'<>,.?/]{6,20}$";
    //必须包含字母和数字
    private static final String PWD_REGEX2 = "^((?=.*[0-9].*)(?=.*[A-Za-z].*))[0-9A-Za-z]{6,20}$";
    //必须包含大写小写字母及数字和给定标点符号
    private static final String PWD_REGEX3 = "^((?=.*[0-9].*)(?=.*[a-z].*)(?=.*[A-Z].*)(?=.*[`~!@%():;,.?].*))[0-9a-zA-Z`~!@%():;,.?]{8,16}$";
    //必须包含字母及数字和给定标点符号
    private static final String PWD_REGEX4 = "^((?=.*[0-9].*)(?=.*[A-Za-z].*)(?=.*[`~!@%():;,.?].*))[0-9a-zA-Z`~!@%():;,.?]{8,16}$";

    /**
     * Exactly six ASCII digits: 123456 passes, 12345 and 1234567 fail.
     */
    private static final String VERIFY_CODE_REGEX = "^\\d{6}$";
    /**
     * 验证手机号是否合法
     *
     * @param userInput
     * @return true/false
     */
    public static boolean isChinaPhoneLegal(String userInput) {

        // Input is not trimmed, so a phone number with a leading space fails.
        return Pattern.matches(USER_PHONE, userInput);
    }


    /**
     * 车牌正则
     */
    public static boolean isPlateNumber(String plateNumber) {
        if (TextUtils.isEmpty(plateNumber)) {
            return false;
        } else {
            // The plate pattern comes from a string resource, so its rules live outside this
            // class; it is looked up and compiled on each call and must match the whole string.
            String regex = com.blankj.utilcode.util.StringUtils.getString(R.string.regex_plate_number);
            return Pattern.compile(regex).matcher(plateNumber).matches();
        }
    }

    /**
     * 是否为有效链接
     */
    public static boolean isHttpUrl(String text) {
        // The trimmed text must match in full; path parts may hold any non-whitespace character
        // except comma, semicolon and CJK ideographs from U+4E00 to U+9FA5, so a link with Chinese
        // text in it fails.
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
        //匹配主域名
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text.trim());
        return matcher.matches();
    }


    /**
     * 正则表达式，以下面的域名开头的URL都为小程序，比如 https://mp.weixin.qq.com/s/khxxx
     */
    private static final String wechatRegex = "^(https://mp.weixin.qq.com).*";

    /**
     * 是否为微信小程序链接
     */
    public static boolean isWechat(String text) {
        //匹配主域名
        Pattern pattern = Pattern.compile(wechatRegex);
        // After trimming, the text only has to start with the prefix in wechatRegex, since the
        // trailing .* accepts any rest; the unescaped dots in that prefix match any character.
        Matcher matcher = pattern.matcher(text.trim());
        return matcher.matches();
    }

    /**
     * 验证密码，必须包含字母和数字，而且长度大于等于8的字符串
     */
    public static boolean isRightPWD(String password) {
        boolean digit, letter, match;
        // Three separate whole-string checks with no upper length limit: abcd1234 passes, abc1234
        // fails on length and abcdefgh fails for lack of a digit.
        digit = password.matches(".*\\d+.*");
        letter = password.matches(".*[a-zA-Z]+.*");
        int length = password.length();
        match = length >= 8 ? true : false;
        return digit && letter && match;
    }

    public static boolean isHomeUrl(String url) {
        // Suffix checks need the exact ending, which is why /JACH5 and /JACH5/ are both listed;
        // /mall/ or a trailing query string defeats them, while the contains checks below match
        // anywhere in the URL.
        return url.endsWith("/now")
                || url.endsWith("notsplovecar")
                || url.endsWith("/lovecar")
                || url.endsWith("/lovecarIndex")
                || url.endsWith("/newenergyCar")
                || url.endsWith("#/")
                || url.endsWith("/JACH5")
                || url.endsWith("/JACH5/")
                || url.endsWith("/recommend")
                || url.endsWith("/information")
                || url.endsWith("/myindex")
                || url.endsWith("/activity")
                || url.endsWith("/wit")
                || url.endsWith("/mall")
                || url.endsWith("/appIndex")
                || url.endsWith("/info")
                || url.contains("/pages/discover/index/index")    //微信小程序
                || url.contains("/pages/activity/index/index")    //微信小程序
                || url.contains("/pages/lovecar/index/index")    //微信小程序
                || url.contains("/pages/shop/index/index")     //微信小程序
                || url.contains("/pages/my/index/index");     //微信小程序
    }


    //判断url，返回要跳转的底部导航index
    public static int getTabIndex(String url) {
        Log.d("加载url", "**********" + url);
        if (url.contains("/pages/discover/")) {  //微信小程序的分包路由不同，所以增大了包的范围
            return 0;
        }
        // Checked before the broader /pages/my/ test, because the first match wins: a chat URL
        // returns 1 instead of 4.
        if (url.contains("/pages/my/chat")) {  //聊天页面微信小程序跳转时有时会出现带前缀带后缀的情况，所以用包含就行，不想详细匹配了
            return 1;
        }

        if (url.contains("/pages/lovecar/")) {    //微信小程序
            return 2;
        }
        if (url.contains("https://giftmall.example/h5/")) {
            return 3;
        }
        if (url.contains("/pages/my/")) {   //微信小程序
            return 4;
        }
        // A URL that fits none of the checks returns -1, meaning no bottom tab.
        return -1;
    }

    /**
     * 是否为app跳转的车务首页
     */
    public static boolean isTruckH5(String url) {
        // Only exact endings count, so ?id=traffic&x=1 returns false.
        return url.endsWith("?id=diagnosis")
                || url.endsWith("?id=traffic")
                || url.endsWith("?id=tabbus");
    }

    /**
     * 是否为app跳转的首页推荐界面
     */
    public static boolean isHomeDismissLoading(String url) {
        return url.endsWith("/recommend");
    }

    /**
     * 是否为app跳转的商城界面
     */
    public static boolean isMallDismissLoading(String url) {
        return url.endsWith("/mall");
    }

    /**
     * 是否为app跳转的我的界面
     */
    public static boolean isMyIndex(String url) {
        return url.endsWith("/myindex");
    }

    /**
     * 是否为app跳转的车型选择页面
     *
     * @param url
     */
    public static boolean isWitCarChoose(String url) {
        return url.endsWith("/#/wit/tabChooseCar/#/lovecar");
    }

    /**
     * 是否为app跳转的用户协议页面
     *
     * @param url
     */
    public static boolean isAgreement(String url) {
        return url.endsWith("/#/Agreement");
    }


    /**
     * 把字符串中的回车转换成\\n
     */
    public static String changeEnter(String chatContent) {
        // replaceAll reads a backslash in the replacement as an escape, so this literal yields the
        // two characters backslash and n; a, line break, b becomes four characters a, backslash,
        // n, b. Carriage returns are kept.
        return chatContent.replaceAll("\n", "\\\\n");
    }


    //验证码验证
    public static boolean matchVerifyCode(String code) {
        return Pattern.compile(VERIFY_CODE_REGEX)
                .matcher(code)
                .matches();
    }

    //密码正则
    public static boolean isPassword(String password) {
        // The lookaheads reject passwords made only of letters and digits, only of letters and
        // symbols, or only of digits and symbols, so all three kinds are needed within 6 to 20
        // characters; abc123 fails, abc12! passes.
        return Pattern.matches(PWD_REGEX, password);
    }


    public static boolean isPassword2(String password) {
        // Letters and digits only, 6 to 20 long, with at least one of each; abc123 passes, abcdef
        // fails.
        return Pattern.matches(PWD_REGEX2, password);
    }

    public static boolean isPassword3(String password) {
        // Needs 8 to 16 characters with a digit, a lowercase letter, an uppercase letter and a
        // listed symbol; Abcdef1! passes, and any # rejects it.
        return Pattern
                .compile(PWD_REGEX3)
                .matcher(password)
                .matches();
    }


    public static boolean isUserName(String name) {
        return Pattern.matches(USER_NAME_REGEX, name);
    }



}
