/*
 * Wraps the layout vehicle_activity_certificate: a RelativeLayout root holding a
 * FragmentContainerView and an included title bar bound as VehicleTitleBarBinding. inflate creates
 * the tree, and bind fetches both children by id. bind returns an instance when both exist and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

/**
 * 文件名: VehicleActivityCertificateBinding.java
 */
public final class VehicleActivityCertificateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Exposed as the plain container view; nothing in this class adds or manages fragments in it.
     */
    @NonNull
    public final FragmentContainerView fcv;

    @NonNull
    public final VehicleTitleBarBinding inTitleBar;

    /**
     * Private; bind calls it only after both lookups succeed, so neither field is null.
     */
    private VehicleActivityCertificateBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentContainerView fcv, @NonNull VehicleTitleBarBinding inTitleBar) {
        this.rootView = rootView;
        this.fcv = fcv;
        this.inTitleBar = inTitleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only shapes layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.vehicle_activity_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleActivityCertificateBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            // fcv is looked up before the title bar, so if both are absent the message names fcv.
            id = R.id.fcv;
            FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
            if (fcv == null) {
                break missingId;
            }

            id = R.id.in_title_bar;
            View inTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (inTitleBar == null) {
                break missingId;
            }
            VehicleTitleBarBinding binding_inTitleBar = VehicleTitleBarBinding.bind(inTitleBar);

            // The cast requires a RelativeLayout root, or ClassCastException is thrown.
            return new VehicleActivityCertificateBinding((RelativeLayout) rootView, fcv,
                    binding_inTitleBar);
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
