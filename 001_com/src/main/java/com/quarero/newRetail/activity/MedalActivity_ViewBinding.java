/*
 * Copies the four views that MedalActivity needs from a source view into the activity's fields by
 * resource id, and clears them again on unbind. Each lookup is required, so a missing id or a
 * wrong view type fails at bind time.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarero.newRetail.R;
import com.quarero.newRetail.view.NoListview;

public class MedalActivity_ViewBinding implements Unbinder {
  private MedalActivity target;

  public MedalActivity_ViewBinding(MedalActivity target) {
    // With no source given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MedalActivity_ViewBinding(MedalActivity target, View source) {
    this.target = target;

    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoListview.class);
    target.list_medaal = Utils.findRequiredViewAsType(source, R.id.list_medaal, "field 'list_medaal'", NoListview.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MedalActivity target = this.target;
    // After the first unbind the target is null, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_break = null;
    target.listview = null;
    target.list_medaal = null;
    target.scrollview = null;
  }
}
