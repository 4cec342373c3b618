/*
 * Holds typed references to the views of the discover_fragment_information layout, so callers
 * reach them through fields instead of repeated lookups. An instance comes from inflate, which
 * inflates the layout and passes the new root to bind, or from calling bind directly on a view
 * that already holds the layout. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent, throwing with that view's resource name. As a result, a
 * returned binding never has a null field. The root must be a SmartRefreshLayout and is exposed
 * both through getRoot and as swipeRefresh.
 */
package com.dalleto.superapp.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalleto.superapp.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 资讯布局
 */
public final class DiscoverFragmentInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also stored in swipeRefresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bannerDotsLoop;

  @NonNull
  public final RadiusImageView btnMessage;

  @NonNull
  public final RadiusImageView btnPhone;

  @NonNull
  public final ImageView carChannel1;

  @NonNull
  public final ImageView carChannel2;

  @NonNull
  public final ImageView carChannel3;

  @NonNull
  public final LinearLayout carQuickEntrance;

  @NonNull
  public final TextView consultantContent;

  @NonNull
  public final TextView consultantTitle;

  @NonNull
  public final TextView consultantUserDesc;

  @NonNull
  public final RadiusImageView consultantUserHead;

  @NonNull
  public final TextView consultantUserName;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout informationBanner;

  @NonNull
  public final ViewPager2 informationVp;

  @NonNull
  public final RecyclerView rvLook;

  @NonNull
  public final RelativeLayout server;

  @NonNull
  public final ImageView serverDirect;

  /**
   * Public alias of the root; bind fills it from the same cast as rootView rather than from an id
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Private so that only bind creates instances, after every view has been found; it only stores
   * the references.
   */
  private DiscoverFragmentInformationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bannerDotsLoop,
      @NonNull RadiusImageView btnMessage, @NonNull RadiusImageView btnPhone,
      @NonNull ImageView carChannel1, @NonNull ImageView carChannel2,
      @NonNull ImageView carChannel3, @NonNull LinearLayout carQuickEntrance,
      @NonNull TextView consultantContent, @NonNull TextView consultantTitle,
      @NonNull TextView consultantUserDesc, @NonNull RadiusImageView consultantUserHead,
      @NonNull TextView consultantUserName, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout informationBanner, @NonNull ViewPager2 informationVp,
      @NonNull RecyclerView rvLook, @NonNull RelativeLayout server, @NonNull ImageView serverDirect,
      @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerDotsLoop = bannerDotsLoop;
    this.btnMessage = btnMessage;
    this.btnPhone = btnPhone;
    this.carChannel1 = carChannel1;
    this.carChannel2 = carChannel2;
    this.carChannel3 = carChannel3;
    this.carQuickEntrance = carQuickEntrance;
    this.consultantContent = consultantContent;
    this.consultantTitle = consultantTitle;
    this.consultantUserDesc = consultantUserDesc;
    this.consultantUserHead = consultantUserHead;
    this.consultantUserName = consultantUserName;
    this.coordinator = coordinator;
    this.informationBanner = informationBanner;
    this.informationVp = informationVp;
    this.rvLook = rvLook;
    this.server = server;
    this.serverDirect = serverDirect;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Returns the layout root, the same instance as swipeRefresh; this is the view to attach in
   * order to show the layout.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static DiscoverFragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent by hand only when asked, so bind
   * always receives the layout's own root rather than parent. Passing parent still lets the
   * inflater derive layout params from it. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static DiscoverFragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static DiscoverFragmentInformationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the break leaves it at that id so the
    // exception can name the view.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below,
    // while the success path returns from inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the first in the
      // sequence (app_bar before banner_dots_loop, and so on) is the one reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_dots_loop;
      LinearLayout bannerDotsLoop = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotsLoop == null) {
        break missingId;
      }

      id = R.id.btn_message;
      RadiusImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      RadiusImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.car_channel_1;
      ImageView carChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (carChannel1 == null) {
        break missingId;
      }

      id = R.id.car_channel_2;
      ImageView carChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (carChannel2 == null) {
        break missingId;
      }

      id = R.id.car_channel_3;
      ImageView carChannel3 = ViewBindings.findChildViewById(rootView, id);
      if (carChannel3 == null) {
        break missingId;
      }

      id = R.id.car_quick_entrance;
      LinearLayout carQuickEntrance = ViewBindings.findChildViewById(rootView, id);
      if (carQuickEntrance == null) {
        break missingId;
      }

      id = R.id.consultant_content;
      TextView consultantContent = ViewBindings.findChildViewById(rootView, id);
      if (consultantContent == null) {
        break missingId;
      }

      id = R.id.consultant_title;
      TextView consultantTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultantTitle == null) {
        break missingId;
      }

      id = R.id.consultant_user_desc;
      TextView consultantUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (consultantUserDesc == null) {
        break missingId;
      }

      id = R.id.consultant_user_head;
      RadiusImageView consultantUserHead = ViewBindings.findChildViewById(rootView, id);
      if (consultantUserHead == null) {
        break missingId;
      }

      id = R.id.consultant_user_name;
      TextView consultantUserName = ViewBindings.findChildViewById(rootView, id);
      if (consultantUserName == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.information_banner;
      LinearLayout informationBanner = ViewBindings.findChildViewById(rootView, id);
      if (informationBanner == null) {
        break missingId;
      }

      id = R.id.information_vp;
      ViewPager2 informationVp = ViewBindings.findChildViewById(rootView, id);
      if (informationVp == null) {
        break missingId;
      }

      id = R.id.rv_look;
      RecyclerView rvLook = ViewBindings.findChildViewById(rootView, id);
      if (rvLook == null) {
        break missingId;
      }

      id = R.id.server;
      RelativeLayout server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.server_direct;
      ImageView serverDirect = ViewBindings.findChildViewById(rootView, id);
      if (serverDirect == null) {
        break missingId;
      }

      // The root is cast directly, not looked up by id, so a root that is not a SmartRefreshLayout
      // fails here with a ClassCastException instead of the missing-view error.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      // The root is passed twice, as rootView and as swipeRefresh, so both fields refer to one
      // view.
      return new DiscoverFragmentInformationBinding((SmartRefreshLayout) rootView, appBar,
          bannerDotsLoop, btnMessage, btnPhone, carChannel1, carChannel2, carChannel3,
          carQuickEntrance, consultantContent, consultantTitle, consultantUserDesc,
          consultantUserHead, consultantUserName, coordinator, informationBanner, informationVp,
          rvLook, server, serverDirect, swipeRefresh);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing rv_look gives a name ending in id/rv_look.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name; callers binding an
    // incomplete layout get this exception rather than null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
