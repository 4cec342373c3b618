package com.tencent.cdp.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.tencent.cdp.R;
import com.tencent.cdp.core.beans.ViewContext;

import org.json.JSONException;
import org.json.JSONObject;

public class AopUtil {

    public static String getActivityTitle(Activity activity) {
        if (activity == null || TextUtils.isEmpty(activity.getTitle())) {
            return null;
        }
        return activity.getTitle().toString();
    }

    /**
     * Puts a click's element id, type and content, the page info and the view's own properties
     * into properties and returns it. A checked button whose state changed while it was not
     * pressed (set by code) gives null: no click.
     */
    public static JSONObject injectClickInfo(ViewContext viewContext, JSONObject properties, boolean isFromUser) throws JSONException {
        View view = viewContext.view;
        if (view instanceof CompoundButton && !isFromUser) {
            return null;
        }
        String viewId = ViewUtils.getViewId(view);
        if (!TextUtils.isEmpty(viewId)) {
            properties.put("element_id", viewId);
        }
        properties.put("element_type", ViewUtils.getViewType(view));
        String content = ViewUtils.getViewContent(view);
        if (!TextUtils.isEmpty(content)) {
            properties.put("element_content", content);
        }
        if (viewContext.activity != null) {
            JSONUtils.mergeJSONObject(PageInfoUtils.getPageInfo(viewContext.activity), properties);
        }
        Object viewProperties = view.getTag(R.id.cdp_analytics_tag_view_property);
        if (viewProperties instanceof JSONObject) {
            JSONUtils.mergeJSONObject((JSONObject) viewProperties, properties);
        }
        return properties;
    }
}
