package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.user.R;

public final class UserActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserItemMyMessageBinding inMsgEvent;

  @NonNull
  public final UserItemMyMessageBinding inMsgInteract;

  @NonNull
  public final UserItemMyMessageBinding inMsgPush;

  @NonNull
  public final UserItemMyMessageBinding inMsgSystem;

  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  private UserActivityMyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull UserItemMyMessageBinding inMsgEvent,
      @NonNull UserItemMyMessageBinding inMsgInteract,
      @NonNull UserItemMyMessageBinding inMsgPush,
      @NonNull UserItemMyMessageBinding inMsgSystem,
      @NonNull CommonTitleBarBinding inTitleBar) {
    this.rootView = rootView;
    this.inMsgEvent = inMsgEvent;
    this.inMsgInteract = inMsgInteract;
    this.inMsgPush = inMsgPush;
    this.inMsgSystem = inMsgSystem;
    this.inTitleBar = inTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attaching is done afterwards by addView, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityMyMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.in_msg_event;
      View inMsgEvent = ViewBindings.findChildViewById(rootView, id);
      if (inMsgEvent == null) {
        break missingId;
      }
      // Bound right after its own null check, so bindings for earlier includes already exist when
      // a later id turns out to be missing. That work is then discarded with the exception.
      UserItemMyMessageBinding binding_inMsgEvent = UserItemMyMessageBinding.bind(inMsgEvent);

      id = R.id.in_msg_interact;
      View inMsgInteract = ViewBindings.findChildViewById(rootView, id);
      if (inMsgInteract == null) {
        break missingId;
      }
      UserItemMyMessageBinding binding_inMsgInteract = UserItemMyMessageBinding.bind(inMsgInteract);

      id = R.id.in_msg_push;
      View inMsgPush = ViewBindings.findChildViewById(rootView, id);
      if (inMsgPush == null) {
        break missingId;
      }
      UserItemMyMessageBinding binding_inMsgPush = UserItemMyMessageBinding.bind(inMsgPush);

      id = R.id.in_msg_system;
      View inMsgSystem = ViewBindings.findChildViewById(rootView, id);
      if (inMsgSystem == null) {
        break missingId;
      }
      UserItemMyMessageBinding binding_inMsgSystem = UserItemMyMessageBinding.bind(inMsgSystem);

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new UserActivityMyMessageBinding((RelativeLayout) rootView, binding_inMsgEvent,
          binding_inMsgInteract, binding_inMsgPush, binding_inMsgSystem, binding_inTitleBar);
    }
    // Example: if in_msg_push is absent, the event and interact bindings have been built but id is
    // R.id.in_msg_push, so the message names in_msg_push.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
