/*
 * Connects MapCarTrackActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by ID under the decor view or a given root, assigns it to the
 * activity, and routes clicks on the back row, settings icon and date row to onViewClick. unbind
 * later nulls those fields and detaches the listeners.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quarero.newRetail.R;

public class MapCarTrackActivity_ViewBinding implements Unbinder {
  private MapCarTrackActivity target;

  private View rlBackView;

  private View ivRightView;

  private View llyLocationDateView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view has been set.
   */
  public MapCarTrackActivity_ViewBinding(MapCarTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapCarTrackActivity_ViewBinding(final MapCarTrackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_location_track_time, "field 'tvTrackTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_location_date, "field 'llyLocationDate' and method 'onViewClick'");
    target.llyLocationDate = Utils.castView(view, R.id.lly_location_date, "field 'llyLocationDate'", LinearLayout.class);
    llyLocationDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llyLocationGuide = Utils.findRequiredViewAsType(source, R.id.lly_location_guide, "field 'llyLocationGuide'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapCarTrackActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.ivRight = null;
    target.tvTrackTime = null;
    target.llyLocationDate = null;
    target.llyLocationGuide = null;

    // Listeners are detached through the view references kept here, since the activity's fields
    // are already null at this point.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llyLocationDateView.setOnClickListener(null);
    llyLocationDateView = null;
  }
}
