package com.tencent.cdp;

import android.view.View;

import com.tencent.cdp.autotrack.AutoTrackEventType;

import java.util.List;

import org.json.JSONObject;

/**
 * The analytics API that QDAnalyticsSDK offers the app: report address, log switch, events,
 * common and auto-track properties, and the auto-track ignore rules.
 */
public interface ICdpDataAPI {

    String getServerUrl();

    void setServerUrl(String serverUrl);

    void enableLog(boolean enable);

    void track(String event, JSONObject properties);

    void registerCommonProperties(JSONObject properties);

    JSONObject getCommonProperties();

    void unregisterCommonProperty(String property);

    void clearCommonProperties();

    void registerAutoTrackEventProperties(AutoTrackEventType eventType, JSONObject properties);

    JSONObject getAutoTrackEventProperties(AutoTrackEventType eventType);

    void unregisterAutoTrackEventProperty(AutoTrackEventType eventType, String property);

    void clearAutoTrackEventProperties(AutoTrackEventType eventType);

    void ignoreAutoTrackAppPageViewActivities(List<Class<?>> activities);

    void resumeAutoTrackAppPageViewActivities(List<Class<?>> activities);

    void ignoreAutoTrackAppPageViewActivity(Class<?> activity);

    void resumeAutoTrackAppPageViewActivity(Class<?> activity);

    boolean isActivityAutoTrackAppPageViewIgnored(Class<?> activity);

    void ignoreAutoTrackViewType(Class<?> viewType);

    void resumeAutoTrackViewType(Class<?> viewType);

    List getIgnoredAutoTrackViewTypeList();

    void ignoreAutoTrackAppClickActivities(List<Class<?>> activities);

    void resumeAutoTrackAppClickActivities(List<Class<?>> activities);

    void ignoreAutoTrackAppClickActivity(Class<?> activity);

    void resumeAutoTrackAppClickActivity(Class<?> activity);

    boolean isActivityAutoTrackAppClickIgnored(Class<?> activity);

    void ignoreAutoTrackView(View view);

    void resumeAutoTrackView(View view);

    void ignoreAutoTrackAppPageCloseActivities(List<Class<?>> activities);

    void resumeAutoTrackAppPageCloseActivities(List<Class<?>> activities);

    void ignoreAutoTrackAppPageCloseActivity(Class<?> activity);

    void resumeAutoTrackAppPageCloseActivity(Class<?> activity);

    boolean isActivityAutoTrackAppPageCloseIgnored(Class<?> activity);

    void setViewID(View view, String viewId);

    void setViewProperties(View view, JSONObject properties);

    void ignoreAutoTrackAppPageViewFragment(Class<?> fragment);

    void resumeAutoTrackAppPageViewFragment(Class<?> fragment);

    void ignoreAutoTrackAppPageViewFragments(List<Class<?>> fragments);

    void resumeAutoTrackAppPageViewFragments(List<Class<?>> fragments);

    boolean isFragmentAutoTrackAppPageViewIgnored(Class<?> fragment);

    void ignoreAutoTrackAppPageCloseFragment(Class<?> fragment);

    void resumeAutoTrackAppPageCloseFragment(Class<?> fragment);

    void ignoreAutoTrackAppPageCloseFragments(List<Class<?>> fragments);

    void resumeAutoTrackAppPageCloseFragments(List<Class<?>> fragments);

    boolean isFragmentAutoTrackAppPageCloseIgnored(Class<?> fragment);
}
