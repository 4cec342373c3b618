package com.tencent.cdp.autotrack.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ExpandableListView adapter that adds properties to its groups' and children's $AppClick.
 */
public interface QdAnalyticsExpandableListViewItemTrackProperties {

    JSONObject getChildItemTrackProperties(int groupPosition, int childPosition) throws JSONException;

    JSONObject getGroupItemTrackProperties(int groupPosition) throws JSONException;
}
