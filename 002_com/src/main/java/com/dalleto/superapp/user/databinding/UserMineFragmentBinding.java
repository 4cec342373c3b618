/*
 * Wraps the root of the user_mine_fragment layout and hands out typed references to its seventeen
 * named child views, so callers need no further id lookups. The inflate overloads build the view
 * tree from the layout and pass its root to bind, which looks up each child by id in a fixed
 * order. bind either returns an instance with every reference filled in or throws at the first
 * required child it cannot find, naming that id. Every reference is set once at construction and
 * stays tied to that one inflated tree.
 */
package com.dalleto.superapp.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.user.R;

public final class UserMineFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to FrameLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View actionBarView;

  @NonNull
  public final ImageView jacLogoIv;

  @NonNull
  public final FrameLayout loginContentFl;

  @NonNull
  public final ConstraintLayout mineTopSector;

  @NonNull
  public final ImageView onLineServiceIv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView tvConnectCar;

  @NonNull
  public final TextView tvEvaluateTask;

  @NonNull
  public final TextView tvMyCredits;

  @NonNull
  public final TextView tvMyPower;

  @NonNull
  public final TextView tvMyTicket;

  @NonNull
  public final TextView tvMyVehicle;

  @NonNull
  public final TextView tvNaviAssistDrive;

  @NonNull
  public final TextView tvRefineFriend;

  @NonNull
  public final TextView tvServiceWorkOrder;

  @NonNull
  public final TextView tvTestDrive;

  /**
   * Private, so bind is the only way to build one, and by the time it runs every argument has
   * already been checked for null.
   */
  private UserMineFragmentBinding(@NonNull FrameLayout rootView, @NonNull View actionBarView,
      @NonNull ImageView jacLogoIv, @NonNull FrameLayout loginContentFl,
      @NonNull ConstraintLayout mineTopSector, @NonNull ImageView onLineServiceIv,
      @NonNull ScrollView scrollView, @NonNull ImageView settingIv, @NonNull TextView tvConnectCar,
      @NonNull TextView tvEvaluateTask, @NonNull TextView tvMyCredits, @NonNull TextView tvMyPower,
      @NonNull TextView tvMyTicket, @NonNull TextView tvMyVehicle,
      @NonNull TextView tvNaviAssistDrive, @NonNull TextView tvRefineFriend,
      @NonNull TextView tvServiceWorkOrder, @NonNull TextView tvTestDrive) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.jacLogoIv = jacLogoIv;
    this.loginContentFl = loginContentFl;
    this.mineTopSector = mineTopSector;
    this.onLineServiceIv = onLineServiceIv;
    this.scrollView = scrollView;
    this.settingIv = settingIv;
    this.tvConnectCar = tvConnectCar;
    this.tvEvaluateTask = tvEvaluateTask;
    this.tvMyCredits = tvMyCredits;
    this.tvMyPower = tvMyPower;
    this.tvMyTicket = tvMyTicket;
    this.tvMyVehicle = tvMyVehicle;
    this.tvNaviAssistDrive = tvNaviAssistDrive;
    this.tvRefineFriend = tvRefineFriend;
    this.tvServiceWorkOrder = tvServiceWorkOrder;
    this.tvTestDrive = tvTestDrive;
  }

  /**
   * Returns the root that was passed to bind, the top of the tree that all public fields belong
   * to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build layout params for the root from it; attachToParent true needs
   * a non-null parent because addView is called on it.
   */
  @NonNull
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand, because an
    // attaching inflate returns the parent rather than the layout's own root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.user_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block turns each null lookup into a jump to the error path, with id still
    // holding the id that failed. For example, if tv_my_credits is absent, the nine lookups before
    // it succeed, id holds R.id.tv_my_credits at the break, and the exception names that id.
    missingId: {
      id = R.id.action_bar_view;
      // findChildViewById searches the descendants of rootView but not rootView itself, and the
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      View actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.jac_logo_iv;
      ImageView jacLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (jacLogoIv == null) {
        break missingId;
      }

      id = R.id.login_content_fl;
      FrameLayout loginContentFl = ViewBindings.findChildViewById(rootView, id);
      if (loginContentFl == null) {
        break missingId;
      }

      id = R.id.mine_top_sector;
      ConstraintLayout mineTopSector = ViewBindings.findChildViewById(rootView, id);
      if (mineTopSector == null) {
        break missingId;
      }

      id = R.id.on_line_service_iv;
      ImageView onLineServiceIv = ViewBindings.findChildViewById(rootView, id);
      if (onLineServiceIv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.tv_connect_car;
      TextView tvConnectCar = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectCar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_task;
      TextView tvEvaluateTask = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTask == null) {
        break missingId;
      }

      id = R.id.tv_my_credits;
      TextView tvMyCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCredits == null) {
        break missingId;
      }

      id = R.id.tv_my_power;
      TextView tvMyPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPower == null) {
        break missingId;
      }

      id = R.id.tv_my_ticket;
      TextView tvMyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicket == null) {
        break missingId;
      }

      id = R.id.tv_my_vehicle;
      TextView tvMyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVehicle == null) {
        break missingId;
      }

      id = R.id.tv_navi_assist_drive;
      TextView tvNaviAssistDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvNaviAssistDrive == null) {
        break missingId;
      }

      id = R.id.tv_refine_friend;
      TextView tvRefineFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvRefineFriend == null) {
        break missingId;
      }

      id = R.id.tv_service_work_order;
      TextView tvServiceWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceWorkOrder == null) {
        break missingId;
      }

      id = R.id.tv_test_drive;
      TextView tvTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDrive == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new UserMineFragmentBinding((FrameLayout) rootView, actionBarView, jacLogoIv,
          loginContentFl, mineTopSector, onLineServiceIv, scrollView, settingIv, tvConnectCar,
          tvEvaluateTask, tvMyCredits, tvMyPower, tvMyTicket, tvMyVehicle, tvNaviAssistDrive,
          tvRefineFriend, tvServiceWorkOrder, tvTestDrive);
    }
    // Turns the failing integer id back into its resource name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; once one lookup fails, the ids after it are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
