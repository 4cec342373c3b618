package com.tencent.cdp.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "url" (class name) and "title" of the page an event belongs to.
 */
public class PageInfoUtils {

    public static JSONObject getPageInfo(Object page) throws JSONException {
        if (!(page instanceof Activity)) {
            return getFragmentPageInfo(page);
        }
        Activity activity = (Activity) page;
        JSONObject properties = new JSONObject();
        properties.put("url", activity.getClass().getCanonicalName());
        String title = AopUtil.getActivityTitle(activity);
        if (!TextUtils.isEmpty(title)) {
            properties.put("title", title);
        }
        return properties;
    }

    /**
     * A fragment's url is its own class; its title is that of its activity.
     */
    public static JSONObject getFragmentPageInfo(Object fragment) throws JSONException {
        JSONObject properties = new JSONObject();
        if (fragment == null) {
            return properties;
        }
        properties.put("url", fragment.getClass().getCanonicalName());
        if (fragment instanceof Fragment) {
            String title = AopUtil.getActivityTitle(((Fragment) fragment).getActivity());
            if (!TextUtils.isEmpty(title)) {
                properties.put("title", title);
            }
        }
        return properties;
    }
}
