/*
 * Holds typed references to the views of the feedback layout: a title bar, a multi-line input,
 * four radio buttons, a GridRadioGroup, a picture list, two text views, a check box and a commit
 * button. inflate builds the layout and passes its root to bind. bind finds each required view by
 * id in a fixed order, wraps the included title bar in its own binding, and throws with the first
 * id it cannot find, so every field of a returned instance is non-null.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.GridRadioGroup;
import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

public final class UserActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final MultiLineEditText etContent;

  /**
   * Binding of the included title bar from the common module. Its inner views are reached through
   * that binding, not through this class.
   */
  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final RadioButton rbExperience;

  @NonNull
  public final RadioButton rbFunction;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbProduct;

  /**
   * Found by searching from the root, the same way as each radio button, so no lookup depends on
   * where a view sits in the tree.
   */
  @NonNull
  public final GridRadioGroup rgProblemType;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProblemType;

  /**
   * bind's lookup returns whatever type this field declares. If the view in the layout is not a
   * CheckBox, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox uploadLogTv;

  private UserActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull MultiLineEditText etContent, @NonNull CommonNativeTitleBarBinding inTitleBar,
      @NonNull RadioButton rbExperience, @NonNull RadioButton rbFunction,
      @NonNull RadioButton rbOther, @NonNull RadioButton rbProduct,
      @NonNull GridRadioGroup rgProblemType, @NonNull RecyclerView rvPictures,
      @NonNull TextView tvHint, @NonNull TextView tvProblemType, @NonNull CheckBox uploadLogTv) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.inTitleBar = inTitleBar;
    this.rbExperience = rbExperience;
    this.rbFunction = rbFunction;
    this.rbOther = rbOther;
    this.rbProduct = rbProduct;
    this.rgProblemType = rgProblemType;
    this.rvPictures = rvPictures;
    this.tvHint = tvHint;
    this.tvProblemType = tvProblemType;
    this.uploadLogTv = uploadLogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root is returned. If attachToParent is true, parent must
    // be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.user_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order shown. Any missing id leads to a NullPointerException whose message
   * holds the full resource name of the first missing view.
   */
  @NonNull
  public static UserActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      MultiLineEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      CommonNativeTitleBarBinding binding_inTitleBar = null;
      if (inTitleBar != null) {
        // The nested bind checks the title bar's inner views and can throw with one of their ids
        // before this method does.
        binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);
      } else {
        break missingId;
      }

      id = R.id.rb_experience;
      RadioButton rbExperience = ViewBindings.findChildViewById(rootView, id);
      if (rbExperience == null) {
        break missingId;
      }

      id = R.id.rb_function;
      RadioButton rbFunction = ViewBindings.findChildViewById(rootView, id);
      if (rbFunction == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rg_problem_type;
      GridRadioGroup rgProblemType = ViewBindings.findChildViewById(rootView, id);
      if (rgProblemType == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_problem_type;
      TextView tvProblemType = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemType == null) {
        break missingId;
      }

      id = R.id.upload_log_tv;
      CheckBox uploadLogTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new UserActivityFeedbackBinding((LinearLayout) rootView, btnCommit, etContent,
          binding_inTitleBar, rbExperience, rbFunction, rbOther, rbProduct, rgProblemType,
          rvPictures, tvHint, tvProblemType, uploadLogTv);
    }
    // Resolves the failed id to a name such as package:id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
