package com.dalleto.superapp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalleto.superapp.common.R;

/**
 * Binds the agreement screen shown before consent: title bar, loading progress and the frame the WebView is added to.
 */
public final class CommonActivityWebStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout flContainer;

  private CommonActivityWebStartBinding(@NonNull LinearLayout rootView, @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull ProgressBar progressBar, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.inTitleBar = inTitleBar;
    this.progressBar = progressBar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityWebStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_activity_web_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new CommonActivityWebStartBinding((LinearLayout) rootView, binding_inTitleBar, progressBar, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
