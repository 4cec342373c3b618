/*
 * Binds MainActivity's layout views to its fields and sends the checked-change events of five
 * compound buttons to the activity's single onCheckedChanged handler, using ButterKnife's lookup
 * helpers. The constructor does every lookup and wires every listener in one pass. It keeps the
 * five listened-to views in private fields so that unbind can detach their listeners later. unbind
 * may run at most once after construction. It clears each bound field on the activity and each
 * listener, so the views no longer hold the activity through their listeners.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.app.common.ui.widget.EmptyLayout;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.NoSwipeViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These are the five views that get listeners, held only so unbind can remove them. They include
   * rb_friend and rb_surprise, which have no field on the activity.
   */
  private View viewFavoriteCar;
  private View viewDiscover;
  private View viewMy;
  private View viewFriend;
  private View viewSurprise;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window. The activity's content must already be in place, or the first required lookup
   * throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. A required lookup throws if
   * the id is missing, and a typed lookup also throws if the view is of another class. The quoted
   * description appears in that error message.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.flBrowser = Utils.findRequiredViewAsType(source, R.id.fl_browser, "field 'flBrowser'", FrameLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewpage'", NoSwipeViewPager.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.llyNavi = Utils.findRequiredViewAsType(source, R.id.lly_navi, "field 'llyNavi'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.rgNavi = Utils.findRequiredViewAsType(source, R.id.rg_navi, "field 'rgNavi'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_favorite_car, "field 'rbFavoriteCar' and method 'onCheckedChanged'");
    target.rbFavoriteCar = Utils.castView(view, R.id.rb_favorite_car, "field 'rbFavoriteCar'", RadioButton.class);
    viewFavoriteCar = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_discover, "field 'rbDiscover' and method 'onCheckedChanged'");
    target.rbDiscover = Utils.castView(view, R.id.rb_discover, "field 'rbDiscover'", RadioButton.class);
    viewDiscover = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my, "field 'rbMy' and method 'onCheckedChanged'");
    target.rbMy = Utils.castView(view, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    viewMy = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0);
      }
    });
    target.mActionbar = Utils.findRequiredView(source, R.id.top_view, "field 'mActionbar'");
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.llFavoriteCar = Utils.findRequiredViewAsType(source, R.id.ll_favorite_car, "field 'llFavoriteCar'", LinearLayout.class);
    target.ll_cike = Utils.findRequiredViewAsType(source, R.id.ll_cike, "field 'll_cike'", LinearLayout.class);
    target.ll_fa = Utils.findRequiredViewAsType(source, R.id.ll_fa, "field 'll_fa'", LinearLayout.class);
    target.ivFavoriteCar = Utils.findRequiredViewAsType(source, R.id.iv_favorite_car, "field 'ivFavoriteCar'", ImageView.class);
    target.iv_sos = Utils.findRequiredViewAsType(source, R.id.iv_sos, "field 'iv_sos'", ImageView.class);
    // rb_friend and rb_surprise are only wired to the handler and get no field on the activity, so
    // their view references are kept here alone.
    view = Utils.findRequiredView(source, R.id.rb_friend, "method 'onCheckedChanged'");
    viewFriend = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_surprise, "method 'onCheckedChanged'");
    viewSurprise = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second call fail fast with this exception instead of running
    // the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBrowser = null;
    target.viewpage = null;
    target.flContainer = null;
    target.emptyLayout = null;
    target.llyNavi = null;
    target.ll2 = null;
    target.rgNavi = null;
    target.rbFavoriteCar = null;
    target.rbDiscover = null;
    target.rbMy = null;
    target.mActionbar = null;
    target.relContent = null;
    target.llTab = null;
    target.llFavoriteCar = null;
    target.ll_cike = null;
    target.ll_fa = null;
    target.ivFavoriteCar = null;
    target.iv_sos = null;

    ((CompoundButton) viewFavoriteCar).setOnCheckedChangeListener(null);
    viewFavoriteCar = null;
    ((CompoundButton) viewDiscover).setOnCheckedChangeListener(null);
    viewDiscover = null;
    ((CompoundButton) viewMy).setOnCheckedChangeListener(null);
    viewMy = null;
    ((CompoundButton) viewFriend).setOnCheckedChangeListener(null);
    viewFriend = null;
    ((CompoundButton) viewSurprise).setOnCheckedChangeListener(null);
    viewSurprise = null;
  }
}
