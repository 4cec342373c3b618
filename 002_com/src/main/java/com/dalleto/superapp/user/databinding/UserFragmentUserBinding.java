/*
 * Holds typed references to every id-bearing view of the user_fragment_user layout, whose root is
 * a NestedScrollView, so a screen can reach them without repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods or hand an already inflated root to bind. Both
 * paths end in bind, which finds each required child by id, wraps each included sub-layout in its
 * own binding object, and passes everything to the private constructor. An instance is produced
 * only when every lookup succeeds; otherwise bind throws and no partial binding exists. All fields
 * are final and set once.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.IconFontView;
import com.dalleto.superapp.common.databinding.ViewDividerHorizontalLineBinding;
import com.dalleto.superapp.user.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; the public view
 * fields are read directly by callers and never reassigned.
 */
public final class UserFragmentUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IconFontView ifvCustomerService;

  @NonNull
  public final IconFontView ifvEdit;

  @NonNull
  public final IconFontView ifvScore;

  /**
   * Included sub-layouts are held as their own bindings, not as raw views. Twelve fields use
   * UserLayoutUserFunctionBinding and four (inCollect, inFans, inFollow, inPublish) use
   * UserLayoutInfoCountBinding, so the inner views of an entry are reached through one more field
   * access.
   */
  @NonNull
  public final UserLayoutUserFunctionBinding inAdvice;

  @NonNull
  public final UserLayoutUserFunctionBinding inCar;

  @NonNull
  public final UserLayoutInfoCountBinding inCollect;

  @NonNull
  public final UserLayoutUserFunctionBinding inCoupon;

  /**
   * Filled from the view with id in_easy_connect, not from an id matching the field name; search
   * for that id when tracing this field back to the layout.
   */
  @NonNull
  public final UserLayoutUserFunctionBinding inAlraRen;

  @NonNull
  public final UserLayoutUserFunctionBinding inEvent;

  @NonNull
  public final UserLayoutInfoCountBinding inFans;

  @NonNull
  public final UserLayoutInfoCountBinding inFollow;

  @NonNull
  public final UserLayoutUserFunctionBinding inInviter;

  @NonNull
  public final UserLayoutUserFunctionBinding inMessage;

  @NonNull
  public final UserLayoutUserFunctionBinding inOrder;

  @NonNull
  public final UserLayoutUserFunctionBinding inPrivacy;

  @NonNull
  public final UserLayoutInfoCountBinding inPublish;

  @NonNull
  public final UserLayoutUserFunctionBinding inRemoteAuthorize;

  @NonNull
  public final UserLayoutUserFunctionBinding inService;

  @NonNull
  public final UserLayoutUserFunctionBinding inSetting;

  @NonNull
  public final RadiusImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llCount;

  /**
   * Typed as LinearLayoutCompat while llCount and llUserInfo are plain LinearLayout. The declared
   * type must match the class used in the layout, because bind casts the found view to it.
   */
  @NonNull
  public final LinearLayoutCompat llFunction;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvGotoLogin;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Binding for the included horizontal divider layout from the common module, wrapped the same
   * way as the included user entries.
   */
  @NonNull
  public final ViewDividerHorizontalLineBinding vLine;

  /**
   * Private so that bind is the only way to build an instance. Arguments follow the layout ids in
   * alphabetical order, which is why inAlraRen (id in_easy_connect) sits between inCoupon and
   * inEvent. The call at the end of bind must match this order exactly. Many arguments share a
   * type, so a swapped pair would still compile and would bind the wrong entries.
   */
  private UserFragmentUserBinding(@NonNull NestedScrollView rootView,
      @NonNull IconFontView ifvCustomerService, @NonNull IconFontView ifvEdit,
      @NonNull IconFontView ifvScore, @NonNull UserLayoutUserFunctionBinding inAdvice,
      @NonNull UserLayoutUserFunctionBinding inCar, @NonNull UserLayoutInfoCountBinding inCollect,
      @NonNull UserLayoutUserFunctionBinding inCoupon,
      @NonNull UserLayoutUserFunctionBinding inAlraRen,
      @NonNull UserLayoutUserFunctionBinding inEvent, @NonNull UserLayoutInfoCountBinding inFans,
      @NonNull UserLayoutInfoCountBinding inFollow,
      @NonNull UserLayoutUserFunctionBinding inInviter,
      @NonNull UserLayoutUserFunctionBinding inMessage,
      @NonNull UserLayoutUserFunctionBinding inOrder,
      @NonNull UserLayoutUserFunctionBinding inPrivacy, @NonNull UserLayoutInfoCountBinding inPublish,
      @NonNull UserLayoutUserFunctionBinding inRemoteAuthorize,
      @NonNull UserLayoutUserFunctionBinding inService,
      @NonNull UserLayoutUserFunctionBinding inSetting, @NonNull RadiusImageView ivHeadPortrait,
      @NonNull LinearLayout llCount, @NonNull LinearLayoutCompat llFunction,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvGotoLogin, @NonNull TextView tvScore,
      @NonNull TextView tvSign, @NonNull TextView tvSignIn,
      @NonNull ViewDividerHorizontalLineBinding vLine) {
    this.rootView = rootView;
    this.ifvCustomerService = ifvCustomerService;
    this.ifvEdit = ifvEdit;
    this.ifvScore = ifvScore;
    this.inAdvice = inAdvice;
    this.inCar = inCar;
    this.inCollect = inCollect;
    this.inCoupon = inCoupon;
    this.inAlraRen = inAlraRen;
    this.inEvent = inEvent;
    this.inFans = inFans;
    this.inFollow = inFollow;
    this.inInviter = inInviter;
    this.inMessage = inMessage;
    this.inOrder = inOrder;
    this.inPrivacy = inPrivacy;
    this.inPublish = inPublish;
    this.inRemoteAuthorize = inRemoteAuthorize;
    this.inService = inService;
    this.inSetting = inSetting;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llCount = llCount;
    this.llFunction = llFunction;
    this.llUserInfo = llUserInfo;
    this.tvGotoLogin = tvGotoLogin;
    this.tvScore = tvScore;
    this.tvSign = tvSign;
    this.tvSignIn = tvSignIn;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view bind received, cast to NestedScrollView, not a new one.
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, so it gets no layout params
   * from a container until one adds it.
   */
  @NonNull
  public static UserFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that container, even though the
   * view is not attached here.
   */
  @NonNull
  public static UserFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root.
    // Attaching through the inflater would return the parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.user_fragment_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that already holds this layout and checks every required id under it in a fixed
   * order. The first absent id ends the search and is the one reported, so with ifv_edit and
   * tv_sign both missing, the error names only ifv_edit.
   */
  @NonNull
  public static UserFragmentUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id of the failed lookup after
    // a break reaches the error path below.
    int id;
    // Each successful lookup falls through to the next. A null result breaks out of this block,
    // skipping the return, so control lands on the exception code after it.
    missingId: {
      // Set before each lookup, never after, so that on failure id names exactly the view that was
      // not found.
      id = R.id.ifv_customer_service;
      // The lookup result is cast to the declared local type. A view of another class under this
      // id therefore fails with a ClassCastException rather than the missing-view error.
      IconFontView ifvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ifvCustomerService == null) {
        break missingId;
      }

      id = R.id.ifv_edit;
      IconFontView ifvEdit = ViewBindings.findChildViewById(rootView, id);
      if (ifvEdit == null) {
        break missingId;
      }

      id = R.id.ifv_score;
      IconFontView ifvScore = ViewBindings.findChildViewById(rootView, id);
      if (ifvScore == null) {
        break missingId;
      }

      id = R.id.in_advice;
      // For an include, only its root view is found here. That view is then handed to the nested
      // binding's own bind, which resolves the views inside it.
      View inAdvice = ViewBindings.findChildViewById(rootView, id);
      if (inAdvice == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inAdvice = UserLayoutUserFunctionBinding.bind(inAdvice);

      id = R.id.in_car;
      View inCar = ViewBindings.findChildViewById(rootView, id);
      if (inCar == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inCar = UserLayoutUserFunctionBinding.bind(inCar);

      id = R.id.in_collect;
      View inCollect = ViewBindings.findChildViewById(rootView, id);
      if (inCollect == null) {
        break missingId;
      }
      UserLayoutInfoCountBinding binding_inCollect = UserLayoutInfoCountBinding.bind(inCollect);

      id = R.id.in_coupon;
      View inCoupon = ViewBindings.findChildViewById(rootView, id);
      if (inCoupon == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inCoupon = UserLayoutUserFunctionBinding.bind(inCoupon);

      id = R.id.in_easy_connect;
      View inAlraRen = ViewBindings.findChildViewById(rootView, id);
      if (inAlraRen == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inAlraRen = UserLayoutUserFunctionBinding.bind(inAlraRen);

      id = R.id.in_event;
      View inEvent = ViewBindings.findChildViewById(rootView, id);
      if (inEvent == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inEvent = UserLayoutUserFunctionBinding.bind(inEvent);

      id = R.id.in_fans;
      View inFans = ViewBindings.findChildViewById(rootView, id);
      if (inFans == null) {
        break missingId;
      }
      UserLayoutInfoCountBinding binding_inFans = UserLayoutInfoCountBinding.bind(inFans);

      id = R.id.in_follow;
      View inFollow = ViewBindings.findChildViewById(rootView, id);
      if (inFollow == null) {
        break missingId;
      }
      UserLayoutInfoCountBinding binding_inFollow = UserLayoutInfoCountBinding.bind(inFollow);

      id = R.id.in_inviter;
      View inInviter = ViewBindings.findChildViewById(rootView, id);
      if (inInviter == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inInviter = UserLayoutUserFunctionBinding.bind(inInviter);

      id = R.id.in_message;
      View inMessage = ViewBindings.findChildViewById(rootView, id);
      if (inMessage == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inMessage = UserLayoutUserFunctionBinding.bind(inMessage);

      id = R.id.in_order;
      View inOrder = ViewBindings.findChildViewById(rootView, id);
      if (inOrder == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inOrder = UserLayoutUserFunctionBinding.bind(inOrder);

      id = R.id.in_privacy;
      View inPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (inPrivacy == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inPrivacy = UserLayoutUserFunctionBinding.bind(inPrivacy);

      id = R.id.in_publish;
      View inPublish = ViewBindings.findChildViewById(rootView, id);
      if (inPublish == null) {
        break missingId;
      }
      UserLayoutInfoCountBinding binding_inPublish = UserLayoutInfoCountBinding.bind(inPublish);

      id = R.id.in_remote_authorize;
      View inRemoteAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (inRemoteAuthorize == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inRemoteAuthorize = UserLayoutUserFunctionBinding.bind(inRemoteAuthorize);

      id = R.id.in_service;
      View inService = ViewBindings.findChildViewById(rootView, id);
      if (inService == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inService = UserLayoutUserFunctionBinding.bind(inService);

      id = R.id.in_setting;
      View inSetting = ViewBindings.findChildViewById(rootView, id);
      if (inSetting == null) {
        break missingId;
      }
      UserLayoutUserFunctionBinding binding_inSetting = UserLayoutUserFunctionBinding.bind(inSetting);

      id = R.id.iv_head_portrait;
      RadiusImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayoutCompat llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      TextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }
      // The divider follows the same pattern as the includes above and is the last required lookup
      // before construction.
      ViewDividerHorizontalLineBinding binding_vLine = ViewDividerHorizontalLineBinding.bind(vLine);

      // Reached only when all 28 lookups succeeded. rootView is cast to NestedScrollView, so
      // binding a root of another class throws ClassCastException here.
      return new UserFragmentUserBinding((NestedScrollView) rootView, ifvCustomerService, ifvEdit,
          ifvScore, binding_inAdvice, binding_inCar, binding_inCollect, binding_inCoupon,
          binding_inAlraRen, binding_inEvent, binding_inFans, binding_inFollow,
          binding_inInviter, binding_inMessage, binding_inOrder, binding_inPrivacy,
          binding_inPublish, binding_inRemoteAuthorize, binding_inService, binding_inSetting,
          ivHeadPortrait, llCount, llFunction, llUserInfo, tvGotoLogin, tvScore, tvSign, tvSignIn,
          binding_vLine);
    }
    // Converts the numeric id into its resource name in the package:type/entry form that Resources
    // returns, so the message points at the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended; callers that want to handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
