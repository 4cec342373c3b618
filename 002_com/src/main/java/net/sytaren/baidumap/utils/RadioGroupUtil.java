package net.sytaren.baidumap.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a set of views behave as one radio group: exactly one of them is selected. Every selection
 * is reported, with isClick telling a user's click from a selection made by code.
 */
public class RadioGroupUtil {

    public interface OnViewSelected {
        void onViewSelected(View selView, boolean isClick);
    }

    private final View[] views;
    private OnViewSelected onViewSelected;

    /**
     * The group's children are the options.
     */
    public RadioGroupUtil(ViewGroup group) {
        views = new View[group.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = group.getChildAt(i);
        }
        bindClicks();
    }

    /**
     * The views with these ids under parent are the options.
     */
    public RadioGroupUtil(View parent, int[] ids) {
        views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = parent.findViewById(ids[i]);
        }
        bindClicks();
    }

    private void bindClicks() {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> select(v, true));
            }
        }
    }

    public void setOnViewSelected(OnViewSelected onViewSelected) {
        this.onViewSelected = onViewSelected;
    }

    public View[] getViews() {
        return views;
    }

    public int indexOf(View view) {
        for (int i = 0; i < views.length; i++) {
            if (views[i] == view) {
                return i;
            }
        }
        return -1;
    }

    public void selectedView(int index) {
        if (index >= 0 && index < views.length) {
            select(views[index], false);
        }
    }

    public void selectedView(View view) {
        if (indexOf(view) >= 0) {
            select(view, false);
        }
    }

    private void select(View selected, boolean isClick) {
        for (View view : views) {
            if (view != null) {
                view.setSelected(view == selected);
            }
        }
        if (onViewSelected != null) {
            onViewSelected.onViewSelected(selected, isClick);
        }
    }
}
