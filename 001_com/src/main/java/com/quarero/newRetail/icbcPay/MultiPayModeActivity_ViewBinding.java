// Generated code from Butter Knife. Do not modify!
package com.quarero.newRetail.icbcPay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quarero.newRetail.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MultiPayModeActivity_ViewBinding implements Unbinder {
  private MultiPayModeActivity target;

  private View view7f0902fe;

  private View view7f09010f;

  private View view7f090114;

  private View view7f09010e;

  private View view7f091f79;

  private View view7f091f25;

  @UiThread
  public MultiPayModeActivity_ViewBinding(MultiPayModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiPayModeActivity_ViewBinding(final MultiPayModeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_epay, "field 'cbEpay' and method 'onCheckedChanged'");
    target.cbEpay = Utils.castView(view, R.id.cb_epay, "field 'cbEpay'", CheckBox.class);
    view7f09010f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wxpay, "field 'cbWxpay' and method 'onCheckedChanged'");
    target.cbWxpay = Utils.castView(view, R.id.cb_wxpay, "field 'cbWxpay'", CheckBox.class);
    view7f090114 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onCheckedChanged'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view7f09010e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f091f79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f091f25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiPayModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlBack = null;
    target.cbEpay = null;
    target.cbWxpay = null;
    target.cbAlipay = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    ((CompoundButton) view7f09010f).setOnCheckedChangeListener(null);
    view7f09010f = null;
    ((CompoundButton) view7f090114).setOnCheckedChangeListener(null);
    view7f090114 = null;
    ((CompoundButton) view7f09010e).setOnCheckedChangeListener(null);
    view7f09010e = null;
    view7f091f79.setOnClickListener(null);
    view7f091f79 = null;
    view7f091f25.setOnClickListener(null);
    view7f091f25 = null;
  }
}
