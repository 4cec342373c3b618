/*
 * Butter Knife binding that finds six views by id under a root view and assigns them to
 * MyCollectionActivity's fields; unbind clears them again and may run only once.
 */
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.NoListview;

public class MyCollectionActivity_ViewBinding implements Unbinder {

    private MyCollectionActivity target;
    /**
     * Uses the activity window's decor view as the root to search for views.
     */
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
        // different type.
        target.rl_break = Utils.findRequiredViewAsType(source,
                R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tv_title'", TextView.class);
        target.sRefresh = Utils.findRequiredViewAsType(source,
                R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
        target.listview = Utils.findRequiredViewAsType(source,
                R.id.listview, "field 'listview'", NoListview.class);
        target.ll_shuju = Utils.findRequiredViewAsType(source,
                R.id.ll_shuju, "field 'll_shuju'", LinearLayout.class);
        target.rl_add = Utils.findRequiredViewAsType(source,
                R.id.rl_add, "field 'rl_add'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call is detected.
        this.target = null;

        target.rl_break = null;
        target.tv_title = null;
        target.sRefresh = null;
        target.listview = null;
        target.ll_shuju = null;
        target.rl_add = null;

    }
}
