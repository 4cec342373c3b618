/*
 * Binds the item layout R.layout.server_operation_item, whose root is a RelativeLayout, to typed
 * fields. inflate builds the layout and passes its root to bind. bind takes the root itself as
 * frame, then looks up five required children in a fixed order and builds the binding only when
 * all are found. The first absent id is reported by name in a NullPointerException.
 */
package com.dalleto.superapp.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.MaskImageView;
import com.dalleto.superapp.server.R;

public final class ServerOperationItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView: bind sets both from the one view passed in.
     */
    @NonNull
    public final RelativeLayout frame;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final MaskImageView maskImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCarType;

    /**
     * Typed as plain View, so any view class with id v_gray_mask is accepted without a class
     * check.
     */
    @NonNull
    public final View vGrayMask;

    private ServerOperationItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout frame, @NonNull ImageView ivCar,
            @NonNull MaskImageView maskImage, @NonNull TextView title,
            @NonNull TextView tvCarType, @NonNull View vGrayMask) {
        this.rootView = rootView;
        this.frame = frame;
        this.ivCar = ivCar;
        this.maskImage = maskImage;
        this.title = title;
        this.tvCarType = tvCarType;
        this.vGrayMask = vGrayMask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerOperationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left to addView below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.server_operation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerOperationItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken directly rather than looked up, because
            // ViewBindings.findChildViewById searches only below the root and would not find it.
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException before any id is checked.
            RelativeLayout frame = (RelativeLayout) rootView;

            id = R.id.iv_car;
            // Assigning to ImageView checks the class: a view with this id of another class throws
            // ClassCastException instead of being reported as missing.
            ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.mask_image;
            MaskImageView maskImage = ViewBindings.findChildViewById(rootView, id);
            if (maskImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.v_gray_mask;
            View vGrayMask = ViewBindings.findChildViewById(rootView, id);
            if (vGrayMask == null) {
                break missingId;
            }

            // rootView and frame are the same view, cast once for each field.
            return new ServerOperationItemBinding((RelativeLayout) rootView, frame, ivCar,
                    maskImage, title, tvCarType, vGrayMask);
        }
        // id is set before each lookup, so after a break it names the one that failed. For
        // example, it names mask_image when iv_car was found but mask_image was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
