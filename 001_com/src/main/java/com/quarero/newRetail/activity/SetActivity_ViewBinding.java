/*
 * Binds SetActivity's annotated view fields by looking up each id in a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Each lookup goes through findRequiredViewAsType, which fails when the id is absent or the
 * view has another type, so a layout change that drops or retypes one of these views breaks
 * binding.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private SetActivity target;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.tv_out = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tv_out'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.iv_sos = Utils.findRequiredViewAsType(source, R.id.iv_sos, "field 'iv_sos'", ImageView.class);
    target.rl_sao = Utils.findRequiredViewAsType(source, R.id.rl_sao, "field 'rl_sao'", RelativeLayout.class);
    target.rl_dpassword = Utils.findRequiredViewAsType(source, R.id.rl_dpassword, "field 'rl_dpassword'", RelativeLayout.class);
    target.rl_cpassword = Utils.findRequiredViewAsType(source, R.id.rl_cpassword, "field 'rl_cpassword'", RelativeLayout.class);
    target.rl_zhu = Utils.findRequiredViewAsType(source, R.id.rl_zhu, "field 'rl_zhu'", RelativeLayout.class);
    target.rl_y = Utils.findRequiredViewAsType(source, R.id.rl_y, "field 'rl_y'", RelativeLayout.class);
    target.rl_f = Utils.findRequiredViewAsType(source, R.id.rl_f, "field 'rl_f'", RelativeLayout.class);
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    target.rl_label = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rl_label'", RelativeLayout.class);
    target.rl_sdk = Utils.findRequiredViewAsType(source, R.id.rl_sdk, "field 'rl_sdk'", RelativeLayout.class);
    target.rl_my = Utils.findRequiredViewAsType(source, R.id.rl_my, "field 'rl_my'", RelativeLayout.class);
    target.rl_limits = Utils.findRequiredViewAsType(source, R.id.rl_limits, "field 'rl_limits'", RelativeLayout.class);
    target.rl_yj = Utils.findRequiredViewAsType(source, R.id.rl_yj, "field 'rl_yj'", RelativeLayout.class);
    target.rl_user_preview = Utils.findRequiredViewAsType(source, R.id.rl_user_preview, "field 'rl_user_preview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_break = null;
    target.tv_out = null;
    target.tv_message = null;
    target.tv_label = null;
    target.iv_sos = null;
    target.rl_sao = null;
    target.rl_dpassword = null;
    target.rl_cpassword = null;
    target.rl_zhu = null;
    target.rl_y = null;
    target.rl_f = null;
    target.rl_message = null;
    target.rl_label = null;
    target.rl_sdk = null;
    target.rl_my = null;
    target.rl_limits = null;
    target.rl_yj = null;
    target.rl_user_preview = null;
  }
}
