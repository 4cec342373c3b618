/*
 * Gives typed access to the vehicle_fragment_show_big_photo layout: a LinearLayout root holding a
 * back ImageView, a ViewPager2 and an index TextView. Callers either inflate the layout,
 * optionally adding it to a parent, or hand an existing root to bind. Either way bind looks up the
 * three children in a fixed order and builds the object only when all exist; otherwise it throws,
 * naming the first one not found.
 */
package com.dalleto.superapp.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.vehicle.R;

public final class VehicleFragmentShowBigPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ViewPager2 photoVp;

    @NonNull
    public final TextView picIndexTv;

    private VehicleFragmentShowBigPhotoBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView backIv, @NonNull ViewPager2 photoVp,
                                               @NonNull TextView picIndexTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.photoVp = photoVp;
        this.picIndexTv = picIndexTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleFragmentShowBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleFragmentShowBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root, which bind needs.
        // addView is called only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.vehicle_fragment_show_big_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleFragmentShowBigPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the view that
            // failed. If back_iv is found but photo_vp is not, the block is left with id equal to
            // R.id.photo_vp, and pic_index_tv is never searched.
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.photo_vp;
            ViewPager2 photoVp = ViewBindings.findChildViewById(rootView, id);
            if (photoVp == null) {
                break missingId;
            }

            id = R.id.pic_index_tv;
            TextView picIndexTv = ViewBindings.findChildViewById(rootView, id);
            if (picIndexTv == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new VehicleFragmentShowBigPhotoBinding((LinearLayout) rootView, backIv, photoVp,
                    picIndexTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
