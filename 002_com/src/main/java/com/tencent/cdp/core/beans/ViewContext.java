/*
 * Immutable pair of an Activity and a View, both set once in the constructor.
 */
package com.tencent.cdp.core.beans;

import android.app.Activity;
import android.view.View;

public class ViewContext {
  public final Activity activity;
  public final View view;

  public ViewContext(Activity activity, View view) {
    this.activity = activity;
    this.view = view;
  }
}
