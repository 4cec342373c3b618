/*
 * Wraps the version-update dialog layout, a LinearLayout root with seven required child views, and
 * hands out typed references to them. Callers either inflate the layout with one of the two
 * inflate overloads or pass an already inflated tree to bind. Both routes end in bind, which looks
 * up every child by id and builds the holder only when all seven are present. The fields are fixed
 * at construction, so a holder always refers to the one view tree it was bound to.
 */
package com.dalleto.superapp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.R;

public final class CommonDialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout forceUpdateLayout;

  @NonNull
  public final TextView forceUpdateTv;

  @NonNull
  public final LinearLayout remindUpdateLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateHintTv;

  @NonNull
  public final TextView updateTv;

  private CommonDialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull LinearLayout forceUpdateLayout,
      @NonNull TextView forceUpdateTv, @NonNull LinearLayout remindUpdateLayout,
      @NonNull TextView titleTv, @NonNull TextView updateHintTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.forceUpdateLayout = forceUpdateLayout;
    this.forceUpdateTv = forceUpdateTv;
    this.remindUpdateLayout = remindUpdateLayout;
    this.titleTv = titleTv;
    this.updateHintTv = updateHintTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attach is always false here.
    // Attaching with the explicit addView below keeps the returned view the inflated layout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.common_dialog_version_update, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and the first null result breaks out with
    // id still naming that view. Only the first missing child is reported; later ones are never
    // searched. For example, if cancel_tv is found but force_update_layout is not, the block exits
    // with id equal to R.id.force_update_layout.
    missingId: {
      id = R.id.cancel_tv;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.force_update_layout;
      LinearLayout forceUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateLayout == null) {
        break missingId;
      }

      id = R.id.force_update_tv;
      TextView forceUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTv == null) {
        break missingId;
      }

      id = R.id.remind_update_layout;
      LinearLayout remindUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindUpdateLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_hint_tv;
      TextView updateHintTv = ViewBindings.findChildViewById(rootView, id);
      if (updateHintTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CommonDialogVersionUpdateBinding((LinearLayout) rootView, cancelTv,
          forceUpdateLayout, forceUpdateTv, remindUpdateLayout, titleTv, updateHintTv, updateTv);
    }
    // Turns the failing id into its resource name, so the exception message names the view missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
