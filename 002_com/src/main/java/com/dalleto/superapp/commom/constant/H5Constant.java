/*
 * Collects the web page addresses the app opens. These are environment base constants, full page
 * URLs built by appending routes to Config's H5 or M116 base, fixed absolute pages, and bare route
 * fragments with no host. The prefixed URLs are static finals computed once when this class is
 * first initialized, so they reflect whatever base Config returned at that moment. Two storage-key
 * names and two @StringDef annotations complete the set.
 */
package com.dalleto.superapp.commom.constant;

import androidx.annotation.StringDef;

/**
 * h5地址常量
 */
public class H5Constant {

    /**
     * 荣放 h5 地址
     */
    public static final String H5_BASE_URL_UAT = "https://uat.vendor.example/H5-RF";
    /**
     * These four are compile-time String constants. Config's base getters can therefore read them
     * without running this class's static initializer, which itself calls back into those getters
     * below.
     */
    public static final String H5_BASE_URL_PRO = "https://prod.vendor.example/H5-RF";

    public static final String H5_M116_BASE_URL_UAT = "https://uat.vendor.example/RF-APP-NEW/#";
    public static final String H5_M116_BASE_URL_PRO = "https://prod.vendor.example/RF-APP-NEW/#";

    /**
     * Built by concatenation during class initialization; a later Config.setH5BaseUrl does not
     * update this or the other prefixed URLs. It ends at params= so that a value can be appended.
     */
    public static final String URL_SIGN_IN = Config.getH5BaseUrl() + "/#/pages/my/sign/sign?params=";
    public static final String URL_SUGGESTION_FEEDBACK = Config.getH5BaseUrl() + "/#/pages/my/opinion/opinion";

    public static final String URL_LOVE_CAR = Config.getH5BaseUrl() + "/#/pages/lovecar/index/index";
    public static final String URL_USER_PERSONAL = Config.getH5BaseUrl() + "/#/pages/my/personal/personal";
    public static final String URL_USER_INTEGRAL = Config.getH5BaseUrl() + "/#/pages/my/integral/integral";
    public static final String URL_USER_MY_FOLLOW = Config.getH5BaseUrl() + "/#/pages/my/followfans/focus";
    public static final String URL_USER_MY_FANS = Config.getH5BaseUrl() + "/#/pages/my/followfans/fans";
    public static final String URL_USER_MY_PUBLISH = Config.getH5BaseUrl() + "/#/pages/my/publish/publish";
    public static final String URL_USER_MY_COLLECT = Config.getH5BaseUrl() + "/#/pages/my/collection/collection";
    public static final String URL_USER_MY_ORDER = Config.getH5BaseUrl() + "/#/pages/my/order/order?info=789";
    public static final String URL_USER_MY_ACTIVITY = Config.getH5BaseUrl() + "/#/pages/activity/mine/mine";
    public static final String URL_USER_MY_COUPON = Config.getH5BaseUrl() + "/#/pages/my/coupon/coupon";
    //
    public static final String URL_MSG_INTERACT = Config.getH5BaseUrl() + "/#/pages/my/message/interaction";
    public static final String URL_MSG_EVENT = Config.getH5BaseUrl() + "/#/pages/my/message/activity";
    public static final String URL_MSG_PUSH = Config.getH5BaseUrl() + "/#/pages/my/message/other";
    public static final String URL_MSG_SYSTEM = Config.getH5BaseUrl() + "/#/pages/my/message/system";
    //
    public static final String URL_VEHICLE_BUY_SOURCE = Config.getM116H5BaseUrl() + "/pages/lovecar/accountService/cpinfo/order";
    public static final String URL_VEHICLE_BUY_FLOW = Config.getM116H5BaseUrl() + "/pages/lovecar/accountService/flow/order";
    public static final String URL_VEHICLE_BT_KEY_MANUAL = Config.getM116H5BaseUrl() + "/pages/service/hisprotocol/hisprotocol?type=9&dataSources=rf";
    /**
     * Same route and base as URL_LOVE_CAR, built the same way.
     */
    public static final String URL_CAR_AD = Config.getH5BaseUrl() + "/#/pages/lovecar/index/index";
    // 门店列表
    public static final String URL_ALL_SHOPS = "https://prod.vendor.example/RF-TESTDRIVE/index.html#/pages/index/index";
    // 预约试驾
    public static final String URL_TEST_DRIVE_SHOP = "https://prod.vendor.example/RF-TESTDRIVE/index.html#/pages/index/bookNow";

    /**
     * 服务协议
     */
    public static final String SERVICE_PROTOCOL = "https://prod.vendor.example/pdf/protocol-RF.html";
    /**
     * 隐私政策
     */
    public static final String PRIVACY_POLICY = "https://prod.vendor.example/pdf/privacy-RF.html";
    /**
     * 用户注册协议
     */
    public static final String USER_REGISTER_PROTOCOL = "https://prod.vendor.example/H5/#/Agreement";
    /**
     * 微信支付url
     */
    public static final String APP_WX_PAY_URL = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb";

    /**
     * 详情页路径
     */
    public static final String URL_QUESTION_DETAIL = "/#/pages/discover/question/detail";  // 问答详情
    /**
     * Like the question-detail path above, these are routes without a host. They begin with /# to
     * follow a base that has no #, and the banner path ends in / so that a segment can be
     * appended.
     */
    public static final String URL_NEWS_DETAIL = "/#/pages/discover/news/detail";  // 资讯详情
    public static final String URL_MOMENT_DETAIL = "/#/pages/discover/cike/cike";  // 词刻详情
    public static final String URL_EVENT_DETAIL = "/#/pages/activity/activityDetail/activityDetail";
    public static final String URL_BANNER_CAR_TYPE = "/#/pages/lovecar/automall/";  // 爱车商城
    /**
     * 商城主页面
     */
    public static final String URL_SHOP_MALL_MAIN_PAGE = "https://mall.vendor.example/xh5/";

    /**
     * 商城获取token的页面
     */
    public static final String URL_SHOP_MALL_AUTH_PAGE = "https://mall.vendor.example/app/authLogin";
    /****************************************存储字段*****************************************/
    public static final String APP_H5_BASE_URL = "APP_H5_BASE_URL";
    /**
     * Same key strings that Config passes to SPUtil for the stored H5 and M116 bases.
     */
    public static final String APP_M116_H5_BASE_URL = "APP_M116_H5_BASE_URL";

    @StringDef(value = {
            H5_BASE_URL_UAT,
            H5_BASE_URL_PRO
    })
    public @interface H5BaseUrl {
    }

    /**
     * Same lint restriction for the two M116 base constants.
     */
    @StringDef(value = {
            H5_M116_BASE_URL_PRO,
            H5_M116_BASE_URL_UAT,
    })
    public @interface M116H5BaseUrl {
    }
}
