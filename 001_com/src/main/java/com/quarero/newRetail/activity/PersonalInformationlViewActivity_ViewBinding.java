// Generated code from Butter Knife. Do not modify!
package com.quarero.newRetail.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.view.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PersonalInformationlViewActivity_ViewBinding implements Unbinder {
  private PersonalInformationlViewActivity target;

  @UiThread
  public PersonalInformationlViewActivity_ViewBinding(PersonalInformationlViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationlViewActivity_ViewBinding(PersonalInformationlViewActivity target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.et_personal = Utils.findRequiredViewAsType(source, R.id.et_personal, "field 'et_personal'", TextView.class);
    target.rl_break = Utils.findRequiredViewAsType(source, R.id.rl_break, "field 'rl_break'", RelativeLayout.class);
    target.tv_out = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tv_out'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationlViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.et_name = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.tv_birthday = null;
    target.et_personal = null;
    target.rl_break = null;
    target.tv_out = null;
  }
}
