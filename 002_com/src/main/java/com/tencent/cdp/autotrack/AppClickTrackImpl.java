/*
 * Turns clicks on list, grid, spinner, expandable-list, radio-group and tab-host widgets into
 * $AppClick events. Each click method first checks that click tracking is enabled. It then asks
 * createViewContext for the activity and view, and a null result ends the call without an event.
 * The method fills a JSONObject with element_id, element_type and element_content and merges in
 * any properties the adapter supplies for the item. When an activity was found it also merges that
 * activity's page info, then the properties stored under the view's
 * cdp_analytics_tag_view_property tag, and passes the result to trackAppClick. The click methods
 * log exceptions rather than throwing them.
 */
package com.tencent.cdp.autotrack;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TabHost;

import com.tencent.cdp.EventType;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.R;
import com.tencent.cdp.autotrack.sdk.QdAnalyticsAdapterViewItemTrackProperties;
import com.tencent.cdp.autotrack.sdk.QdAnalyticsExpandableListViewItemTrackProperties;
import com.tencent.cdp.autotrack.utils.AutoTrackUtils;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.beans.ViewContext;
import com.tencent.cdp.core.event.InputData;
import com.tencent.cdp.util.JSONUtils;
import com.tencent.cdp.util.PageInfoUtils;
import com.tencent.cdp.util.ViewUtils;
import com.tencent.cdp.util.WindowHelper;

import java.util.List;

import org.json.JSONObject;

public class AppClickTrackImpl {

    /**
     * Returns the activity and view a click belongs to, or null when the click must not be
     * tracked. That happens when the view type matches an ignored type, the view is null or
     * ignored, no Context can be found, or the resolved activity's class is on the $AppClick
     * ignore list. The activity itself may be null, so callers check viewContext.activity before
     * reading page info.
     */
    public static ViewContext createViewContext(Object object, View view, Class viewType) {
        Context context = null;
        // A missing view type or a failed lookup counts as ignored
        boolean viewTypeIgnored = true;
        if (viewType != null) {
            try {
                List<Class<?>> ignoredViewTypeList = QDAnalyticsSDK.getInstance().getIgnoredAutoTrackViewTypeList();
                boolean matched = false;
                for (Class<?> ignoredViewType : ignoredViewTypeList) {
                    // isAssignableFrom also matches subclasses, so an ignored supertype ignores
                    // every view type derived from it.
                    if (ignoredViewType.isAssignableFrom(viewType)) {
                        LogUtil.d("ViewUtils", "viewType " + viewType.getCanonicalName() + " is ignored");
                        matched = true;
                        break;
                    }
                }
                viewTypeIgnored = matched;
            } catch (Exception e) {
                // treated as ignored
            }
        }
        if (viewTypeIgnored) {
            return null;
        }
        // The callers in this class pass null or an AdapterView, which is a View and not a
        // Context, so context normally comes from view.getContext() below.
        if (object instanceof Context) {
            context = (Context) object;
        }
        if (view == null) {
            return null;
        }
        if (ViewUtils.isViewIgnored(view)) {
            return null;
        }
        // The assignment inside the condition only runs when no Context was passed in; if the view
        // has none either, there is nothing to resolve an activity from.
        if (context == null && (context = view.getContext()) == null) {
            return null;
        }
        Activity activity = ViewUtils.findActivity(context, view);
        if (activity != null && QDAnalyticsSDK.getInstance().isActivityAutoTrackAppClickIgnored(activity.getClass())) {
            return null;
        }
        return new ViewContext(activity, view);
    }

    /**
     * Every click method below returns early when this is true; trackAppClick itself does not
     * check it.
     */
    public static boolean isAppClickDisabled() {
        return !AutoTrackUtils.autoTrackEventTypeEnable(AutoTrackEventType.APP_CLICK);
    }

