package com.dalleto.superapp.commom.constant;

/**
 * 注销状态
 */
public final class LogoutStatus {
    /**
     * 未注销
     */
    public static final int STATUS_CANCEL = 0;

    /**
     * 申请注销
     */
    public static final int STATUS_APPLY = 1;
    /**
     * 注销成功
     */
    public static final int STATUS_SUCCESS = 2;
    /**
     * 注销失败
     */
    public static final int STATUS_FAIL = 3;
}
