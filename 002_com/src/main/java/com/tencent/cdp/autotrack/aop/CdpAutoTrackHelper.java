/*
 * Static entry points that report clicks on plain views, list items, expandable-list groups and
 * children, radio groups and tab hosts to the analytics SDK. Plain view clicks are built into
 * click properties here and then tracked. Every other kind is forwarded, along with the SDK
 * singleton, to the matching AppClickTrackImpl method.
 */
package com.tencent.cdp.autotrack.aop;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.autotrack.AppClickTrackImpl;
import com.tencent.cdp.core.beans.ViewContext;
import com.tencent.cdp.util.AopUtil;

import org.json.JSONObject;

public class CdpAutoTrackHelper {
    private static final String TAG = "CdpAutoTrackHelper";

    public static void trackViewOnClick(View v) {
        // A null view is ignored, and the view's current pressed state is used as the pressed
        // flag.
        if (v != null) {
            trackViewOnClick(v, v.isPressed());
        }
    }

    public static void trackViewOnClick(View v, boolean pressed) {
        QDAnalyticsSDK sdk = QDAnalyticsSDK.getInstance();
        try {
            JSONObject clickChain;
            if (v != null) {
                if (AppClickTrackImpl.isAppClickDisabled()) {
                    return;
                }
                // The context is built from the view and its runtime class, with null as the first
                // argument; a null context means nothing is tracked.
                ViewContext viewContext = AppClickTrackImpl.createViewContext(null, v, v.getClass());
                if (viewContext != null) {
                    clickChain = new JSONObject();
                    // A fresh clickChain object and the pressed flag go in, and the event
                    // properties come back; a null result skips the event.
                    JSONObject properties = AopUtil.injectClickInfo(viewContext, clickChain, pressed);
                    if (properties != null) {
                        AppClickTrackImpl.trackAppClick(sdk, properties);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged, so a tracking error never reaches the caller.
            LogUtil.printStackTrace(e);
        }
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView view, View childView, int groupPosition, int childPosition) {
        AppClickTrackImpl.trackExpandableListChildClick(QDAnalyticsSDK.getInstance(), view, childView, groupPosition, childPosition);
    }

    public static void trackExpandableListViewOnGroupClick(ExpandableListView view, View groupView, int groupPosition) {
        AppClickTrackImpl.trackExpandableListGroupClick(QDAnalyticsSDK.getInstance(), view, groupView, groupPosition);
    }

    public static void trackListView(AdapterView<?> view, View itemView, int position) {
        AppClickTrackImpl.trackAdapterViewClick(QDAnalyticsSDK.getInstance(), view, itemView, position);
    }

    public static void trackRadioGroup(RadioGroup group, int checkedId) {
        AppClickTrackImpl.trackRadioGroupClick(QDAnalyticsSDK.getInstance(), group, checkedId);
    }

    public static void trackTabHost(String tag) {
        AppClickTrackImpl.trackTabHostClick(QDAnalyticsSDK.getInstance(), tag);
    }
}
