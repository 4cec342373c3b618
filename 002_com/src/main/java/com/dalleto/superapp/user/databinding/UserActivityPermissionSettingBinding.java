/*
 * Inflates or binds a permission settings layout whose root is a LinearLayout and gathers 25
 * descendant references from it. There are 11 LinearLayout rows, 13 TextViews and an included
 * title bar held as its own binding. Both inflate overloads pass the inflated root to bind. bind
 * searches for each id in a fixed order and hands the results to the private constructor only when
 * all of them were found. Otherwise it throws with the name of the first missing id. The fields
 * are final, so a binding keeps the same view references for its whole life.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most rows appear as a LinearLayout field paired with a TextView field. The tips and title
   * TextViews and inTitleBar have no layout partner.
   */
  @NonNull
  public final LinearLayout audioPermissionLayout;

  @NonNull
  public final TextView audioRecordPermissionTv;

  @NonNull
  public final LinearLayout blePermissionLayout;

  @NonNull
  public final TextView blePermissionTv;

  @NonNull
  public final LinearLayout cameraPermissionLayout;

  @NonNull
  public final TextView cameraPermissionTv;

  /**
   * This field is a nested binding rather than a View. Code reaches the title bar's own children
   * through it.
   */
  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final LinearLayout locationPermissionLayout;

  @NonNull
  public final TextView locationPermissionTv;

  @NonNull
  public final LinearLayout netPermissionLayout;

  @NonNull
  public final TextView netPermissionTv;

  @NonNull
  public final LinearLayout notifyPermissionLayout;

  @NonNull
  public final TextView notifyPermissionTv;

  @NonNull
  public final TextView permissionSettingTipsTv;

  @NonNull
  public final TextView permissionSettingTitleTv;

  @NonNull
  public final LinearLayout phoneContactPermissionLayout;

  @NonNull
  public final TextView phoneContactPermissionTv;

  @NonNull
  public final LinearLayout phonePermissionLayout;

  @NonNull
  public final TextView phonePermissionTv;

  @NonNull
  public final LinearLayout phoneRecordPermissionLayout;

  @NonNull
  public final TextView phoneRecordPermissionTv;

  @NonNull
  public final LinearLayout photoPermissionLayout;

  @NonNull
  public final TextView photoPermissionTv;

  @NonNull
  public final LinearLayout privacyAgreedLayout;

  @NonNull
  public final TextView privacyAgreedTv;

  /**
   * Many neighbouring parameters share a type, either LinearLayout or TextView, so a swapped
   * argument in the call from bind would still compile and quietly store the wrong view. Keep this
   * order and that call in step.
   */
  private UserActivityPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioPermissionLayout, @NonNull TextView audioRecordPermissionTv,
      @NonNull LinearLayout blePermissionLayout, @NonNull TextView blePermissionTv,
      @NonNull LinearLayout cameraPermissionLayout, @NonNull TextView cameraPermissionTv,
      @NonNull CommonNativeTitleBarBinding inTitleBar,
      @NonNull LinearLayout locationPermissionLayout, @NonNull TextView locationPermissionTv,
      @NonNull LinearLayout netPermissionLayout, @NonNull TextView netPermissionTv,
      @NonNull LinearLayout notifyPermissionLayout, @NonNull TextView notifyPermissionTv,
      @NonNull TextView permissionSettingTipsTv, @NonNull TextView permissionSettingTitleTv,
      @NonNull LinearLayout phoneContactPermissionLayout,
      @NonNull TextView phoneContactPermissionTv, @NonNull LinearLayout phonePermissionLayout,
      @NonNull TextView phonePermissionTv, @NonNull LinearLayout phoneRecordPermissionLayout,
      @NonNull TextView phoneRecordPermissionTv, @NonNull LinearLayout photoPermissionLayout,
      @NonNull TextView photoPermissionTv, @NonNull LinearLayout privacyAgreedLayout,
      @NonNull TextView privacyAgreedTv) {
    this.rootView = rootView;
    this.audioPermissionLayout = audioPermissionLayout;
    this.audioRecordPermissionTv = audioRecordPermissionTv;
    this.blePermissionLayout = blePermissionLayout;
    this.blePermissionTv = blePermissionTv;
    this.cameraPermissionLayout = cameraPermissionLayout;
    this.cameraPermissionTv = cameraPermissionTv;
    this.inTitleBar = inTitleBar;
    this.locationPermissionLayout = locationPermissionLayout;
    this.locationPermissionTv = locationPermissionTv;
    this.netPermissionLayout = netPermissionLayout;
    this.netPermissionTv = netPermissionTv;
    this.notifyPermissionLayout = notifyPermissionLayout;
    this.notifyPermissionTv = notifyPermissionTv;
    this.permissionSettingTipsTv = permissionSettingTipsTv;
    this.permissionSettingTitleTv = permissionSettingTitleTv;
    this.phoneContactPermissionLayout = phoneContactPermissionLayout;
    this.phoneContactPermissionTv = phoneContactPermissionTv;
    this.phonePermissionLayout = phonePermissionLayout;
    this.phonePermissionTv = phonePermissionTv;
    this.phoneRecordPermissionLayout = phoneRecordPermissionLayout;
    this.phoneRecordPermissionTv = phoneRecordPermissionTv;
    this.photoPermissionLayout = photoPermissionLayout;
    this.photoPermissionTv = photoPermissionTv;
    this.privacyAgreedLayout = privacyAgreedLayout;
    this.privacyAgreedTv = privacyAgreedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same root that bind received, already cast to LinearLayout, so callers get
    // the narrower type without casting.
    return rootView;
  }

  @NonNull
  public static UserActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the inflater can use it for the
    // root's layout params.
    View root = inflater.inflate(R.layout.user_activity_permission_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has one normal exit, the return that builds the binding. Every failed
    // lookup breaks out to the error code below it, so reaching that code always means one view
    // was not found.
    missingId: {
      // Lookups run in alphabetical order of the id names, from audio_permission_layout through
      // privacy_agreed_tv. That order decides which id is reported when several are missing.
      id = R.id.audio_permission_layout;
      // findChildViewById returns a generic type that is cast on assignment. A view of another
      // class under this id throws ClassCastException here instead of the missing-id error.
      LinearLayout audioPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPermissionLayout == null) {
        break missingId;
      }

      id = R.id.audio_record_permission_tv;
      TextView audioRecordPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordPermissionTv == null) {
        break missingId;
      }

      id = R.id.ble_permission_layout;
      LinearLayout blePermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionLayout == null) {
        break missingId;
      }

      id = R.id.ble_permission_tv;
      TextView blePermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (blePermissionTv == null) {
        break missingId;
      }

      id = R.id.camera_permission_layout;
      LinearLayout cameraPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionLayout == null) {
        break missingId;
      }

      id = R.id.camera_permission_tv;
      TextView cameraPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionTv == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      // The included title bar is fetched as a plain View first. A null here breaks out before the
      // nested bind is attempted.
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, before the remaining lookups. A
      // failure inside that bind surfaces before any later id is checked.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.location_permission_layout;
      LinearLayout locationPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionLayout == null) {
        break missingId;
      }

      id = R.id.location_permission_tv;
      TextView locationPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTv == null) {
        break missingId;
      }

      id = R.id.net_permission_layout;
      LinearLayout netPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (netPermissionLayout == null) {
        break missingId;
      }

      id = R.id.net_permission_tv;
      TextView netPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (netPermissionTv == null) {
        break missingId;
      }

      id = R.id.notify_permission_layout;
      LinearLayout notifyPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyPermissionLayout == null) {
        break missingId;
      }

      id = R.id.notify_permission_tv;
      TextView notifyPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyPermissionTv == null) {
        break missingId;
      }

      // The tips and title TextViews have no matching row layout, so each one is checked on its
      // own between the notify row and the phone contact row.
      id = R.id.permission_setting_tips_tv;
      TextView permissionSettingTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingTipsTv == null) {
        break missingId;
      }

      id = R.id.permission_setting_title_tv;
      TextView permissionSettingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_contact_permission_layout;
      LinearLayout phoneContactPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneContactPermissionLayout == null) {
        break missingId;
      }

      id = R.id.phone_contact_permission_tv;
      TextView phoneContactPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneContactPermissionTv == null) {
        break missingId;
      }

      id = R.id.phone_permission_layout;
      LinearLayout phonePermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionLayout == null) {
        break missingId;
      }

      id = R.id.phone_permission_tv;
      TextView phonePermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionTv == null) {
        break missingId;
      }

      id = R.id.phone_record_permission_layout;
      LinearLayout phoneRecordPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecordPermissionLayout == null) {
        break missingId;
      }

      id = R.id.phone_record_permission_tv;
      TextView phoneRecordPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecordPermissionTv == null) {
        break missingId;
      }

      id = R.id.photo_permission_layout;
      LinearLayout photoPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoPermissionLayout == null) {
        break missingId;
      }

      id = R.id.photo_permission_tv;
      TextView photoPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (photoPermissionTv == null) {
        break missingId;
      }

      id = R.id.privacy_agreed_layout;
      LinearLayout privacyAgreedLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreedLayout == null) {
        break missingId;
      }

      // This is the last lookup. If privacy_agreed_tv is the only missing view, every earlier
      // lookup has already run and the error names this id.
      id = R.id.privacy_agreed_tv;
      TextView privacyAgreedTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreedTv == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. The call passes the 25
      // looked-up references in constructor order, with the title bar passed as its binding rather
      // than its view.
      return new UserActivityPermissionSettingBinding((LinearLayout) rootView,
          audioPermissionLayout, audioRecordPermissionTv, blePermissionLayout, blePermissionTv,
          cameraPermissionLayout, cameraPermissionTv, binding_inTitleBar, locationPermissionLayout,
          locationPermissionTv, netPermissionLayout, netPermissionTv, notifyPermissionLayout,
          notifyPermissionTv, permissionSettingTipsTv, permissionSettingTitleTv,
          phoneContactPermissionLayout, phoneContactPermissionTv, phonePermissionLayout,
          phonePermissionTv, phoneRecordPermissionLayout, phoneRecordPermissionTv,
          photoPermissionLayout, photoPermissionTv, privacyAgreedLayout, privacyAgreedTv);
    }
    // Here id still holds the failing lookup's id. For example, a layout without
    // photo_permission_tv leaves R.id.photo_permission_tv in id, and getResourceName turns it into
    // the package name followed by ":id/photo_permission_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so both inflate overloads fail as well instead of
    // giving out a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
