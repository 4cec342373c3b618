/*
 * Connects DateSelectActivity's views to its fields and sends their clicks to onViewClick, in the
 * form that Butter Knife uses for its generated binders. The constructor looks up each required
 * view, stores it in the activity's field, and keeps its own reference so that unbind can later
 * detach the click listener. unbind clears the target first and throws on a second call, so it
 * must run at most once per binding.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;

public class DateSelectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the generated listeners can forward to it; null afterwards marks the
   * binding as cleared.
   */
  private DateSelectActivity target;

  /**
   * Views kept only so unbind can remove the listeners set on them.
   */
  private View tvDateClick;
  private View etStartTimeClick;
  private View etEndTimeClick;
  private View btnSubmitClick;
  private View rlBackClick;

  public DateSelectActivity_ViewBinding(DateSelectActivity target) {
    // Without an explicit source view, lookups start from the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DateSelectActivity_ViewBinding(final DateSelectActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description string is used in the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClick = view;
    // A debouncing listener forwards the click to onViewClick, which decides by view id what to
    // do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_start_time, "field 'etStartTime' and method 'onViewClick'");
    target.etStartTime = Utils.castView(view, R.id.et_start_time, "field 'etStartTime'", EditText.class);
    etStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_end_time, "field 'etEndTime' and method 'onViewClick'");
    target.etEndTime = Utils.castView(view, R.id.et_end_time, "field 'etEndTime'", EditText.class);
    etEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rl_back has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DateSelectActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.btn_submit = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvDateClick.setOnClickListener(null);
    tvDateClick = null;
    etStartTimeClick.setOnClickListener(null);
    etStartTimeClick = null;
    etEndTimeClick.setOnClickListener(null);
    etEndTimeClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
  }
}
