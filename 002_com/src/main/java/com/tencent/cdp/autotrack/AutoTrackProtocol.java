package com.tencent.cdp.autotrack;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

/**
 * Ignore and resume switches for $AppClick, AppPageView and $AppPageClose at view, view-type,
 * activity and fragment level. Ignored view types also match their subclasses when clicks are
 * filtered. setViewID and setViewProperties attach an id and extra properties to a single view.
 */
public interface AutoTrackProtocol extends IFragmentAPI {

    /**
     * 忽略某个 View 的 $AppClick
     *
     * @param view View
     */
    void ignoreAutoTrackView(android.view.View view);

    /**
     * 忽略 $AppClick 中的某些 view 类型
     *
     * @param viewType View 的类型
     */
    void ignoreAutoTrackViewType(Class<?> viewType);

    /**
     * 恢复被忽略的某个view的 $AppClick
     *
     * @param view View
     */
    void resumeAutoTrackView(android.view.View view);

    /**
     * 恢复被忽略的某些类型 View 的 $AppClick
     *
     * @param viewType View
     */
    void resumeAutoTrackViewType(Class<?> viewType);

    /**
     * 获取被忽略的 View 的类型
     *
     * @return view type list
     */
    List<Class<?>> getIgnoredAutoTrackViewTypeList();

    /**
     * 忽略某个 Activity 采集 $AppClick
     *
     * @param activity activity
     */
    void ignoreAutoTrackAppClickActivity(Class<?> activity);

    /**
     * 忽略某些 Activity 采集 $AppClick
     *
     * @param activityList activity list
     */
    void ignoreAutoTrackAppClickActivities(List<Class<?>> activityList);

    /**
     * 将特定的 Activity 重新恢复采集 $AppClick
     *
     * @param activity activity
     */
    void resumeAutoTrackAppClickActivity(Class<?> activity);

    /**
     * 将特定的多个 Activity 恢复采集 $AppClick
     *
     * @param activityList activity list
     */
    void resumeAutoTrackAppClickActivities(List<Class<?>> activityList);

    /**
     * 忽略某个 Activity 采集 AppPageView
     *
     * @param activity activity
     */
    void ignoreAutoTrackAppPageViewActivity(Class<?> activity);

    /**
     * 忽略某些 Activity 采集 AppPageView
     *
     * @param activityList activity list
     */
    void ignoreAutoTrackAppPageViewActivities(List<Class<?>> activityList);

    /**
     * 重新开启采集特定的 Activity AppPageView
     *
     * @param activity activity
     */
    void resumeAutoTrackAppPageViewActivity(Class<?> activity);

    /**
     * 重新开启采集某些特定的 Activity AppPageView
     *
     * @param activityList activity list
     */
    void resumeAutoTrackAppPageViewActivities(List<Class<?>> activityList);

    /**
     * 忽略某个 Activity 采集 $AppPageClose
     *
     * @param activity activity
     */
    void ignoreAutoTrackAppPageCloseActivity(Class<?> activity);

    /**
     * 忽略某些 Activity 采集 $AppPageClose
     *
     * @param activityList activity list
     */
    void ignoreAutoTrackAppPageCloseActivities(List<Class<?>> activityList);

    /**
     * 重新开启采集某个 Activity $AppPageClose
     *
     * @param activity activity
     */
    void resumeAutoTrackAppPageCloseActivity(Class<?> activity);

    /**
     * 重新开启采集某些 Activity $AppPageClose
     *
     * @param activityList activity list
     */
    void resumeAutoTrackAppPageCloseActivities(List<Class<?>> activityList);

    /**
     * 某个 Activity $AppClick 是否忽略
     *
     * @param activity activity
     *
     * @return 是否忽略
     */
    boolean isActivityAutoTrackAppClickIgnored(Class<?> activity);

    /**
     * 某个 Activity AppPageView 是否忽略
     *
     * @param activity activity
     *
     * @return 是否忽略
     */
    boolean isActivityAutoTrackAppPageViewIgnored(Class<?> activity);

    /**
     * 某个 Activity $AppPageClose 是否忽略
     *
     * @param activity activity
     *
     * @return 是否忽略
     */
    boolean isActivityAutoTrackAppPageCloseIgnored(Class<?> activity);

    /**
     * 某个 Fragment AppPageView 是否忽略
     *
     * @param fragment fragment
     *
     * @return 是否忽略
     */
    boolean isFragmentAutoTrackAppPageViewIgnored(Class fragment);

    /**
     * 某个 Fragment $AppPageClose 是否忽略
     *
     * @param fragment fragment
     *
     * @return 是否忽略
     */
    boolean isFragmentAutoTrackAppPageCloseIgnored(Class fragment);

    /**
     * 忽略某些 Fragment 采集 AppPageView
     *
     * @param fragmentList fragment list
     */
    void ignoreAutoTrackAppPageViewFragments(List fragmentList);

    /**
     * 忽略某个 Fragment 采集 AppPageView
     *
     * @param fragment fragment
     */
    void ignoreAutoTrackAppPageViewFragment(Class fragment);

    /**
     * 忽略某些 Fragment 采集 $AppPageClose
     *
     * @param fragmentList fragment list
     */
    void ignoreAutoTrackAppPageCloseFragments(List fragmentList);

    /**
     * 忽略某个 fragment 采集 $AppPageClose
     *
     * @param fragment fragment
     */
    void ignoreAutoTrackAppPageCloseFragment(Class fragment);

    /**
     * 恢复被忽略的 Fragment 采集 AppPageView
     *
     * @param fragmentList fragment list
     */
    void resumeAutoTrackAppPageViewFragments(List fragmentList);

    /**
     * 恢复被忽略的 Fragment 采集 AppPageView
     *
     * @param fragment fragment
     */
    void resumeAutoTrackAppPageViewFragment(Class fragment);

    /**
     * 恢复被忽略的 Fragment 采集 $AppPageClose
     *
     * @param fragmentList fragment list
     */
    void resumeAutoTrackAppPageCloseFragments(List fragmentList);

    /**
     * 恢复被忽略的 Fragment 采集 $AppPageClose
     *
     * @param fragment fragment
     */
    void resumeAutoTrackAppPageCloseFragment(Class fragment);

    /**
     * 设置 ID
     *
     * @param view View
     * @param id   String
     */
    void setViewID(View view, String id);

    /**
     * 支持的 View 类型，给 View 绑定 Properties
     *
     * @param view           View
     * @param jsonProperties JSONObject
     */
    void setViewProperties(View view, JSONObject jsonProperties);
}
