// Stand-in for mPaaS AntUI: one entry of an AUCardMenu.
package com.alipay.mobile.antui.iconfont.model;

public class MessagePopItem {
    public String title;
    public IconInfo icon;
}
