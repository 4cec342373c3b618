package com.dalleto.superapp.commom.constant;

/**
 * 广播通讯
 */
public class BroadcastAction {

    /** 预约充电 设置完毕成功 广播 */
    public static final String ACTION_SET_BOOK_CHARGE_SUCCESS = "ACTION_SET_BOOK_CHARGE_SUCCESS";

}
