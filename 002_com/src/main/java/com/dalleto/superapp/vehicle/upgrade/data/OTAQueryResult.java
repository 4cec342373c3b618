/*
 * Source-retained int codes for the result of an OTA upgrade query, so the annotation only marks
 * int values at compile time. Negative codes mean no update, failure or an unregistered service;
 * positive codes follow booking, sending and installing.
 */
package com.dalleto.superapp.vehicle.upgrade.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * OTA查询结果
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OTAQueryResult {

    int NO_NEW_VERSION = -1;
    /**
     * 查询失败
     */
    int QUERY_FAILED = -2;

    /**
     * 请先注册远程升级服务 -3
     */
    int PLZ_REGISTER_OTA = -3;

    /**
     * 有新版本
     */
    int HAS_NEW_VERSION = 1;

    /**
     * 有新预约
     */
    int HAS_BOOKING = 2;

    /**
     * 正在升级 3
     */
    int SEND_INSTALL_ING = 3;

    /**
     * 下发成功 4
     */
    int SEND_INSTALL_SUCCESS = 4;

    /**
     * Installation has begun; a final code of 6, 7 or 8 follows.
     */
    int INSTALL_START = 5;

    /**
     * 安装失败 可重试 6
     */
    int INSTALL_FAIL_CAN_RETRY = 6;

    /**
     * 安装失败 不可重试 7
     */
    int INSTALL_FAIL_CANNOT_RETRY = 7;

    /**
     * 安装成功 8
     */
    int INSTALL_SUCCESS = 8;

}
