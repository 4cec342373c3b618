/*
 * Static validators for phone numbers, passwords, verification codes and user names, plus string
 * tests that sort URLs by scheme, host, suffix or path fragment. Each method stands alone and
 * keeps no state. The regex strings are kept as constants and are either passed to Pattern.matches
 * or compiled on every call. A null argument throws NullPointerException everywhere except
 * isAppUrl and isHomeUrl, which return false.
 */
package com.quarero.newRetail.utils;

import android.net.Uri;
import android.util.Log;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * Eleven digits starting with 1, and Pattern.matches anchors the whole input: 13800000000
     * passes, while 23800000000 and 1380000000 fail.
     */
    private static final String USER_PHONE = "^1\\d{10}$";
    /**
     * The three negative lookaheads reject strings made only of letters and digits, only of
     * letters and symbols, or only of digits and symbols, so a match needs a letter, a digit and a
     * listed symbol, 6 to 20 characters in all; abc12! passes and abc123 fails.
     */
    private static final String PWD_REGEX = "^(?![a-zA-Z0-9]+$)(?![a-zA-Z`~!@#$%^&*()\\-+_=\\[\\]{}|:;\"'<>,.?/]+$)(?![0-9`~!@#$%^&*()\\-+_=\\[\\]{}|:;\"'<>,.?/]+$)[0-9a-zA-Z`~!@#$%^&*()\\-+_=\\[\\]{}|:;\"'<>,.?/]{6,20}$";
    /**
     * Needs at least one digit and one letter, allows letters and digits only, and takes 6 to 20
     * characters: abc123 passes and abc12! fails.
     */
    private static final String PWD_REGEX2 = "^((?=.*[0-9].*)(?=.*[A-Za-z].*))[0-9A-Za-z]{6,20}$";
    private static final String PWD_REGEX3 = "^((?=.*[0-9].*)(?=.*[a-z].*)(?=.*[A-Z].*)(?=.*[`~!@%():;,.?].*))[0-9a-zA-Z`~!@%():;,.?]{8,16}$";
    /**
     * Needs a digit, a letter and one of `~!@%():;,.?, with 8 to 16 characters taken only from
     * those sets; Abcdef1! passes, and Abcdef1# fails because # is outside the set.
     */
    private static final String PWD_REGEX4 = "^((?=.*[0-9].*)(?=.*[A-Za-z].*)(?=.*[`~!@%():;,.?].*))[0-9a-zA-Z`~!@%():;,.?]{8,16}$";
    /**
     * No leading ^ is needed because Pattern.matches must match the whole input; 1 to 32
     * characters are allowed, so the empty string fails.
     */
    private static final String USER_NAME_REGEX = "[0-9a-zA-Z`~!@#$%^&*()\\-+_=\\[\\]{}|:;\"'<>,.?/]{1,32}$";

    /**
     * 验证中国手机号码的合法性
     * @param phoneNo 手机号码
     * @return true 表示正确，false 表示错误
     */
    public static boolean isChinaPhoneLegal(String phoneNo) {
        return Pattern.matches(USER_PHONE, phoneNo);
    }
    public static boolean isHttpUrl(String urls)
    {
        // 如果有yunxiao
        boolean isUrl = false;
        // Any string containing yunxiao is accepted without running the pattern.
        int yunxiaoIndex =  urls.indexOf("yunxiao");
        if (yunxiaoIndex != -1){
            isUrl = true;
        }else {
            String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                    + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";//设置正则表达式
            Pattern pat = Pattern.compile(regex);//比对
            Matcher mat = pat.matcher(urls.trim());
            isUrl = mat.matches();//判断是否匹配
        }
        return isUrl;
    }

    /**
     * The app's own pages: an http(s) address whose host is "example" or ends with ".example"
     * (dot boundary).
     */
    public static boolean isAppUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // A string without a scheme has no host and is rejected here. So is any scheme other than
        // http or https, which are compared case-insensitively.
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("example") || host.endsWith(".example");
    }

    public static boolean isWechat(String url){
        boolean isUrl = false;
        // Only the https scheme is accepted, and the unescaped dots match any character; the rest
        // of the trimmed string is free.
        String regex = "^(https://mp.weixin.qq.com).*";//设置正则表达式
        Pattern pat = Pattern.compile(regex);//比对
        Matcher mat = pat.matcher(url.trim());
        isUrl = mat.matches();
        return isUrl;
    }

    public static boolean isRightPWD(String newPassword){
        boolean result;
        // Needs a digit, a letter and at least 8 characters, with no upper bound: abcdefg1 passes
        // and abcdefgh fails.
        if (!newPassword.matches(".*\\d+.*") || !newPassword.matches(".*[a-zA-Z]+.*") || (newPassword.length()<8)){
            result = false;
        }else{
            result = true;
        }
        return result;
    }

    //是否是首页URL
    public static boolean isHomeUrl(String url){
        if(url==null){
            return false;
        }
        // The suffix checks fail when a query follows the route. The /pages/.../index/index paths
        // are matched anywhere in the string, so a query after them still counts.
        return (url.endsWith("/now") ||url.endsWith("notsplovecar") || url.endsWith("/lovecar")||url.endsWith("/lovecarIndex")||url.endsWith("/newenergyCar")||url.endsWith("#/") ||url.endsWith("/JACH5")||url.endsWith("/JACH5/")||url.endsWith("/recommend")||
                url.endsWith("/information") || url.endsWith("/activity") || url.endsWith("/myindex")||url.endsWith("/wit")|| url.endsWith("/mall") ||
                url.endsWith("/appIndex")||url.endsWith("/info")|| url.contains("/pages/discover/index/index") ||
                url.contains("/pages/activity/index/index")||url.contains("/pages/lovecar/index/index")||
                url.contains("/pages/shop/index/index")||url.contains("/pages/my/index/index"));
    }

    public static boolean isHomeUrlnew(String url){
        return (url.endsWith("https://superapp.example/JACH5-PK/#/pages/discover/index/index?version=new")||
                url.endsWith("https://superapp.example/JACH5-PK/#/pages/informationBanner/informationBanner")||
                url.endsWith("https://superapp.example/JACH5-PK/#/pages/hero/index/index"));
    }

    //获取当前Tab的位置
    public static int getTabIndex(String url){
        Log.d("加载url","**********"+url);
        return -1;
    }

    public static boolean isTruckH5(String url){
        // The id parameter must end the url, so any further parameter after it stops the match.
        return (url.endsWith("?id=diagnosis")||url.endsWith("?id=traffic")||url.endsWith("?id=tabbus"));
    }

    //是否隐藏loading，组装url的需要到展示最后一步才关闭
    public static boolean isHomeDismissLoading(String url){
        return url.endsWith("/recommend") ;
    }

    public static boolean isMallDismissLoading(String url){
        return url.endsWith("/mall") ;
    }

    public static boolean isMyIndex(String url){
        return url.endsWith("/myindex");
    }

    public static boolean isWitCarChoose(String url){
        return url.endsWith("/#/wit/tabChooseCar/#/lovecar");
    }

    public static boolean isAgreement(String url){
        return url.endsWith("/#/Agreement") ;
    }

    public static String changeEnter(String enterStr){
        // The replacement turns each newline into a literal backslash followed by n, so a,
        // newline, b becomes the four characters a, \, n, b.
        enterStr = enterStr.replaceAll("\n","\\\\n");
        return enterStr;
    }

    /**匹配验证码*/
    private static final String VERIFY_CODE_REGEX = "^\\d{6}$";
    public static boolean matchVerifyCode(String verifyCode){
        // Exactly six digits are required, and \d covers only ASCII 0 to 9 because no Unicode flag
        // is set; 123456 passes, while 12345 and 1234567 fail.
        Pattern p = Pattern.compile(VERIFY_CODE_REGEX);
        Matcher m = p.matcher(verifyCode);
        if(m.matches()){
            return  true;
        }
        return false;
    }
    /** 验证密码是否含有非法字符(数字、字母、特殊字符全部包含) */
    public static boolean isPassword(String keyword){
        return Pattern.matches(PWD_REGEX,keyword);
    }

    public static boolean isPassword2(String keyword){
        return Pattern.matches(PWD_REGEX2,keyword);
    }

    public static boolean isPassword3(String keyword){
        // Uses PWD_REGEX4, so one letter of either case is enough alongside the digit and the
        // symbol.
        Pattern pattern = Pattern.compile(PWD_REGEX4);
        Matcher m = pattern.matcher(keyword);
        boolean is = false;
        int length = keyword.length();
        if (m.matches() && length >= 8) {
            is = true;
        }
        return is;
    }


    public static boolean isUserName(String keyword){
        return Pattern.matches(USER_NAME_REGEX,keyword);
    }

}
