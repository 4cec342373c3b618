/*
 * Binds the views of one row layout, R.layout.server_news_adapter, to typed fields so callers
 * reach them without repeated lookups. inflate builds the layout and passes its root to bind. bind
 * looks up each of the six required children under that root in a fixed order, and calls the
 * private constructor only if all of them are present. A missing child stops the lookup and raises
 * a NullPointerException naming its resource.
 */
package com.dalleto.superapp.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.server.R;

public final class ServerNewsAdapterBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView newsCircle;

    @NonNull
    public final ImageView newsCircleRead;

    @NonNull
    public final TextView newsContent;

    @NonNull
    public final RelativeLayout newsLayout;

    @NonNull
    public final TextView newsTime;

    @NonNull
    public final TextView newsTitle;

    /**
     * Only bind calls this, and only after every view was found, so each field is non-null for the
     * whole life of the binding.
     */
    private ServerNewsAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView newsCircle,
            @NonNull ImageView newsCircleRead, @NonNull TextView newsContent,
            @NonNull RelativeLayout newsLayout, @NonNull TextView newsTime,
            @NonNull TextView newsTitle) {
        this.rootView = rootView;
        this.newsCircle = newsCircle;
        this.newsCircleRead = newsCircleRead;
        this.newsContent = newsContent;
        this.newsLayout = newsLayout;
        this.newsTime = newsTime;
        this.newsTitle = newsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
     * not attached anywhere.
     */
    @NonNull
    public static ServerNewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attach set to false, the inflater returns the layout's own root, not
        // the parent, and may use the parent to build layout params. Attaching happens below, so
        // parent must be non-null whenever attachToParent is true, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.server_news_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerNewsAdapterBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.news_circle;
            // Assigning to a typed local checks the class: a view with this id that is not an
            // ImageView throws ClassCastException instead of being reported as missing.
            ImageView newsCircle = ViewBindings.findChildViewById(rootView, id);
            if (newsCircle == null) {
                break missingId;
            }

            id = R.id.news_circle_read;
            ImageView newsCircleRead = ViewBindings.findChildViewById(rootView, id);
            if (newsCircleRead == null) {
                break missingId;
            }

            id = R.id.news_content;
            TextView newsContent = ViewBindings.findChildViewById(rootView, id);
            if (newsContent == null) {
                break missingId;
            }

            id = R.id.news_layout;
            RelativeLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsLayout == null) {
                break missingId;
            }

            id = R.id.news_time;
            TextView newsTime = ViewBindings.findChildViewById(rootView, id);
            if (newsTime == null) {
                break missingId;
            }

            id = R.id.news_title;
            TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            // Every local passed here is non-null, because each null led to the break.
            return new ServerNewsAdapterBinding((LinearLayout) rootView, newsCircle,
                    newsCircleRead, newsContent, newsLayout, newsTime, newsTitle);
        }
        // Reached only through a break, with id holding the first lookup that failed. For example,
        // if news_circle is found but news_circle_read is not, id names news_circle_read and the
        // later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
