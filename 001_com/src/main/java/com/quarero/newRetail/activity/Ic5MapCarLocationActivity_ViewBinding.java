// Generated code from Butter Knife. Do not modify!
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.quarero.newRetail.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class Ic5MapCarLocationActivity_ViewBinding implements Unbinder {
  private Ic5MapCarLocationActivity target;

  private View view7f09029c;

  private View view7f0902d2;

  private View view7f0902c1;

  private View view7f0902d1;

  private View view7f0900e9;

  private View view7f0902be;

  private View view7f0902b9;

  private View view7f09029f;

  private View view7f0902c0;

  private View view7f0902bc;

  private View view7f090383;

  private View view7f090373;

  private View view7f090375;

  @UiThread
  public Ic5MapCarLocationActivity_ViewBinding(Ic5MapCarLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ic5MapCarLocationActivity_ViewBinding(final Ic5MapCarLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_location_trajectory, "field 'llyLocationTrajectory' and method 'onViewClick'");
    target.llyLocationTrajectory = Utils.castView(view, R.id.lly_location_trajectory, "field 'llyLocationTrajectory'", LinearLayout.class);
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onViewClick'");
    target.llRefresh = Utils.castView(view, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlyLocationSearch = Utils.findRequiredViewAsType(source, R.id.rlyLocationSearch, "field 'rlyLocationSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lly_location_guide, "field 'llyLocationGuide' and method 'onViewClick'");
    target.llyLocationGuide = Utils.castView(view, R.id.lly_location_guide, "field 'llyLocationGuide'", LinearLayout.class);
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_navigation, "field 'btNavigation' and method 'onViewClick'");
    target.btNavigation = Utils.castView(view, R.id.bt_navigation, "field 'btNavigation'", Button.class);
    view7f0900e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDistanceInfo = Utils.findRequiredViewAsType(source, R.id.tv_distance_info, "field 'tvDistanceInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_plus, "field 'btPlus' and method 'onViewClick'");
    target.btPlus = Utils.castView(view, R.id.ll_plus, "field 'btPlus'", LinearLayout.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minus, "field 'btMinus' and method 'onViewClick'");
    target.btMinus = Utils.castView(view, R.id.ll_minus, "field 'btMinus'", LinearLayout.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.mSearchView, "field 'mSearchView'", SearchView.class);
    target.mInputListView = Utils.findRequiredViewAsType(source, R.id.inputtip_list, "field 'mInputListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_position, "field 'llCarPosition' and method 'onViewClick'");
    target.llCarPosition = Utils.castView(view, R.id.ll_car_position, "field 'llCarPosition'", LinearLayout.class);
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'llPosition' and method 'onViewClick'");
    target.llPosition = Utils.castView(view, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_navi, "field 'llNavi' and method 'onViewClick'");
    target.llNavi = Utils.castView(view, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlNaviMenu = Utils.findRequiredViewAsType(source, R.id.rl_navi_menu, "field 'rlNaviMenu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_run, "field 'rbRun' and method 'onViewClick'");
    target.rbRun = Utils.castView(view, R.id.rb_run, "field 'rbRun'", RadioButton.class);
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bike, "field 'rbBick' and method 'onViewClick'");
    target.rbBick = Utils.castView(view, R.id.rb_bike, "field 'rbBick'", RadioButton.class);
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_drive, "field 'rbDrive' and method 'onViewClick'");
    target.rbDrive = Utils.castView(view, R.id.rb_drive, "field 'rbDrive'", RadioButton.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ic5MapCarLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.llBack = null;
    target.llyLocationTrajectory = null;
    target.llRefresh = null;
    target.rlyLocationSearch = null;
    target.llyLocationGuide = null;
    target.btNavigation = null;
    target.tvDistanceInfo = null;
    target.btPlus = null;
    target.btMinus = null;
    target.mSearchView = null;
    target.mInputListView = null;
    target.llCarPosition = null;
    target.llPosition = null;
    target.llNavi = null;
    target.rlNaviMenu = null;
    target.rbRun = null;
    target.rbBick = null;
    target.rbDrive = null;
    target.tvTitle = null;

    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
  }
}
