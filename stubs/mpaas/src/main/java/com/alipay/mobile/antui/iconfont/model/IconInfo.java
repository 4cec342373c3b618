// Stand-in for mPaaS AntUI: the icon of a menu item.
package com.alipay.mobile.antui.iconfont.model;

import android.graphics.drawable.Drawable;

public class IconInfo {
    public int type;
    public Drawable drawable;
}
