/*
 * Binds MapCarLocationActivity's layout views to its fields and routes clicks on twelve views to
 * the activity's single onViewClick method through ButterKnife helpers. The constructor performs
 * every lookup, attaches a debounced click listener to each clickable view and remembers those
 * views in private fields. All twelve clicks reach the same method, so any distinction between
 * them rests on the View passed in. unbind must be called once, after construction. Afterwards the
 * activity's bound fields are null and every listener is detached.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quarero.newRetail.R;

public class MapCarLocationActivity_ViewBinding implements Unbinder {
  private MapCarLocationActivity target;

  /**
   * These views carry click listeners and are kept so unbind can detach them. The last five
   * (history, less, plus, car, me) have no field on the activity and exist only here.
   */
  private View rlBackView;
  private View mSearchButtonView;
  private View locationTrajectoryView;
  private View locationGuideView;
  private View locationSendView;
  private View btnLocationGuideView;
  private View stopCarLocationView;
  private View locationHistoryView;
  private View locationLessView;
  private View locationPlusView;
  private View locationCarView;
  private View locationMeView;

  /**
   * Searches from the window's decor view, so all ids resolve against the whole activity window.
   * The layout has to be in place before this constructor runs, or the first required lookup
   * throws.
   */
  public MapCarLocationActivity_ViewBinding(MapCarLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listeners can capture it. A missing id throws an exception whose
   * message includes the quoted description, and so does a view of the wrong class in a typed
   * lookup.
   */
  public MapCarLocationActivity_ViewBinding(final MapCarLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on by posting to the main thread. A second click on this or any other debounced view that
    // lands before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // The SearchView comes from the keyWord id and the search button from map_location_search.
    // They are bound separately, and only the button gets a click listener.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'mSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.map_location_search, "field 'mSearchButton' and method 'onViewClick'");
    target.mSearchButton = Utils.castView(view, R.id.map_location_search, "field 'mSearchButton'", ImageView.class);
    mSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlyLocationSearch = Utils.findRequiredViewAsType(source, R.id.rly_location_search, "field 'rlyLocationSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lly_location_trajectory, "field 'llyLocationTrajectory' and method 'onViewClick'");
    target.llyLocationTrajectory = Utils.castView(view, R.id.lly_location_trajectory, "field 'llyLocationTrajectory'", LinearLayout.class);
    locationTrajectoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_location_guide, "field 'llyLocationGuide' and method 'onViewClick'");
    target.llyLocationGuide = Utils.castView(view, R.id.lly_location_guide, "field 'llyLocationGuide'", LinearLayout.class);
    locationGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    target.tvLocationAddressName = Utils.findRequiredViewAsType(source, R.id.tv_location_address_title, "field 'tvLocationAddressName'", TextView.class);
    target.tvLocationAddressDistrict = Utils.findRequiredViewAsType(source, R.id.tv_location_address_district, "field 'tvLocationAddressDistrict'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location_send, "field 'ivLocationSend' and method 'onViewClick'");
    target.ivLocationSend = Utils.castView(view, R.id.iv_location_send, "field 'ivLocationSend'", ImageView.class);
    locationSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rllLocationSend = Utils.findRequiredViewAsType(source, R.id.rll_location_send, "field 'rllLocationSend'", RelativeLayout.class);
    target.mInputListView = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'mInputListView'", ListView.class);
    // Bound as a plain View with no class check, so any view type under this id is accepted.
    target.llLocationSend = Utils.findRequiredView(source, R.id.ll_location_send, "field 'llLocationSend'");
    view = Utils.findRequiredView(source, R.id.img_location_guide, "field 'btnLocationGuide' and method 'onViewClick'");
    target.btnLocationGuide = Utils.castView(view, R.id.img_location_guide, "field 'btnLocationGuide'", ImageView.class);
    btnLocationGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_car_location, "field 'stopCarLocation' and method 'onViewClick'");
    target.stopCarLocation = Utils.castView(view, R.id.stop_car_location, "field 'stopCarLocation'", ImageView.class);
    stopCarLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on the views are bound for clicks only. The description mentions just the method
    // because there is no field to fill.
    view = Utils.findRequiredView(source, R.id.map_location_history, "method 'onViewClick'");
    locationHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_less, "method 'onViewClick'");
    locationLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_plus, "method 'onViewClick'");
    locationPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_car, "method 'onViewClick'");
    locationCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_location_me, "method 'onViewClick'");
    locationMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapCarLocationActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of failing on the
    // already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity so it no longer holds views from this
    // layout.
    target.rlBack = null;
    target.tvTitle = null;
    target.mapView = null;
    target.mSearchView = null;
    target.mSearchButton = null;
    target.rlyLocationSearch = null;
    target.llyLocationTrajectory = null;
    target.llyLocationGuide = null;
    target.tvLocationAddress = null;
    target.tvLocationAddressName = null;
    target.tvLocationAddressDistrict = null;
    target.ivLocationSend = null;
    target.rllLocationSend = null;
    target.mInputListView = null;
    target.llLocationSend = null;
    target.btnLocationGuide = null;
    target.stopCarLocation = null;

    // Each listener is removed before its reference is dropped. Every listener captures target, so
    // leaving one attached would keep the activity reachable from its view.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    mSearchButtonView.setOnClickListener(null);
    mSearchButtonView = null;
    locationTrajectoryView.setOnClickListener(null);
    locationTrajectoryView = null;
    locationGuideView.setOnClickListener(null);
    locationGuideView = null;
    locationSendView.setOnClickListener(null);
    locationSendView = null;
    btnLocationGuideView.setOnClickListener(null);
    btnLocationGuideView = null;
    stopCarLocationView.setOnClickListener(null);
    stopCarLocationView = null;
    locationHistoryView.setOnClickListener(null);
    locationHistoryView = null;
    locationLessView.setOnClickListener(null);
    locationLessView = null;
    locationPlusView.setOnClickListener(null);
    locationPlusView = null;
    locationCarView.setOnClickListener(null);
    locationCarView = null;
    locationMeView.setOnClickListener(null);
    locationMeView = null;
  }
}
