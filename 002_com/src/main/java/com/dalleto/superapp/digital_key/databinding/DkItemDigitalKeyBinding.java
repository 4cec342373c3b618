/*
 * Binds the views of the dk_item_digital_key layout to typed fields. inflate builds the view tree
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * looks up each required child by id and builds the holder, which fails if any child is missing.
 * Callers use the public view fields after either path, and getRoot returns the root cast to
 * RelativeLayout, so the layout's root must be one.
 */
package com.dalleto.superapp.digital_key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.digital_key.R;

public final class DkItemDigitalKeyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivRevoke;

    public final ImageView ivUsing;

    public final TextView tvKeyActivation;

    public final TextView tvKeyId;

    public final TextView tvKeyStyle;

    private DkItemDigitalKeyBinding(RelativeLayout rootView, ImageView ivRevoke, ImageView ivUsing, TextView tvKeyActivation, TextView tvKeyId, TextView tvKeyStyle) {
        this.rootView = rootView;
        this.ivRevoke = ivRevoke;
        this.ivUsing = ivUsing;
        this.tvKeyActivation = tvKeyActivation;
        this.tvKeyId = tvKeyId;
        this.tvKeyStyle = tvKeyStyle;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DkItemDigitalKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DkItemDigitalKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the new root, not the parent, so
        // bind always receives the item view itself. It is added by hand below when requested.
        View root = inflater.inflate(R.layout.dk_item_digital_key, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static DkItemDigitalKeyBinding bind(View rootView) {
        // id of the first required child view that could not be found
        int id;
        // The lookups run in a fixed order and each stores its id before searching, so breaking
        // out leaves id naming the first missing child. For example, if iv_using is absent, the
        // message names iv_using even when later views are missing too.
        missingId: {
            id = R.id.iv_revoke;
            ImageView ivRevoke = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivRevoke == null)
                break missingId;
            id = R.id.iv_using;
            ImageView ivUsing = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivUsing == null)
                break missingId;
            id = R.id.tv_key_activation;
            TextView tvKeyActivation = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvKeyActivation == null)
                break missingId;
            id = R.id.tv_key_id;
            TextView tvKeyId = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvKeyId == null)
                break missingId;
            id = R.id.tv_key_style;
            TextView tvKeyStyle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvKeyStyle == null)
                break missingId;
            // The cast throws ClassCastException if the bound root is not a RelativeLayout.
            return new DkItemDigitalKeyBinding((RelativeLayout)rootView, ivRevoke, ivUsing, tvKeyActivation, tvKeyId, tvKeyStyle);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
