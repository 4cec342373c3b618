/*
 * Inflates or binds a layout whose root is a LinearLayout and collects six of its descendants: two
 * LinearLayout rows, two switch buttons of different classes, a TextView and an included title bar
 * wrapped in its own binding. Both inflate overloads end in bind, which looks up every view by id
 * and only then calls the private constructor. Either every field is set to a non-null view or
 * bind throws, so a caller never holds a partial binding. The instance keeps those references
 * unchanged after construction.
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

import com.dalleto.superapp.commom.view.NotClickableSwitchButton;
import com.dalleto.superapp.common.databinding.CommonNativeTitleBarBinding;
import com.dalleto.superapp.user.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public final class UserActivityNotifyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conversationMessageLayout;

  @NonNull
  public final SwitchButton conversationMessageSwitchBtn;

  @NonNull
  public final CommonNativeTitleBarBinding inTitleBar;

  @NonNull
  public final TextView notifyMessageTv;

  @NonNull
  public final LinearLayout systemMessageLayout;

  @NonNull
  public final NotClickableSwitchButton systemMessageSwitchBtn;

  /**
   * Only bind calls this, after it has checked each argument for null, so the NonNull annotations
   * hold for every instance.
   */
  private UserActivityNotifyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conversationMessageLayout,
      @NonNull SwitchButton conversationMessageSwitchBtn,
      @NonNull CommonNativeTitleBarBinding inTitleBar, @NonNull TextView notifyMessageTv,
      @NonNull LinearLayout systemMessageLayout,
      @NonNull NotClickableSwitchButton systemMessageSwitchBtn) {
    this.rootView = rootView;
    this.conversationMessageLayout = conversationMessageLayout;
    this.conversationMessageSwitchBtn = conversationMessageSwitchBtn;
    this.inTitleBar = inTitleBar;
    this.notifyMessageTv = notifyMessageTv;
    this.systemMessageLayout = systemMessageLayout;
    this.systemMessageSwitchBtn = systemMessageSwitchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the parent can shape the root's
    // layout params without adding it. Adding happens only in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_notify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityNotifyMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable keeps the id last tried, so after a break it names the first view not found.
    // For example, if both notify_message_tv and system_message_layout are absent, the search
    // stops at notify_message_tv and the error reports only that id.
    missingId: {
      id = R.id.conversation_message_layout;
      LinearLayout conversationMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessageLayout == null) {
        break missingId;
      }

      id = R.id.conversation_message_switch_btn;
      SwitchButton conversationMessageSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessageSwitchBtn == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then wrapped in its own binding, so its inner
      // views are reached through inTitleBar rather than through fields here.
      CommonNativeTitleBarBinding binding_inTitleBar = CommonNativeTitleBarBinding.bind(inTitleBar);

      id = R.id.notify_message_tv;
      TextView notifyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyMessageTv == null) {
        break missingId;
      }

      id = R.id.system_message_layout;
      LinearLayout systemMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageLayout == null) {
        break missingId;
      }

      id = R.id.system_message_switch_btn;
      NotClickableSwitchButton systemMessageSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageSwitchBtn == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root class
      // throws ClassCastException here even though every child was found.
      return new UserActivityNotifyMessageBinding((LinearLayout) rootView, conversationMessageLayout,
          conversationMessageSwitchBtn, binding_inTitleBar, notifyMessageTv, systemMessageLayout,
          systemMessageSwitchBtn);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
