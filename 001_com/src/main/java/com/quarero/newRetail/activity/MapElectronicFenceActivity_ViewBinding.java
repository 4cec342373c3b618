/*
 * Wires MapElectronicFenceActivity's views and clicks. The constructor looks up each required view
 * by id, stores it in the activity's field, and gives each clickable view a
 * DebouncingOnClickListener that forwards the tapped view to target.onViewClick, which then
 * branches on its id. Views that are only clicked are kept in private fields of this class, so
 * unbind can detach their listeners later. unbind clears the target, every field and every
 * listener, and may run once.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quarero.newRetail.R;

public class MapElectronicFenceActivity_ViewBinding implements Unbinder {
    private MapElectronicFenceActivity target;

    private View rlBackView;
    private View rlyENewView;
    private View btnDeleteView;
    private View mapLocationLessView;
    private View mapLocationPlusView;
    private View mapLocationCarView;
    private View mapLocationMeView;

    /**
     * Binds against the window's decor view, so it must run after the content view is set, or
     * findRequiredView throws for the first missing id.
     */
    public MapElectronicFenceActivity_ViewBinding(MapElectronicFenceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MapElectronicFenceActivity_ViewBinding(final MapElectronicFenceActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is not found in
        // the layout.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
        rlBackView = view;
        // The debouncing listener ignores a further click that arrives before the previous one's
        // frame has finished, so a double tap triggers onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.tvEFenceNew = Utils.findRequiredViewAsType(source, R.id.tv_e_new, "field 'tvEFenceNew'", TextView.class);
        target.llyFenceNew = Utils.findRequiredViewAsType(source, R.id.lly_fence_new, "field 'llyFenceNew'", LinearLayout.class);
        target.rllNoData = Utils.findRequiredViewAsType(source, R.id.rll_no_data, "field 'rllNoData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rll_e_new, "field 'rlyENew' and method 'onViewClick'");
        target.rlyENew = Utils.castView(view, R.id.rll_e_new, "field 'rlyENew'", RelativeLayout.class);
        rlyENewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mapOpLayout = Utils.findRequiredViewAsType(source, R.id.map_op_layout, "field 'mapOpLayout'", ViewGroup.class);
        // Click-only view: no activity field is assigned, so only this class holds a reference to
        // it.
        view = Utils.findRequiredView(source, R.id.map_location_less, "method 'onViewClick'");
        mapLocationLessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_location_plus, "method 'onViewClick'");
        mapLocationPlusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_location_car, "method 'onViewClick'");
        mapLocationCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_location_me, "method 'onViewClick'");
        mapLocationMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MapElectronicFenceActivity target = this.target;
        // A second call to unbind fails here, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.mapView = null;
        target.tvEFenceNew = null;
        target.llyFenceNew = null;
        target.rllNoData = null;
        target.rlyENew = null;
        target.btnDelete = null;
        target.mapOpLayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlyENewView.setOnClickListener(null);
        rlyENewView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        mapLocationLessView.setOnClickListener(null);
        mapLocationLessView = null;
        mapLocationPlusView.setOnClickListener(null);
        mapLocationPlusView = null;
        mapLocationCarView.setOnClickListener(null);
        mapLocationCarView = null;
        mapLocationMeView.setOnClickListener(null);
        mapLocationMeView = null;
    }
}
