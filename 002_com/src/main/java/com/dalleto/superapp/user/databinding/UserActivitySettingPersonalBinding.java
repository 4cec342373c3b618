/*
 * Binds the personal information settings layout to typed fields along the same path. inflate
 * builds the view tree from its layout resource and passes the root to bind. bind looks up 14
 * child views by id in order and constructs the binding only when all are present. The title bar
 * is wrapped in its own binding, and two image fields are typed as RadiusImageView rather than a
 * platform ImageView.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class UserActivitySettingPersonalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout's root to that class before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RadiusImageView, so bind expects that class for this id. A view of another class
   * with this id would fail at the assignment with ClassCastException.
   */
  @NonNull
  public final RadiusImageView cameraCoverIv;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView exportInfoTv;

  @NonNull
  public final RadiusImageView headPortraitIv;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final LinearLayout introductionLayout;

  @NonNull
  public final TextView introductionTitleTv;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final LinearLayout nickNameLayout;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout personalListLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexTv;

  /**
   * Only called from bind once all 14 lookups succeed, which keeps every public field non-null.
   */
  private UserActivitySettingPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView cameraCoverIv, @NonNull LinearLayout cityLayout,
      @NonNull TextView cityTv, @NonNull TextView exportInfoTv,
      @NonNull RadiusImageView headPortraitIv, @NonNull CommonNativeTitleBarBinding inTitleBar,
      @NonNull LinearLayout introductionLayout, @NonNull TextView introductionTitleTv,
      @NonNull TextView introductionTv, @NonNull LinearLayout nickNameLayout,
      @NonNull TextView nickNameTv, @NonNull LinearLayout personalListLayout,
      @NonNull LinearLayout sexLayout, @NonNull TextView sexTv) {
    this.rootView = rootView;
    this.cameraCoverIv = cameraCoverIv;
    this.cityLayout = cityLayout;
    this.cityTv = cityTv;
    this.exportInfoTv = exportInfoTv;
    this.headPortraitIv = headPortraitIv;
    this.inTitleBar = inTitleBar;
    this.introductionLayout = introductionLayout;
    this.introductionTitleTv = introductionTitleTv;
    this.introductionTv = introductionTv;
    this.nickNameLayout = nickNameLayout;
    this.nickNameTv = nickNameTv;
    this.personalListLayout = personalListLayout;
    this.sexLayout = sexLayout;
    this.sexTv = sexTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent and no attachment; the caller adds the returned root wherever it belongs.
   */
  @NonNull
  public static UserActivitySettingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation and receives the root only when
   * attachToParent is true, so it must be non-null in that case. bind runs after the addView.
   */
  @NonNull
  public static UserActivitySettingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_setting_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingPersonalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, so the code after it runs only when some lookup
    // came back null.
    missingId: {
      id = R.id.camera_cover_iv;
      RadiusImageView cameraCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraCoverIv == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.export_info_tv;
      TextView exportInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (exportInfoTv == null) {
        break missingId;
      }

      id = R.id.head_portrait_iv;
      RadiusImageView headPortraitIv = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitIv == null) {
        break missingId;
      }

      // Looked up as a plain View and then wrapped by CommonNativeTitleBarBinding, so the title
      // bar's own children are reached through inTitleBar.
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.introduction_layout;
      LinearLayout introductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (introductionLayout == null) {
        break missingId;
      }

      id = R.id.introduction_title_tv;
      TextView introductionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (introductionTitleTv == null) {
        break missingId;
      }

      id = R.id.introduction_tv;
      TextView introductionTv = ViewBindings.findChildViewById(rootView, id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.nick_name_layout;
      LinearLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.personal_list_layout;
      LinearLayout personalListLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalListLayout == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and it runs only after all lookups
      // pass.
      return new UserActivitySettingPersonalBinding((ConstraintLayout) rootView, cameraCoverIv,
          cityLayout, cityTv, exportInfoTv, headPortraitIv, binding_inTitleBar, introductionLayout,
          introductionTitleTv, introductionTv, nickNameLayout, nickNameTv, personalListLayout,
          sexLayout, sexTv);
    }
    // id holds the first missing view's id. For example, if camera_cover_iv is absent, nothing
    // after it is looked up and the message names id/camera_cover_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
