/*
 * Maps the views of the user_activity_inviter layout, whose root is a RelativeLayout, onto typed
 * final fields. The layout has two included layouts: a title bar and a commit button. Each is
 * stored as its own nested binding rather than as a raw view. inflate builds the view tree and
 * hands its root to bind. bind checks each required id in a fixed order and throws at the first
 * one that is missing. Otherwise it constructs the instance with every field set.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonButtonBinding;
import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityInviterBinding implements ViewBinding {
  /**
   * Reached through getRoot; must be a RelativeLayout, since bind casts the bound view to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCodeImg;

  @NonNull
  public final EditText etInviterCode;

  /**
   * Bound from the root of the included button layout, so the button's inner views are reached
   * through this object.
   */
  @NonNull
  public final CommonButtonBinding inCommit;

  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivCodeImg;

  @NonNull
  public final LinearLayout llCodeImg;

  @NonNull
  public final RadioButton rbAgency;

  @NonNull
  public final RadioButton rbPerson;

  /**
   * The group and its two radio buttons are bound as separate fields, so the buttons can be read
   * directly without going through the group.
   */
  @NonNull
  public final RadioGroup rgInviter;

  @NonNull
  public final TextView tvCodeImg;

  @NonNull
  public final TextView tvInviterType;

  private UserActivityInviterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCodeImg, @NonNull EditText etInviterCode,
      @NonNull CommonButtonBinding inCommit, @NonNull CommonTitleBarBinding inTitleBar,
      @NonNull ImageView ivCodeImg, @NonNull LinearLayout llCodeImg,
      @NonNull RadioButton rbAgency, @NonNull RadioButton rbPerson, @NonNull RadioGroup rgInviter,
      @NonNull TextView tvCodeImg, @NonNull TextView tvInviterType) {
    this.rootView = rootView;
    this.etCodeImg = etCodeImg;
    this.etInviterCode = etInviterCode;
    this.inCommit = inCommit;
    this.inTitleBar = inTitleBar;
    this.ivCodeImg = ivCodeImg;
    this.llCodeImg = llCodeImg;
    this.rbAgency = rbAgency;
    this.rbPerson = rbPerson;
    this.rgInviter = rgInviter;
    this.tvCodeImg = tvCodeImg;
    this.tvInviterType = tvInviterType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInviterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInviterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the layout's own root. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.user_activity_inviter, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInviterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id set to the failed lookup, skipping the return
    // and reaching the throw.
    missingId: {
      id = R.id.et_code_img;
      EditText etCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (etCodeImg == null) {
        break missingId;
      }

      id = R.id.et_inviter_code;
      EditText etInviterCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviterCode == null) {
        break missingId;
      }

      id = R.id.in_commit;
      // Looked up as a plain View because it is the root of an included layout. It is turned into
      // a binding on the next step.
      View inCommit = ViewBindings.findChildViewById(rootView, id);
      if (inCommit == null) {
        break missingId;
      }
      // Only reached after the null check above, so CommonButtonBinding.bind receives a view that
      // exists.
      CommonButtonBinding binding_inCommit = CommonButtonBinding.bind(inCommit);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_code_img;
      ImageView ivCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeImg == null) {
        break missingId;
      }

      id = R.id.ll_code_img;
      LinearLayout llCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (llCodeImg == null) {
        break missingId;
      }

      id = R.id.rb_agency;
      RadioButton rbAgency = ViewBindings.findChildViewById(rootView, id);
      if (rbAgency == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rg_inviter;
      RadioGroup rgInviter = ViewBindings.findChildViewById(rootView, id);
      if (rgInviter == null) {
        break missingId;
      }

      id = R.id.tv_code_img;
      TextView tvCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeImg == null) {
        break missingId;
      }

      id = R.id.tv_inviter_type;
      TextView tvInviterType = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. A root of any other
      // class throws a ClassCastException here.
      return new UserActivityInviterBinding((RelativeLayout) rootView, etCodeImg, etInviterCode,
          binding_inCommit, binding_inTitleBar, ivCodeImg, llCodeImg, rbAgency, rbPerson,
          rgInviter, tvCodeImg, tvInviterType);
    }
    // Converts the numeric id of the first missing view into its resource name, so the exception
    // names the view that was missing. Later ids in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
