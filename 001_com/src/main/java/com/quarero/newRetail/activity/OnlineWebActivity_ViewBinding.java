/*
 * Wires the activity's layout views to its fields by id, using the window's decor view as the
 * search root, and routes taps on the back control to onViewClick through a debouncing listener.
 * unbind reverses this by nulling the fields and removing the listener, and it may run only once.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;

public class OnlineWebActivity_ViewBinding implements Unbinder {
  private OnlineWebActivity target;

  private View viewRlBack;

  @UiThread
  public OnlineWebActivity_ViewBinding(OnlineWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineWebActivity_ViewBinding(final OnlineWebActivity target, View source) {
    this.target = target;

    target.flBrowser = Utils.findRequiredViewAsType(source, R.id.fl_browser, "field 'flBrowser'", FrameLayout.class);
    target.mView = Utils.findRequiredView(source, R.id.tbar, "field 'mView'");
    View view;
    // Kept in viewRlBack so that unbind can remove the click listener set here; the lookup fails
    // with the field and method named in its message if the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineWebActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBrowser = null;
    target.mView = null;
    target.rlBack = null;
    target.tvTitle = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
