/*
 * Bridges a web page's JavaScript to the app. Each @JavascriptInterface method lets script read
 * account and device values, read and write a key–value store through SpUtil, close the top
 * screen, pass user info to ImDispatcher, or show a toast. getData checks its built-in keys in
 * order and falls back to the stored preference only when none of them matches, so setData cannot
 * change what getData returns for those keys. close and toast reach the UI through
 * ActivityStackManager and CToast instead of holding an activity.
 */
package net.fennora.sytaren.im.h5;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.httpapi.HttpApiBase;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.im.bean.IRoom;
import net.fennora.sytaren.utils.Accounts;
import net.fennora.sytaren.utils.ChannelUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

public class PhoneObject {
    private static final String TAG = "PhoneObject";

    /**
     * For userId and token, the caller's defaultValue is kept when the account value is empty.
     * device, biz, project, client and channel ignore defaultValue entirely. userId, token and
     * channel match in any letter case, the others only exactly, so "USERID" returns the account
     * id but "Device" falls through to the stored-preference lookup at the end.
     */
    @JavascriptInterface
    public String getData(String key, String defaultValue) {
        if ("userId".equalsIgnoreCase(key)) {
            String user_id = Accounts.getUserId(MainApplication.getInstance());
            if (!TextUtils.isEmpty(user_id)) {
                defaultValue = user_id;
            }
            L.d(TAG, "====getData=== key = " + key + " === value=" + defaultValue);
            return defaultValue;
        }

        if ("token".equalsIgnoreCase(key)) {
            String token = Accounts.getToken(MainApplication.getInstance());
            if (!TextUtils.isEmpty(token)) {
                defaultValue = token;
            }
            // the token itself is not written to the log
            L.d(TAG, "====getData=== key = " + key);
            return defaultValue;
        }

        if ("device".equals(key)) {
            defaultValue = HttpApiBase.getEncodeXDeviceStr();
            L.d(TAG, "====getData=== key = " + key + " === value=" + defaultValue);
            return defaultValue;
        }

        if ("biz".equals(key)) {
            defaultValue = "android";
            L.d(TAG, "====getData=== key = " + key + " === value=" + defaultValue);
            return defaultValue;
        }

        if ("project".equals(key)) {
            // Joins the package name and the link channel with a hyphen; for example, package a.b
            // and channel x give a.b-x.
            defaultValue = MainApplication.getInstance().getPackageName() + "-" + ChannelUtil.getLinkChannel(MainApplication.getInstance());
            L.d(TAG, "====getData=== key = " + key + " === value=" + defaultValue);
            return defaultValue;
        }

        if ("client".equals(key)) {
            defaultValue = HttpApiBase.getEncodeXClientStr();
            L.d(TAG, "====getData=== key = " + key + " === value=" + defaultValue);
            return defaultValue;
        }

        if ("channel".equalsIgnoreCase(key)) {
            defaultValue = ChannelUtil.getLinkChannel(MainApplication.getInstance());
            L.d(TAG, "====getData=== key = " + key + " === value=" + defaultValue);
            return defaultValue;
        }

        // Any other key, including those written through setData, is read from the same preference
        // store, and defaultValue is returned when the key is absent.
        return SpUtil.getString(MainApplication.getInstance(), key, defaultValue);
    }

    @JavascriptInterface
    public void setData(String key, String value) {
        SpUtil.put(MainApplication.getInstance(), key, value);
    }

    @JavascriptInterface
    public void gotoPage(String page) {

    }

    @JavascriptInterface
    public void close() {
        // Acts on whatever activity is on top of the stack, not necessarily the one hosting the
        // web view, and ignores a top activity that is not a BaseActivity. JavaScript interface
        // calls arrive on a background thread, so onBackPressed is posted to the UI thread.
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity instanceof BaseActivity) {
            activity.runOnUiThread(() -> activity.onBackPressed());
        }
    }

    @JavascriptInterface
    public void userInfo(String userInfo) {
        L.d(TAG, "======userInfo=======" + userInfo);
        ImDispatcher dispatcher = ImDispatcher.get();
        IRoom iRoom = dispatcher.getCurrentRoom();
        // Falls back to an empty room id when no room is current or the room has no id, so the
        // dispatcher always receives a non-null string.
        String room_id = iRoom != null && iRoom.getId() != null ? iRoom.getId() : "";
        dispatcher.userInfo(userInfo, room_id);
    }

    @JavascriptInterface
    public void toast(String message) {
        CToast.show(message);
    }

    @JavascriptInterface
    public String getLocation() {
        L.d(TAG, "getLocation");
        // Returns the city name stored under cityName, or a fixed default city when none has been
        // stored.
        return SpUtil.getString(MainApplication.getInstance(), "cityName", "北京市");
    }
}
