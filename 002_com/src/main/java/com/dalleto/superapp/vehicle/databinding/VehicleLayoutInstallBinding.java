/*
 * Binds an installation screen laid out under a RelativeLayout: two image views, a progress bar,
 * two nested RelativeLayout sections and five text views. Both inflate overloads inflate
 * vehicle_layout_install and return bind's result. bind resolves the ten ids in a fixed order and
 * constructs the binding only after all ten are non-null. If any id is absent, bind reports the
 * first one in a NullPointerException.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.vehicle.R;

public final class VehicleLayoutInstallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivInstallResult;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ProgressBar pbProgress;

    /**
     * One of two RelativeLayout sections found under the root; it is typed like rootView but is a
     * separate view.
     */
    @NonNull
    public final RelativeLayout rlLayoutInstallResult;

    /**
     * The second nested RelativeLayout, looked up by rl_layout_installing. It is distinct from
     * both rootView and rlLayoutInstallResult.
     */
    @NonNull
    public final RelativeLayout rlLayoutInstalling;

    @NonNull
    public final TextView tvCarDesc;

    @NonNull
    public final TextView tvInstallResult;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvUpgradeDetail;

    @NonNull
    public final TextView tvUpgradingHint;

    private VehicleLayoutInstallBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView ivInstallResult, @NonNull ImageView ivLogo,
                                        @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlLayoutInstallResult,
                                        @NonNull RelativeLayout rlLayoutInstalling, @NonNull TextView tvCarDesc,
                                        @NonNull TextView tvInstallResult, @NonNull TextView tvProgress,
                                        @NonNull TextView tvUpgradeDetail, @NonNull TextView tvUpgradingHint) {
        this.rootView = rootView;
        this.ivInstallResult = ivInstallResult;
        this.ivLogo = ivLogo;
        this.pbProgress = pbProgress;
        this.rlLayoutInstallResult = rlLayoutInstallResult;
        this.rlLayoutInstalling = rlLayoutInstalling;
        this.tvCarDesc = tvCarDesc;
        this.tvInstallResult = tvInstallResult;
        this.tvProgress = tvProgress;
        this.tvUpgradeDetail = tvUpgradeDetail;
        this.tvUpgradingHint = tvUpgradingHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleLayoutInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the XML root's layout_ attributes are not applied until the caller
        // places the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleLayoutInstallBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attachment happens in the addView below,
        // which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.vehicle_layout_install, parent, false);
        if (attachToParent) {
            // This runs before bind, so if bind throws, the partially usable root stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleLayoutInstallBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id of that view.
        int id;
        // Ten checks share one exit. A null at any step breaks here with id holding that view's
        // id, and later ids are not looked up. For example, if pb_progress is absent,
        // iv_install_result and iv_logo are found first, and the seven lookups after it are
        // skipped.
        missingId: {
            id = R.id.iv_install_result;
            ImageView ivInstallResult = ViewBindings.findChildViewById(rootView, id);
            if (ivInstallResult == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.rl_layout_install_result;
            RelativeLayout rlLayoutInstallResult = ViewBindings.findChildViewById(rootView, id);
            if (rlLayoutInstallResult == null) {
                break missingId;
            }

            id = R.id.rl_layout_installing;
            RelativeLayout rlLayoutInstalling = ViewBindings.findChildViewById(rootView, id);
            if (rlLayoutInstalling == null) {
                break missingId;
            }

            id = R.id.tv_car_desc;
            TextView tvCarDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCarDesc == null) {
                break missingId;
            }

            id = R.id.tv_install_result;
            TextView tvInstallResult = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallResult == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_detail;
            TextView tvUpgradeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeDetail == null) {
                break missingId;
            }

            id = R.id.tv_upgrading_hint;
            TextView tvUpgradingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradingHint == null) {
                break missingId;
            }

            // The arguments are positional and several share a type: five TextViews, two
            // ImageViews and two RelativeLayouts. A swap within a type compiles silently, so keep
            // this order matching the constructor.
            return new VehicleLayoutInstallBinding((RelativeLayout) rootView, ivInstallResult, ivLogo,
                    pbProgress, rlLayoutInstallResult, rlLayoutInstalling, tvCarDesc, tvInstallResult,
                    tvProgress, tvUpgradeDetail, tvUpgradingHint);
        }
        // Example: if the first nine views exist but tv_upgrading_hint does not, id is
        // R.id.tv_upgrading_hint, and getResourceName produces the package:id/tv_upgrading_hint
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
