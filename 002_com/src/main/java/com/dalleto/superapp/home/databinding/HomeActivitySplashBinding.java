/*
 * Gives typed access to seven child views of the splash layout under a FrameLayout root: four
 * FrameLayouts, a LinearLayout, a TextView and an ImageView. inflate builds the tree and bind
 * checks each id in turn. It returns the holder only when all seven are found, otherwise it throws
 * a NullPointerException naming the first absent id. Callers then reach the views through final
 * fields that never change after construction.
 */
package com.dalleto.superapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.home.R;

public final class HomeActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adCountDown;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView ivAdvertise;

  @NonNull
  public final FrameLayout privacyWebViewFl;

  @NonNull
  public final FrameLayout testDriveWebViewFl;

  @NonNull
  public final FrameLayout whiteBoardFl;

  /**
   * Private, so instances only come from bind, which sets every field only after its lookup
   * returned a non-null view.
   */
  private HomeActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adCountDown, @NonNull FrameLayout adFrame, @NonNull TextView adText,
      @NonNull ImageView ivAdvertise, @NonNull FrameLayout privacyWebViewFl,
      @NonNull FrameLayout testDriveWebViewFl, @NonNull FrameLayout whiteBoardFl) {
    this.rootView = rootView;
    this.adCountDown = adCountDown;
    this.adFrame = adFrame;
    this.adText = adText;
    this.ivAdvertise = ivAdvertise;
    this.privacyWebViewFl = privacyWebViewFl;
    this.testDriveWebViewFl = testDriveWebViewFl;
    this.whiteBoardFl = whiteBoardFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ad_count_down, ad_frame, ad_text, iv_advertise,
    // privacy_web_view_fl, test_drive_web_view_fl, white_board_fl. The first null exits the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.ad_count_down;
      LinearLayout adCountDown = ViewBindings.findChildViewById(rootView, id);
      if (adCountDown == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.iv_advertise;
      ImageView ivAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertise == null) {
        break missingId;
      }

      id = R.id.privacy_web_view_fl;
      FrameLayout privacyWebViewFl = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebViewFl == null) {
        break missingId;
      }

      id = R.id.test_drive_web_view_fl;
      FrameLayout testDriveWebViewFl = ViewBindings.findChildViewById(rootView, id);
      if (testDriveWebViewFl == null) {
        break missingId;
      }

      id = R.id.white_board_fl;
      FrameLayout whiteBoardFl = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardFl == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast expects the layout's root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new HomeActivitySplashBinding((FrameLayout) rootView, adCountDown, adFrame, adText,
          ivAdvertise, privacyWebViewFl, testDriveWebViewFl, whiteBoardFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
