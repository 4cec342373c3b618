// Generated code from Butter Knife. Do not modify!
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.NoListview;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MySDKActivity_ViewBinding implements Unbinder {
  private MySDKActivity target;

  @UiThread
  public MySDKActivity_ViewBinding(MySDKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySDKActivity_ViewBinding(MySDKActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
    target.tv_san = Utils.findRequiredViewAsType(source, R.id.tv_san, "field 'tv_san'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySDKActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_break = null;
    target.scrollview = null;
    target.listview = null;
    target.tv_san = null;
  }
}
