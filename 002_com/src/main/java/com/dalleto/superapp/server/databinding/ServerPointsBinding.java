/*
 * Binds the layout R.layout.server_points to typed fields: a nested title bar binding, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the layout and passes its root to bind.
 * bind finds the three required children in a fixed order and builds the binding only when each
 * one is present, reporting the first absent id in a NullPointerException.
 */
package com.dalleto.superapp.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.server.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ServerPointsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding built from the in_title_bar view, not the view itself.
     */
    @NonNull
    public final CommonNativeTitleBarBinding inTitleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    private ServerPointsBinding(@NonNull LinearLayout rootView,
            @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.inTitleBar = inTitleBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerPointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is done by addView below, so parent must be non-null whenever attachToParent is
        // true. Otherwise only the inflater uses parent.
        View root = inflater.inflate(R.layout.server_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerPointsBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.in_title_bar;
            View inTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (inTitleBar == null) {
                break missingId;
            }
            // Built as soon as the title bar is found, before the other two lookups. If one of
            // those lookups fails, this nested binding is dropped and the exception is thrown
            // instead.
            CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. This happens
            // only after all three lookups have succeeded.
            return new ServerPointsBinding((LinearLayout) rootView, binding_inTitleBar,
                    recyclerView, swipeRefresh);
        }
        // For example, if in_title_bar is found but recyclerView is not, id names recyclerView and
        // swipe_refresh is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