    /**
     * Wraps the assembled properties in a TRACK input named $AppClick and passes it to the event
     * processor. Processor exceptions are logged here, but cdpInstance must be non-null, because
     * its contextManager is read outside the try.
     */
    public static void trackAppClick(QDAnalyticsSDK cdpInstance, JSONObject jsonObject) {
        InputData inputData = new InputData();
        inputData.eventName = "$AppClick";
        inputData.eventType = EventType.TRACK;
        inputData.properties = jsonObject;
        ContextManager contextManager = cdpInstance.contextManager;
        try {
            contextManager.eventProcessor.trackEvent(inputData);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Reports a click on an expandable list row. A childPosition of -1 marks a group row, so the
     * adapter's group properties are used instead of its child properties. Unlike the group
     * variant, this one also skips the click when the clicked row view is itself ignored.
     */
    public static void trackExpandableListChildClick(QDAnalyticsSDK cdpInstance, ExpandableListView expandableListView, View clickedView,
                                                     int groupPosition, int childPosition) {
        try {
            if (expandableListView != null && clickedView != null && !ViewUtils.isViewIgnored(clickedView) && !isAppClickDisabled()) {
                // The ignore and activity checks run on the list, not the row, so the type filter
                // uses ExpandableListView.class and the Context comes from the list.
                ViewContext viewContext = createViewContext(null, expandableListView, ExpandableListView.class);
                if (viewContext == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                String viewID = ViewUtils.getViewId(expandableListView);
                if (!TextUtils.isEmpty(viewID)) {
                    jsonObject.put("element_id", viewID);
                }
                jsonObject.put("element_type", "ExpandableListView");
                String text = null;
                // A plain view yields its own content; for a ViewGroup, the content of its
                // children is gathered into one string.
                if (!(clickedView instanceof ViewGroup)) {
                    text = ViewUtils.getViewContent(clickedView);
                } else {
                    try {
                        StringBuilder stringBuilder = new StringBuilder();
                        text = ViewUtils.getViewGroupContent(stringBuilder, (ViewGroup) clickedView);
                        if (!TextUtils.isEmpty(text)) {
                            // Drops the last character of the gathered text. The emptiness check
                            // keeps substring from receiving an end index of -1.
                            text = text.substring(0, text.length() - 1);
                        }
                    } catch (Exception e2) {
                        LogUtil.printStackTrace(e2);
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    jsonObject.put("element_content", text);
                }
                JSONObject trackProperties = null;
                try {
                    ExpandableListAdapter expandableListAdapter = expandableListView.getExpandableListAdapter();
                    // Only adapters that implement the item properties interface add custom keys.
                    // If that call throws, the error is logged and the event still goes out with
                    // trackProperties null.
                    if (expandableListAdapter instanceof QdAnalyticsExpandableListViewItemTrackProperties) {
                        if (childPosition == -1) {
                            trackProperties = ((QdAnalyticsExpandableListViewItemTrackProperties) expandableListAdapter).getGroupItemTrackProperties(groupPosition);
                        } else {
                            trackProperties = ((QdAnalyticsExpandableListViewItemTrackProperties) expandableListAdapter).getChildItemTrackProperties(groupPosition, childPosition);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                // Merge order is adapter properties first, then page info, then the properties
                // attached to the row view itself.
                JSONUtils.mergeJSONObject(trackProperties, jsonObject);
                if (viewContext.activity != null) {
                    JSONUtils.mergeJSONObject(PageInfoUtils.getPageInfo(viewContext.activity), jsonObject);
                }
                JSONUtils.mergeJSONObject((JSONObject) clickedView.getTag(R.id.cdp_analytics_tag_view_property), jsonObject);
                trackAppClick(cdpInstance, jsonObject);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Same flow as the child variant, but for a group row, so group properties are always read for
     * position; the row view is not checked against the ignore list.
     */
    public static void trackExpandableListGroupClick(QDAnalyticsSDK cdpInstance, ExpandableListView expandableListView, View itemView,
                                                     int position) {
        try {
            if (expandableListView != null && itemView != null && !isAppClickDisabled()) {
                ViewContext viewContext = createViewContext(null, expandableListView, ExpandableListView.class);
                if (viewContext == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                String viewID = ViewUtils.getViewId(expandableListView);
                if (!TextUtils.isEmpty(viewID)) {
                    jsonObject.put("element_id", viewID);
                }
                jsonObject.put("element_type", "ExpandableListView");
                String text = null;
                if (!(itemView instanceof ViewGroup)) {
                    text = ViewUtils.getViewContent(itemView);
                } else {
                    try {
                        StringBuilder stringBuilder = new StringBuilder();
                        text = ViewUtils.getViewGroupContent(stringBuilder, (ViewGroup) itemView);
                        if (!TextUtils.isEmpty(text)) {
                            text = text.substring(0, text.length() - 1);
                        }
                    } catch (Exception e2) {
                        LogUtil.printStackTrace(e2);
                    }
                }
                if (!TextUtils.isEmpty(text)) {
                    jsonObject.put("element_content", text);
                }
                JSONObject trackProperties = null;
                try {
                    ExpandableListAdapter expandableListAdapter = expandableListView.getExpandableListAdapter();
                    if (expandableListAdapter instanceof QdAnalyticsExpandableListViewItemTrackProperties) {
                        trackProperties = ((QdAnalyticsExpandableListViewItemTrackProperties) expandableListAdapter).getGroupItemTrackProperties(position);
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                JSONUtils.mergeJSONObject(trackProperties, jsonObject);
                if (viewContext.activity != null) {
                    JSONUtils.mergeJSONObject(PageInfoUtils.getPageInfo(viewContext.activity), jsonObject);
                }
                JSONUtils.mergeJSONObject((JSONObject) itemView.getTag(R.id.cdp_analytics_tag_view_property), jsonObject);
                trackAppClick(cdpInstance, jsonObject);
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Reports an item click in a ListView, GridView or Spinner. Any other AdapterView leaves
     * viewType null, which createViewContext treats as ignored, so no event is sent.
     */
    public static void trackAdapterViewClick(QDAnalyticsSDK cdpInstance, AdapterView adapterView, View view, int position) {
        Class viewType = null;
        String elementType = "";
        try {
            if (view != null && !isAppClickDisabled() && !ViewUtils.isViewIgnored(adapterView)) {
                if (adapterView instanceof ListView) {
                    viewType = ListView.class;
                    elementType = "ListView";
                } else if (adapterView instanceof GridView) {
                    viewType = GridView.class;
                    elementType = "GridView";
                } else if (adapterView instanceof Spinner) {
                    viewType = Spinner.class;
                    elementType = "Spinner";
                }
                // Here the clicked item view, not the list, goes through the ignore and activity
                // checks, while the list's kind decides the type filter.
                ViewContext viewContext = createViewContext(adapterView, view, viewType);
                if (viewContext == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                if (!TextUtils.isEmpty(elementType)) {
                    jsonObject.put("element_type", elementType);
                }
                String viewID = ViewUtils.getViewId(adapterView);
                if (!TextUtils.isEmpty(viewID)) {
                    jsonObject.put("element_id", viewID);
                }
                Adapter adapter = adapterView.getAdapter();
                // A ListView with header or footer views wraps the app's adapter in a
                // HeaderViewListAdapter. Unwrapping reaches the adapter that may implement the
                // item properties interface.
                if (adapter instanceof HeaderViewListAdapter) {
                    adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                }
                if (adapter instanceof QdAnalyticsAdapterViewItemTrackProperties) {
                    try {
                        JSONUtils.mergeJSONObject(((QdAnalyticsAdapterViewItemTrackProperties) adapter).getItemTrackProperties(position),
                                jsonObject);
                    } catch (Exception e) {
                        LogUtil.printStackTrace(e);
                    }
                }
                // getViewContent is called on the item view directly, with no separate ViewGroup
                // branch as in the expandable-list methods.
                String text = ViewUtils.getViewContent(view);
                if (!TextUtils.isEmpty(text)) {
                    jsonObject.put("element_content", text);
                }
                if (viewContext.activity != null) {
                    JSONUtils.mergeJSONObject(PageInfoUtils.getPageInfo(viewContext.activity), jsonObject);
                }
                JSONObject tagProperties = (JSONObject) view.getTag(R.id.cdp_analytics_tag_view_property);
                if (tagProperties != null) {
                    JSONUtils.mergeJSONObject(tagProperties, jsonObject);
                }
                trackAppClick(cdpInstance, jsonObject);
            }
        } catch (Exception e2) {
            LogUtil.printStackTrace(e2);
        }
    }

    /**
     * Reports a change of checked button in a RadioGroup; checkedId identifies the newly checked
     * child.
     */
    public static void trackRadioGroupClick(QDAnalyticsSDK cdpInstance, RadioGroup radioGroup, int checkedId) {
        try {
            if (radioGroup != null && !isAppClickDisabled()) {
                View clickedView = radioGroup.findViewById(checkedId);
                // A check change whose button is not in the pressed state is skipped, so a check
                // set from code with no touch produces no event.
                if (clickedView == null || !clickedView.isPressed()) {
                    return;
                }
                ViewContext viewContext = createViewContext(null, radioGroup, RadioGroup.class);
                if (viewContext == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                String viewID = ViewUtils.getViewId(radioGroup);
                if (!TextUtils.isEmpty(viewID)) {
                    jsonObject.put("element_id", viewID);
                }
                // element_type describes the checked child, while element_id describes the group.
                jsonObject.put("element_type", ViewUtils.getViewType(clickedView));
                try {
                    if (viewContext.activity != null) {
                        // Looks up the checked button through the activity. If that id resolves to
                        // a view that is not a RadioButton, the cast throws and is logged, and
                        // element_content stays unset.
                        RadioButton radioButton = (RadioButton) viewContext.activity.findViewById(radioGroup.getCheckedRadioButtonId());
                        if (radioButton != null && !TextUtils.isEmpty(radioButton.getText())) {
                            jsonObject.put("element_content", radioButton.getText().toString());
                        }
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
                if (viewContext.activity != null) {
                    JSONUtils.mergeJSONObject(PageInfoUtils.getPageInfo(viewContext.activity), jsonObject);
                }
                JSONObject tagProperties = (JSONObject) radioGroup.getTag(R.id.cdp_analytics_tag_view_property);
                if (tagProperties != null) {
                    JSONUtils.mergeJSONObject(tagProperties, jsonObject);
                }
                trackAppClick(cdpInstance, jsonObject);
            }
        } catch (Exception e2) {
            LogUtil.printStackTrace(e2);
        }
    }

    /**
     * 采集 TabHost 点击以及 TabWidget 发生的点击事件
     */
    public static void trackTabHostClick(QDAnalyticsSDK cdpInstance, String tag) {
        // The tag passed in is looked up through WindowHelper, and the click is only reported when
        // the view carrying that tag sits inside a TabHost.
        try {
            if (isAppClickDisabled()) {
                return;
            }
            View tabHostView = null;
            View tabView;
            ViewContext viewContext;
            JSONObject jsonObject;
            View firstTabView = WindowHelper.findViewByTag(tag);
            if (firstTabView != null) {
                View tempView = firstTabView;
                // Climbs parents one level at a time until the nearest TabHost ancestor is found.
                while (tabHostView == null && tempView != null && tempView.getParent() != null) {
                    View parent = (View) tempView.getParent();
                    if (parent instanceof TabHost) {
                        tabHostView = parent;
                    }
                    tempView = parent;
                }
            }
            // No TabHost ancestor means the tag did not belong to a tab, so nothing is reported.
            if (tabHostView == null) {
                return;
            }
            tabView = WindowHelper.findViewByTag(tag);
            if (tabView != null) {
                View tempView = tabView;
                View tabHost = null;
                while (tabHost == null && tempView != null && tempView.getParent() != null) {
                    View parent = (View) tempView.getParent();
                    if (parent instanceof TabHost) {
                        tabHost = parent;
                    }
                    tempView = parent;
                }
                // If the enclosing TabHost is ignored, clearing tabView makes createViewContext
                // return null, which ends the call.
                if (tabHost != null && ViewUtils.isViewIgnored(tabHost)) {
                    tabView = null;
                }
            }
            // The ignore, type and activity checks run on the tab view, while element_id and the
            // tag properties come from the TabHost.
            viewContext = createViewContext(null, tabView, TabHost.class);
            if (viewContext == null) {
                return;
            }
            jsonObject = new JSONObject();
            try {
                String viewID = ViewUtils.getViewId(tabHostView);
                if (!TextUtils.isEmpty(viewID)) {
                    jsonObject.put("element_id", viewID);
                }
                String text = ViewUtils.getViewContent(viewContext.view);
                if (!TextUtils.isEmpty(text)) {
                    jsonObject.put("element_content", text);
                } else {
                    jsonObject.put("element_content", tag);
                }
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
            if (viewContext.activity != null) {
                JSONUtils.mergeJSONObject(PageInfoUtils.getPageInfo(viewContext.activity), jsonObject);
            }
            jsonObject.put("element_type", "TabHost");
            JSONUtils.mergeJSONObject((JSONObject) tabHostView.getTag(R.id.cdp_analytics_tag_view_property), jsonObject);
            trackAppClick(cdpInstance, jsonObject);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
