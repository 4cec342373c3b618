package com.tencent.cdp.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tencent.cdp.R;

/**
 * What a click reports of a view: its id, type and visible content.
 */
public class ViewUtils {

    public static boolean isViewIgnored(View view) {
        return view != null && "1".equals(view.getTag(R.id.cdp_analytics_tag_view_ignored));
    }

    public static Activity findActivity(Context context, View view) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (view != null && view.getRootView().getContext() != context) {
            return findActivity(view.getRootView().getContext(), null);
        }
        return null;
    }

    /**
     * The id set with setViewID, else the resource name of the view's id.
     */
    public static String getViewId(View view) {
        Object id = view.getTag(R.id.cdp_analytics_tag_view_id);
        if (id instanceof String) {
            return (String) id;
        }
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static String getViewType(View view) {
        String name = view.getClass().getSimpleName();
        return TextUtils.isEmpty(name) ? view.getClass().getName() : name;
    }

    /**
     * A text view's text, else its content description; a view group gives its children's
     * contents joined with "-".
     */
    public static String getViewContent(View view) {
        if (view instanceof ViewGroup) {
            String text = getViewGroupContent(new StringBuilder(), (ViewGroup) view);
            return TextUtils.isEmpty(text) ? text : text.substring(0, text.length() - 1);
        }
        CharSequence content = null;
        if (view instanceof TextView) {
            content = ((TextView) view).getText();
        }
        if (TextUtils.isEmpty(content)) {
            content = view.getContentDescription();
        }
        if (TextUtils.isEmpty(content) && view instanceof CompoundButton) {
            content = ((CompoundButton) view).isChecked() ? "on" : "off";
        }
        return TextUtils.isEmpty(content) ? null : content.toString();
    }

    /**
     * Appends the content of each visible child, each followed by "-", and returns the whole.
     */
    public static String getViewGroupContent(StringBuilder builder, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof ViewGroup) {
                getViewGroupContent(builder, (ViewGroup) child);
            } else {
                String text = getViewContent(child);
                if (!TextUtils.isEmpty(text)) {
                    builder.append(text).append('-');
                }
            }
        }
        return builder.toString();
    }
}
