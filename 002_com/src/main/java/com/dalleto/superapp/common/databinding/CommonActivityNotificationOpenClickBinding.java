package com.dalleto.superapp.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalleto.superapp.common.R;

/**
 * Binds the empty screen a tapped push notification opens.
 */
public final class CommonActivityNotificationOpenClickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonActivityNotificationOpenClickBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityNotificationOpenClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityNotificationOpenClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_activity_notification_open_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityNotificationOpenClickBinding bind(@NonNull View rootView) {
    return new CommonActivityNotificationOpenClickBinding((FrameLayout) rootView);
  }
}
