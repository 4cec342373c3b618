/*
 * Gives typed access to the views of one inflated layout whose root is a SmartRefreshLayout, so
 * callers avoid repeated findViewById calls. Seventeen child views are looked up by id once, and
 * the root itself is exposed twice, as getRoot() and as swipeRefresh. inflate builds the view tree
 * from the layout resource and passes it to bind; bind can also be called directly on a view
 * inflated elsewhere. bind resolves every id in a fixed order, casts the root and only then calls
 * the private constructor, so a returned binding never holds a null field. If any id is absent, it
 * throws instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.discover.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds final references fixed at construction. Nothing here re-queries the hierarchy, so views
 * added or removed later are not reflected.
 */
public final class DiscoverOldFragmentInformationBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned unchanged by getRoot().
   */
  @NonNull
  private final SmartRefreshLayout rootView;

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
   * Refers to the same object as rootView, because bind casts the root itself rather than finding
   * a child with this id.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  private DiscoverOldFragmentInformationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout bannerDotsLoop, @NonNull RadiusImageView btnMessage,
      @NonNull RadiusImageView btnPhone, @NonNull ImageView carChannel1,
      @NonNull ImageView carChannel2, @NonNull ImageView carChannel3,
      @NonNull LinearLayout carQuickEntrance, @NonNull TextView consultantContent,
      @NonNull TextView consultantTitle, @NonNull TextView consultantUserDesc,
      @NonNull RadiusImageView consultantUserHead, @NonNull TextView consultantUserName,
      @NonNull LinearLayout informationBanner, @NonNull ViewPager2 informationVp,
      @NonNull RecyclerView rvLook, @NonNull RelativeLayout server,
      @NonNull ImageView serverDirect, @NonNull SmartRefreshLayout swipeRefresh) {
    this.rootView = rootView;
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
    this.informationBanner = informationBanner;
    this.informationVp = informationVp;
    this.rvLook = rvLook;
    this.server = server;
    this.serverDirect = serverDirect;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverOldFragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverOldFragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams of the
    // parent's type for the root. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.discover_old_fragment_information, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverOldFragmentInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to look up into id before checking. A break therefore
    // leaves id at the first missing view, and the message below names only that one, even if
    // later ids are also missing.
    missingId: {
      id = R.id.banner_dots_loop;
      // Searches below rootView for a view with this id. The result is null when none matches,
      // which sends control to the throw after the block.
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

      // The root is cast, not looked up. A layout whose root is not a SmartRefreshLayout fails
      // here with ClassCastException rather than the missing-view message.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      return new DiscoverOldFragmentInformationBinding((SmartRefreshLayout) rootView,
          bannerDotsLoop, btnMessage, btnPhone, carChannel1, carChannel2, carChannel3,
          carQuickEntrance, consultantContent, consultantTitle, consultantUserDesc,
          consultantUserHead, consultantUserName, informationBanner, informationVp, rvLook, server,
          serverDirect, swipeRefresh);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry. For
    // example, if car_channel_2 is absent, the message ends with that entry under the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
