/*
 * Holds typed references to the views of the personal-info editing layout, so callers use fields
 * instead of repeated id lookups. A caller either calls inflate, which inflates the layout and
 * passes the new root to bind, or calls bind directly on a root that is already inflated. bind
 * looks up every required view by id in a fixed order and wraps each included sub-layout in that
 * sub-layout's own binding. If any lookup fails it throws, so a returned instance has every field
 * set, and the private constructor sets each final field once.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonButtonBinding;
import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.user.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class UserActivityEditPersonalInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and it is
   * always a LinearLayout because bind casts it to one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCamera;

  /**
   * Binding for an included sub-layout rather than a bare view. Eight fields share this type, each
   * bound to its own include, so each has its own separate set of inner views.
   */
  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inAddress;

  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inBirthday;

  /**
   * Binding type from the common module. bind wraps the included view with that module's own bind
   * method, which checks the views inside it.
   */
  @NonNull
  public final CommonButtonBinding inBtnSave;

  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inCarType;

  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inDetailAddress;

  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inEducation;

  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inHometown;

  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inJob;

  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inNickName;

  /**
   * Uses a different item binding type from the other eight rows, so its inner views do not match
   * theirs.
   */
  @NonNull
  public final UserLayoutPersonalInfoItemButtonBinding inSexy;

  @NonNull
  public final UserLayoutPersonalInfoItemEditBinding inSign;

  /**
   * Also from the common module and bound the same way as the save button binding.
   */
  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final RadiusImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSelectedPic;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlNewHead;

  @NonNull
  public final RelativeLayout rlNowHead;

  /**
   * Stores references only and does no lookup. bind has already checked every argument for null
   * before calling it.
   */
  private UserActivityEditPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCamera, @NonNull UserLayoutPersonalInfoItemEditBinding inAddress,
      @NonNull UserLayoutPersonalInfoItemEditBinding inBirthday,
      @NonNull CommonButtonBinding inBtnSave,
      @NonNull UserLayoutPersonalInfoItemEditBinding inCarType,
      @NonNull UserLayoutPersonalInfoItemEditBinding inDetailAddress,
      @NonNull UserLayoutPersonalInfoItemEditBinding inEducation,
      @NonNull UserLayoutPersonalInfoItemEditBinding inHometown,
      @NonNull UserLayoutPersonalInfoItemEditBinding inJob,
      @NonNull UserLayoutPersonalInfoItemEditBinding inNickName,
      @NonNull UserLayoutPersonalInfoItemButtonBinding inSexy,
      @NonNull UserLayoutPersonalInfoItemEditBinding inSign,
      @NonNull CommonTitleBarBinding inTitleBar, @NonNull RadiusImageView ivCamera,
      @NonNull AppCompatImageView ivDelete, @NonNull RadiusImageView ivHead,
      @NonNull AppCompatImageView ivSelectedPic, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llInfo, @NonNull RelativeLayout rlNewHead,
      @NonNull RelativeLayout rlNowHead) {
    this.rootView = rootView;
    this.flCamera = flCamera;
    this.inAddress = inAddress;
    this.inBirthday = inBirthday;
    this.inBtnSave = inBtnSave;
    this.inCarType = inCarType;
    this.inDetailAddress = inDetailAddress;
    this.inEducation = inEducation;
    this.inHometown = inHometown;
    this.inJob = inJob;
    this.inNickName = inNickName;
    this.inSexy = inSexy;
    this.inSign = inSign;
    this.inTitleBar = inTitleBar;
    this.ivCamera = ivCamera;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivSelectedPic = ivSelectedPic;
    this.llDelete = llDelete;
    this.llInfo = llInfo;
    this.rlNewHead = rlNewHead;
    this.rlNowHead = rlNowHead;
  }

  /**
   * Returns the same root on every call, and every public field is a view or binding found under
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static UserActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static UserActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search the wrong view. Passing parent still
    // lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.user_activity_edit_personal_info, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, so root still refers to the new layout root that bind
      // needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. It throws NullPointerException naming the first
   * missing id, or ClassCastException if rootView is not a LinearLayout or a found view has a
   * different type from its variable.
   */
  @NonNull
  public static UserActivityEditPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id that failed; only a full pass reaches the return. Because the checks run in
    // this order, if both fl_camera and iv_head are missing, the message names fl_camera.
    missingId: {
      id = R.id.fl_camera;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.in_address;
      View inAddress = ViewBindings.findChildViewById(rootView, id);
      // Set to null only so the variable is declared outside the if. On the else path, the break
      // leaves the block before the value is used.
      UserLayoutPersonalInfoItemEditBinding binding_inAddress = null;
      if (inAddress != null) {
        // The include's root is found like any other view. The nested bind then checks the views
        // inside it, and it may throw first with an inner id.
        binding_inAddress = UserLayoutPersonalInfoItemEditBinding.bind(inAddress);
      } else {
        break missingId;
      }

      id = R.id.in_birthday;
      View inBirthday = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemEditBinding binding_inBirthday = null;
      if (inBirthday != null) {
        binding_inBirthday = UserLayoutPersonalInfoItemEditBinding.bind(inBirthday);
      } else {
        break missingId;
      }

      id = R.id.in_btn_save;
      View inBtnSave = ViewBindings.findChildViewById(rootView, id);
      CommonButtonBinding binding_inBtnSave = null;
      if (inBtnSave != null) {
        binding_inBtnSave = CommonButtonBinding.bind(inBtnSave);
      } else {
        break missingId;
      }

      id = R.id.in_car_type;
      View inCarType = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemEditBinding binding_inCarType = null;
      if (inCarType != null) {
        binding_inCarType = UserLayoutPersonalInfoItemEditBinding.bind(inCarType);
      } else {
        break missingId;
      }

      id = R.id.in_detail_address;
      View inDetailAddress = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemEditBinding binding_inDetailAddress = null;
      if (inDetailAddress != null) {
        binding_inDetailAddress = UserLayoutPersonalInfoItemEditBinding.bind(inDetailAddress);
      } else {
        break missingId;
      }

      id = R.id.in_education;
      View inEducation = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemEditBinding binding_inEducation = null;
      if (inEducation != null) {
        binding_inEducation = UserLayoutPersonalInfoItemEditBinding.bind(inEducation);
      } else {
        break missingId;
      }

      id = R.id.in_hometown;
      View inHometown = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemEditBinding binding_inHometown = null;
      if (inHometown != null) {
        binding_inHometown = UserLayoutPersonalInfoItemEditBinding.bind(inHometown);
      } else {
        break missingId;
      }

      id = R.id.in_job;
      View inJob = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemEditBinding binding_inJob = null;
      if (inJob != null) {
        binding_inJob = UserLayoutPersonalInfoItemEditBinding.bind(inJob);
      } else {
        break missingId;
      }

      id = R.id.in_nick_name;
      View inNickName = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemEditBinding binding_inNickName = null;
      if (inNickName != null) {
        binding_inNickName = UserLayoutPersonalInfoItemEditBinding.bind(inNickName);
      } else {
        break missingId;
      }

      // Bound with the button item binding rather than the edit item binding used for the other
      // rows.
      id = R.id.in_sexy;
      View inSexy = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemButtonBinding binding_inSexy = null;
      if (inSexy != null) {
        binding_inSexy = UserLayoutPersonalInfoItemButtonBinding.bind(inSexy);
      } else {
        break missingId;
      }

      id = R.id.in_sign;
      View inSign = ViewBindings.findChildViewById(rootView, id);
      UserLayoutPersonalInfoItemEditBinding binding_inSign = null;
      if (inSign != null) {
        binding_inSign = UserLayoutPersonalInfoItemEditBinding.bind(inSign);
      } else {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      CommonTitleBarBinding binding_inTitleBar = null;
      if (inTitleBar != null) {
        binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);
      } else {
        break missingId;
      }

      id = R.id.iv_camera;
      RadiusImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_selected_pic;
      AppCompatImageView ivSelectedPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedPic == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rl_new_head;
      RelativeLayout rlNewHead = ViewBindings.findChildViewById(rootView, id);
      if (rlNewHead == null) {
        break missingId;
      }

      id = R.id.rl_now_head;
      RelativeLayout rlNowHead = ViewBindings.findChildViewById(rootView, id);
      if (rlNowHead == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new UserActivityEditPersonalInfoBinding((LinearLayout) rootView, flCamera,
          binding_inAddress, binding_inBirthday, binding_inBtnSave, binding_inCarType,
          binding_inDetailAddress, binding_inEducation, binding_inHometown, binding_inJob,
          binding_inNickName, binding_inSexy, binding_inSign, binding_inTitleBar, ivCamera, ivDelete,
          ivHead, ivSelectedPic, llDelete, llInfo, rlNewHead, rlNowHead);
    }
    // Converts the failed id into its full resource name, in the form package:id/fl_camera, for
    // the message. This local is separate from the block label that has the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
