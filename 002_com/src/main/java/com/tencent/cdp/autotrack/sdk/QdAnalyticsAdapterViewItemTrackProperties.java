package com.tencent.cdp.autotrack.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An adapter of a ListView, GridView or Spinner that adds properties to its items' $AppClick.
 */
public interface QdAnalyticsAdapterViewItemTrackProperties {

    JSONObject getItemTrackProperties(int position) throws JSONException;
}
