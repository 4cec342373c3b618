package com.tencent.cdp.util;

import android.view.View;

import com.tencent.cdp.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks through the views of all windows of the app.
 */
public class WindowHelper {

    /**
     * The first view (top window first) whose tag equals the given tag, or null.
     */
    public static View findViewByTag(String tag) {
        List<View> roots = getWindowRootViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewWithTag(tag);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> getWindowRootViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = global.getMethod("getInstance");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(getInstance.invoke(null)));
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return new ArrayList<>();
        }
    }
}
