package com.tencent.cdp.autotrack.core.impl;

import android.text.TextUtils;
import android.view.View;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.R;
import com.tencent.cdp.autotrack.AutoTrackProtocol;
import com.tencent.cdp.core.bussiness.PageTools;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * The auto-track rules: which activities, fragments and view types are left out of page view,
 * page close and click tracking, and the ids and properties set on views (kept in view tags).
 */
public class AutoTrackProtocolImpl implements AutoTrackProtocol {

    private final Set<Class<?>> ignoredViewTypes = new CopyOnWriteArraySet<>();
    private final Set<Class<?>> ignoredAppClickActivities = new CopyOnWriteArraySet<>();
    private final Set<Class<?>> ignoredAppPageViewActivities = new CopyOnWriteArraySet<>();
    private final Set<Class<?>> ignoredAppPageCloseActivities = new CopyOnWriteArraySet<>();
    private final Set<Class<?>> ignoredAppPageViewFragments = new CopyOnWriteArraySet<>();
    private final Set<Class<?>> ignoredAppPageCloseFragments = new CopyOnWriteArraySet<>();

    /**
     * Sends $AppPageView for a page and moves the current page to the referrer (at most once in
     * 400 ms, so quickly nested pages keep the page before them as referrer).
     */
    public static void trackAppPageView(String url, JSONObject properties) {
        try {
            JSONObject pageProperties = properties == null ? new JSONObject() : properties;
            if (!TextUtils.isEmpty(url)) {
                if (System.currentTimeMillis() - PageTools.referrerUpdateTime >= 400) {
                    PageTools.referrerUrl = PageTools.currentUrl;
                    PageTools.referrerUpdateTime = System.currentTimeMillis();
                }
                PageTools.currentUrl = url;
                if (!pageProperties.has("url")) {
                    pageProperties.put("url", url);
                }
            }
            if (!TextUtils.isEmpty(PageTools.referrerUrl)) {
                pageProperties.put("referrer", PageTools.referrerUrl);
            }
            QDAnalyticsSDK.getInstance().autotrack("$AppPageView", pageProperties);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    private static void addAll(Set<Class<?>> set, List<Class<?>> classes) {
        if (classes != null) {
            for (Class<?> clazz : classes) {
                if (clazz != null) {
                    set.add(clazz);
                }
            }
        }
    }

    private static void removeAll(Set<Class<?>> set, List<Class<?>> classes) {
        if (classes != null) {
            set.removeAll(classes);
        }
    }

    private static void add(Set<Class<?>> set, Class<?> clazz) {
        if (clazz != null) {
            set.add(clazz);
        }
    }

    private static boolean contains(Set<Class<?>> set, Class<?> clazz) {
        return clazz != null && set.contains(clazz);
    }

    @Override
    public void ignoreAutoTrackView(View view) {
        if (view != null) {
            view.setTag(R.id.cdp_analytics_tag_view_ignored, "1");
        }
    }

    @Override
    public void ignoreAutoTrackViewType(Class<?> viewType) {
        add(ignoredViewTypes, viewType);
    }

    @Override
    public void resumeAutoTrackView(View view) {
        if (view != null) {
            view.setTag(R.id.cdp_analytics_tag_view_ignored, null);
        }
    }

    @Override
    public void resumeAutoTrackViewType(Class<?> viewType) {
        if (viewType != null) {
            ignoredViewTypes.remove(viewType);
        }
    }

    @Override
    public List<Class<?>> getIgnoredAutoTrackViewTypeList() {
        return new CopyOnWriteArrayList<>(ignoredViewTypes);
    }

    @Override
    public void ignoreAutoTrackAppClickActivity(Class<?> activity) {
        add(ignoredAppClickActivities, activity);
    }

    @Override
    public void ignoreAutoTrackAppClickActivities(List<Class<?>> activityList) {
        addAll(ignoredAppClickActivities, activityList);
    }

    @Override
    public void resumeAutoTrackAppClickActivity(Class<?> activity) {
        if (activity != null) {
            ignoredAppClickActivities.remove(activity);
        }
    }

    @Override
    public void resumeAutoTrackAppClickActivities(List<Class<?>> activityList) {
        removeAll(ignoredAppClickActivities, activityList);
    }

    @Override
    public void ignoreAutoTrackAppPageViewActivity(Class<?> activity) {
        add(ignoredAppPageViewActivities, activity);
    }

    @Override
    public void ignoreAutoTrackAppPageViewActivities(List<Class<?>> activityList) {
        addAll(ignoredAppPageViewActivities, activityList);
    }

    @Override
    public void resumeAutoTrackAppPageViewActivity(Class<?> activity) {
        if (activity != null) {
            ignoredAppPageViewActivities.remove(activity);
        }
    }

    @Override
    public void resumeAutoTrackAppPageViewActivities(List<Class<?>> activityList) {
        removeAll(ignoredAppPageViewActivities, activityList);
    }

    @Override
    public void ignoreAutoTrackAppPageCloseActivity(Class<?> activity) {
        add(ignoredAppPageCloseActivities, activity);
    }

    @Override
    public void ignoreAutoTrackAppPageCloseActivities(List<Class<?>> activityList) {
        addAll(ignoredAppPageCloseActivities, activityList);
    }

    @Override
    public void resumeAutoTrackAppPageCloseActivity(Class<?> activity) {
        if (activity != null) {
            ignoredAppPageCloseActivities.remove(activity);
        }
    }

    @Override
    public void resumeAutoTrackAppPageCloseActivities(List<Class<?>> activityList) {
        removeAll(ignoredAppPageCloseActivities, activityList);
    }

    @Override
    public boolean isActivityAutoTrackAppClickIgnored(Class<?> activity) {
        return contains(ignoredAppClickActivities, activity);
    }

    @Override
    public boolean isActivityAutoTrackAppPageViewIgnored(Class<?> activity) {
        return contains(ignoredAppPageViewActivities, activity);
    }

    @Override
    public boolean isActivityAutoTrackAppPageCloseIgnored(Class<?> activity) {
        return contains(ignoredAppPageCloseActivities, activity);
    }

    @Override
    public boolean isFragmentAutoTrackAppPageViewIgnored(Class fragment) {
        return contains(ignoredAppPageViewFragments, fragment);
    }

    @Override
    public boolean isFragmentAutoTrackAppPageCloseIgnored(Class fragment) {
        return contains(ignoredAppPageCloseFragments, fragment);
    }

    @Override
    public void ignoreAutoTrackAppPageViewFragments(List fragmentList) {
        addAll(ignoredAppPageViewFragments, fragmentList);
    }

    @Override
    public void ignoreAutoTrackAppPageViewFragment(Class fragment) {
        add(ignoredAppPageViewFragments, fragment);
    }

    @Override
    public void ignoreAutoTrackAppPageCloseFragments(List fragmentList) {
        addAll(ignoredAppPageCloseFragments, fragmentList);
    }

    @Override
    public void ignoreAutoTrackAppPageCloseFragment(Class fragment) {
        add(ignoredAppPageCloseFragments, fragment);
    }

    @Override
    public void resumeAutoTrackAppPageViewFragments(List fragmentList) {
        removeAll(ignoredAppPageViewFragments, fragmentList);
    }

    @Override
    public void resumeAutoTrackAppPageViewFragment(Class fragment) {
        if (fragment != null) {
            ignoredAppPageViewFragments.remove(fragment);
        }
    }

    @Override
    public void resumeAutoTrackAppPageCloseFragments(List fragmentList) {
        removeAll(ignoredAppPageCloseFragments, fragmentList);
    }

    @Override
    public void resumeAutoTrackAppPageCloseFragment(Class fragment) {
        if (fragment != null) {
            ignoredAppPageCloseFragments.remove(fragment);
        }
    }

    @Override
    public void setViewID(View view, String id) {
        if (view != null && !TextUtils.isEmpty(id)) {
            view.setTag(R.id.cdp_analytics_tag_view_id, id);
        }
    }

    @Override
    public void setViewProperties(View view, JSONObject jsonProperties) {
        if (view != null && jsonProperties != null) {
            view.setTag(R.id.cdp_analytics_tag_view_property, jsonProperties);
        }
    }
}
