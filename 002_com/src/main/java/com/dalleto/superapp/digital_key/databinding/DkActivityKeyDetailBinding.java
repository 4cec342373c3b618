/*
 * Wraps a second screen layout, holding a button, three edit texts, an image view, five text views
 * and a nested title bar binding in typed final fields. Both inflate methods funnel into bind,
 * which resolves the eleven children in a fixed order. bind then either returns a fully populated
 * instance or throws, naming the first view it could not find.
 */
package com.dalleto.superapp.digital_key.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalleto.superapp.commom.view.DebouncingButton;
import com.dalleto.superapp.common.databinding.CommonTitleBarBinding;
import com.dalleto.superapp.digital_key.R;

public final class DkActivityKeyDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so this layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DebouncingButton btnGenerateCode;

  @NonNull
  public final EditText etDatetimeEnd;

  @NonNull
  public final EditText etDatetimeStart;

  @NonNull
  public final EditText etLimitCount;

  /**
   * Holds a binding built from the title bar child, not the raw view, so the title bar's controls
   * are reached through this object.
   */
  @NonNull
  public final CommonTitleBarBinding inTitleBar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDatetimeEnd;

  @NonNull
  public final TextView tvDatetimeStart;

  @NonNull
  public final TextView tvKeyId;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvVin;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked non-null.
   */
  private DkActivityKeyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DebouncingButton btnGenerateCode, @NonNull EditText etDatetimeEnd,
      @NonNull EditText etDatetimeStart, @NonNull EditText etLimitCount,
      @NonNull CommonTitleBarBinding inTitleBar, @NonNull ImageView ivQrCode,
      @NonNull TextView tvDatetimeEnd, @NonNull TextView tvDatetimeStart,
      @NonNull TextView tvKeyId, @NonNull TextView tvLimitCount, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.btnGenerateCode = btnGenerateCode;
    this.etDatetimeEnd = etDatetimeEnd;
    this.etDatetimeStart = etDatetimeStart;
    this.etLimitCount = etLimitCount;
    this.inTitleBar = inTitleBar;
    this.ivQrCode = ivQrCode;
    this.tvDatetimeEnd = tvDatetimeEnd;
    this.tvDatetimeStart = tvDatetimeStart;
    this.tvKeyId = tvKeyId;
    this.tvLimitCount = tvLimitCount;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkActivityKeyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkActivityKeyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, while a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dk_activity_key_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkActivityKeyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the first absent view in this order is the one
      // named in the exception.
      id = R.id.btn_generate_code;
      DebouncingButton btnGenerateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateCode == null) {
        break missingId;
      }

      id = R.id.et_datetime_end;
      EditText etDatetimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (etDatetimeEnd == null) {
        break missingId;
      }

      id = R.id.et_datetime_start;
      EditText etDatetimeStart = ViewBindings.findChildViewById(rootView, id);
      if (etDatetimeStart == null) {
        break missingId;
      }

      id = R.id.et_limit_count;
      EditText etLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (etLimitCount == null) {
        break missingId;
      }

      id = R.id.in_title_bar;
      View inTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (inTitleBar == null) {
        break missingId;
      }
      // Runs only once the title bar view exists; its own children are then resolved by
      // CommonTitleBarBinding.bind.
      CommonTitleBarBinding binding_inTitleBar = CommonTitleBarBinding.bind(inTitleBar);

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_datetime_end;
      TextView tvDatetimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_datetime_start;
      TextView tvDatetimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetimeStart == null) {
        break missingId;
      }

      id = R.id.tv_key_id;
      TextView tvKeyId = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyId == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new DkActivityKeyDetailBinding((RelativeLayout) rootView, btnGenerateCode,
          etDatetimeEnd, etDatetimeStart, etLimitCount, binding_inTitleBar, ivQrCode, tvDatetimeEnd,
          tvDatetimeStart, tvKeyId, tvLimitCount, tvVin);
    }
    // For example, if tv_vin is absent, id still holds R.id.tv_vin when the block is left, and the
    // message ends in id/tv_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
