/*
 * Stand-in for Umeng share (com.umeng.socialize): the platforms the code names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
