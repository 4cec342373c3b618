/*
 * Wraps ARouter so pages can start one another by path. Each helper builds a Postcard from a
 * RoutePath constant, adds zero to two typed extras under the given keys, and calls navigation.
 * Activity routes are started and return nothing, while the Fragment helpers cast the return
 * value, an instance that ARouter creates with the extras as its arguments. The web helpers fix
 * the target to the common web routes and put the URL under WEB_URL.
 */
package com.dalleto.superapp.commom.route;

import static com.dalleto.superapp.commom.route.RoutePath.COMMON_WEB_ACTIVITY;
import static com.dalleto.superapp.commom.route.RoutePath.COMMON_WEB_ACTIVITY_PRIVACY;
import static com.dalleto.superapp.commom.route.RoutePath.COMMON_WEB_FRAGMENT;
import static com.dalleto.superapp.commom.route.RoutePath.KEY.REDIRECT_TYPE;
import static com.dalleto.superapp.commom.route.RoutePath.KEY.WEB_TITLE;
import static com.dalleto.superapp.commom.route.RoutePath.KEY.WEB_URL;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.commom.route.RoutePath.KEY;

/**
 * 跳转路由工具类
 */
public class RouteUtil {
    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    /**
     * With no context given, ARouter starts activities from its application context and adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void navigate(String routePath) {
        ARouter.getInstance().build(routePath).navigation();
    }

    /**
     * The fade animations apply only when context is an Activity; callback receives onFound,
     * onLost, onArrival and onInterrupt.
     */
    public static void navigateWithContext(String routePath, Context context, NavCallback callback) {
        ARouter.getInstance().build(routePath)
                .withTransition(R.anim.common_fade_in, R.anim.common_fade_out)
                .navigation(context, callback);
    }

    /**
     * Adds the tab type under KEY.MAIN_TAB_TYPE as an int extra; otherwise the same as the
     * overload above.
     */
    public static void navigateWithContext(String routePath, Context context, int mainTabType, NavCallback callback) {
        ARouter.getInstance().build(routePath)
                .withInt(KEY.MAIN_TAB_TYPE, mainTabType)
                .withTransition(R.anim.common_fade_in, R.anim.common_fade_out)
                .navigation(context, callback);
    }

    public static void navigateWithInt(String path, String key, int value) {
        ARouter.getInstance().build(path).withInt(key, value).navigation();
    }

    public static void navigateWithBoolean(String path, String key, boolean value) {
        ARouter.getInstance().build(path).withBoolean(key, value).navigation();
    }

    /**
     * ARouter calls startActivityForResult only for an Activity context and a requestCode of 0 or
     * more; the result returns to that activity's onActivityResult with the same code.
     */
    public static void navigateForResult(Activity context, String routePath, int requestCode) {
        ARouter.getInstance().build(routePath).navigation(context, requestCode);
    }

    public static void navigateWithString(String routePath, String key, String value) {
        ARouter.getInstance().build(routePath).withString(key, value).navigation();
    }

    public static void navigateWithString(String routePath, String key, String value, String key2, String value2) {
        ARouter.getInstance().build(routePath).withString(key, value).withString(key2, value2).navigation();
    }

    /**
     * Despite the name, the first value is put with withInt: navigateWithString(path, "a", 3, "b",
     * "x") sends int 3 under a and string x under b, so the target must read a as an int.
     */
    public static void navigateWithString(String routePath, String key, int value, String key2, String value2) {
        ARouter.getInstance().build(routePath).withInt(key, value).withString(key2, value2).navigation();
    }

    public static void navigateWithStringForResult(Activity activity, String routePath, String key, String value,int requestCode) {
        ARouter.getInstance().build(routePath).withString(key, value).navigation(activity,requestCode);
    }
    /**
     * withObject turns value into a JSON string through the SerializationService, here
     * JsonServiceImpl, and the target parses it back, so both sides must use the same type.
     */
    public static void navigateWithObject(String routePath, String key, Object value) {
        ARouter.getInstance().build(routePath).withObject(key, value).navigation();
    }
    public static void navigateWithObjectForResult(Activity activity, String routePath, String key, Object value,int requestCode) {
        ARouter.getInstance().build(routePath).withObject(key, value).navigation(activity,requestCode);
    }
    /**
     * Returns the unsent Postcard for extras that no helper covers; nothing happens until the
     * caller invokes navigation on it.
     */
    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public static Fragment navigateFragment(String routePath) {
        return (Fragment) ARouter.getInstance().build(routePath).navigation();
    }

    /**
     * ARouter sets the postcard extras as the new fragment's arguments, so the target reads the
     * value from getArguments under key.
     */
    public static Fragment navigateFragmentWithBoolean(String routePath, String key, boolean value) {
        return (Fragment) ARouter.getInstance().build(routePath).withBoolean(key, value).navigation();
    }

    public static Fragment navigateFragmentWithInt(String routePath, String key, int value) {
        return (Fragment) ARouter.getInstance().build(routePath).withInt(key, value).navigation();
    }

    public static Fragment navigateFragmentWithString(String routePath, String key, String value) {
        return (Fragment) ARouter.getInstance().build(routePath).withString(key, value).navigation();
    }

    public static void navigateWeb(String url) {
        Log.d("H5Web", "H5页面路径是：" + url);
        ARouter.getInstance().build(COMMON_WEB_ACTIVITY).withString(WEB_URL, url).navigation();
    }

    /**
     * Puts the URL, the redirect type as an int and the title as a String in one postcard; the URL
     * is logged first under the H5Web tag.
     */
    public static void navigateWeb(String url, int redirectType, String title) {
        Log.d("H5Web", "H5页面路径是：" + url);
        ARouter.getInstance().build(COMMON_WEB_ACTIVITY)
                .withString(WEB_URL, url)
                .withInt(REDIRECT_TYPE, redirectType)
                .withString(WEB_TITLE, title).navigation();
    }

    public static void navigatePrivacyWeb(String url) {
        Log.d("H5Web", "H5页面路径是：" + url);
        ARouter.getInstance().build(COMMON_WEB_ACTIVITY_PRIVACY).withString(WEB_URL, url).navigation();
    }

    public static Fragment navigateWebFragment(String url) {
        return (Fragment) ARouter.getInstance().build(COMMON_WEB_FRAGMENT).withString(WEB_URL, url).navigation();
    }

    /**
     * Fragment form of the three-value web call; each call returns a new fragment instance that
     * the caller must add to a container itself.
     */
    public static Fragment navigateWebFragment(String url, int redirectType, String title) {
        return (Fragment) ARouter.getInstance().build(COMMON_WEB_FRAGMENT)
                .withString(WEB_URL, url)
                .withInt(REDIRECT_TYPE, redirectType)
                .withString(KEY.WEB_TITLE, title)
                .navigation();
    }
}
