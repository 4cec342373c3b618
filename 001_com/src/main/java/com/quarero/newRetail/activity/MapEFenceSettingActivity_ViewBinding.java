/*
 * Connects MapEFenceSettingActivity's annotated fields and click handler to the views under a
 * given root view. The constructor looks up the four field views and the six clickable views,
 * fails if a required id is missing, and routes each click to onViewClick through a
 * DebouncingOnClickListener. Each clickable view is kept in a field so that unbind can later
 * detach its listener and drop every reference.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quarero.newRetail.R;

public class MapEFenceSettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private MapEFenceSettingActivity target;

  private View viewRlBack;
  private View viewTvOk;
  private View viewMapLocationLess;
  private View viewMapLocationPlus;
  private View viewMapLocationCar;
  private View viewMapLocationMe;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set when
   * this runs.
   */
  public MapEFenceSettingActivity_ViewBinding(MapEFenceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapEFenceSettingActivity_ViewBinding(final MapEFenceSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSetting = Utils.findRequiredViewAsType(source, R.id.et_setting, "field 'etSetting'", EditText.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mapOpLayout = Utils.findRequiredViewAsType(source, R.id.map_op_layout, "field 'mapOpLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    viewRlBack = view;
    // The debouncing wrapper drops rapid repeat clicks on the bound views, so a quick double tap
    // on OK reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_less, "method 'onViewClick'");
    viewMapLocationLess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_plus, "method 'onViewClick'");
    viewMapLocationPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_car, "method 'onViewClick'");
    viewMapLocationCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_me, "method 'onViewClick'");
    viewMapLocationMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapEFenceSettingActivity target = this.target;
    if (target == null) {
      // Calling unbind a second time is an error.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears the activity's view fields, then removes each listener, so the views stop holding the
    // activity through their click handlers.
    target.tvTitle = null;
    target.etSetting = null;
    target.mapView = null;
    target.mapOpLayout = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewMapLocationLess.setOnClickListener(null);
    viewMapLocationLess = null;
    viewMapLocationPlus.setOnClickListener(null);
    viewMapLocationPlus = null;
    viewMapLocationCar.setOnClickListener(null);
    viewMapLocationCar = null;
    viewMapLocationMe.setOnClickListener(null);
    viewMapLocationMe = null;
  }
}
