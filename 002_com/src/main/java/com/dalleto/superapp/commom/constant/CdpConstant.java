/*
 * Collects the string names for events and their properties: event codes, property keys and the
 * fixed Chinese values those properties take. Most events come as an _ID code paired with a _NAME
 * label, while property keys such as LOGIN_TYPE, CLICK_POSITION and CLICK_TYPE sit beside their
 * allowed values. Every field is public static but not final, so any code can reassign one and
 * every later reader sees the new text.
 */
package com.dalleto.superapp.commom.constant;

public class CdpConstant {

    /**
     * The leading dollar sign is part of the value, which sets this code apart from the plain
     * snake_case codes below.
     */
    public static String APP_CLICK = "$AppClick";
    /**
     * Property key whose values are LOGIN_TYPE_1 to LOGIN_TYPE_3 below, one per login method.
     */
    public static String LOGIN_TYPE = "login_type";

    public static String LOGIN_SUCCESS_PRE = "login_success_pre";
    public static String LOGIN_TYPE_1 = "验证码登录";

    public static String LOGIN_TYPE_2 = "微信登录";

    public static String LOGIN_TYPE_3 = "一键登录";

    public static String TENANT_ID = "tenantID";

    /**
     * Holds the same text as AppConstant.REFINE_CHANNEL_ID, but as a separate field, so changing
     * one leaves the other unchanged.
     */
    public static String TENANT_NAME = "7";

    public static String POST_NAME = "post_name";

    public static String POST_ID = "post_id";

    public static String QUESTIONSANSWERS_TITLE = "questionsanswers_title";

    public static String QUESTIONSANSWERS_ID = "questionsanswers_id";

    /**
     * Follow and unfollow come as separate ID and NAME pairs rather than one event with a state
     * property.
     */
    public static String AUTHOR_FOLLOW_ID = "author_follow";

    public static String AUTHOR_FOLLOW_NAME = "关注作者";

    public static String AUTHOR_NOTFOLLOW_ID = "author_notfollow";

    public static String AUTHOR_NOTFOLLOW_NAME = "取消关注作者";

    public static String CAR_WINDOW = "car_window";

    public static String CAR_LOCK = "car_lock";

    public static String CAR_SERIES = "car_series";

    public static String APPOINTMENT_FOR_CHARGING = "appointment_for_charging";

    /**
     * The VEHICLE_ prefix is only in the field name; the string itself is car_record.
     */
    public static String VEHICLE_CAR_RECORD = "car_record";

    public static String BLUETOOTH_KEY = "bluetooth_key";

    public static String TRAFFIC_QUERY = "traffic_query";

    public static String AIR_CONDITIONAL = "air_conditional";

    public static String REMOTE_BOOT = "remote_boot";

    public static String REMOTE_SHUTDOWN = "remote_shutdown";

    public static String CAR_SUN_ROOF = "car_sunroof";

    public static String CAR_TRUNK = "car_trunk";

    /**
     * The value writes carcontrol without an underscore, unlike the field name.
     */
    public static String CAR_CONTROL_VIEW = "carcontrol_view";

    public static String WHISTLE = "whistle";

    public static String AUTHORIZE_ACTIVATION = "authorize_activation";

    public static String VEHICLE_CONDITION = "vehicle_condition";

    public static String CAR_CODE = "car_code";

    public static String TAB_NAME = "tab_name";

    /**
     * Three channel labels stored as plain values, with no matching code constants.
     */
    public static String CHANNEL1 = "了解RF8";
    public static String CHANNEL2 = "车型美图";
    public static String CHANNEL3 = "详细配置";

    public static String BANNER_NAME = "banner_name";

    public static String SHOP_NAME = "shop_name";

    public static String EVENT_NAME = "event_name";

    public static String EVENT_ID = "event_id";

    /**
     * Releasing a post and, further down, releasing a question share the release_ prefix in their
     * codes.
     */
    public static String RELEASE_POST_ID = "release_post";
    public static String RELEASE_POST_NAME = "发布帖子";

    public static String QUESTIONSANSWERS_LIKE_ID = "questionsanswers_like";
    public static String QUESTIONSANSWERS_LIKE_NAME = "问答点赞";

    public static String QUESTIONSANSWERS_NOTLIKE_ID = "questionsanswers_notlike";
    public static String QUESTIONSANSWERS_NOTLIKE_NAME = "取消问答点赞";


    /**
     * This click has four position values below and two click-type values at
     * CLICK_SALE_TYPE_VALUE_MESSAGE and CLICK_SALE_TYPE_VALUE_PHONE.
     */
    public static String CLICK_SALE_ID = "click_sale";
    public static String CLICK_SALE_NAME = "销售顾问资讯";

    public static String CLICK_SALE_POSITION_VALUE_1 = "发现页顶部";
    public static String CLICK_SALE_POSITION_VALUE_2 = "购车页-车辆详情页面";
    public static String CLICK_SALE_POSITION_VALUE_3 = "购车页-页面中部";
    public static String CLICK_SALE_POSITION_VALUE_4 = "我的页面";

    public static String PIC_TYPE = "pic_type";

    public static String CHECK_POSITION = "check_position";

    public static String CLICK_BOOKDRIVE_ID = "click_bookdrive";
    public static String CLICK_BOOKDRIVE_NAME = "点击预约试驾";

    public static String CLICK_CARORDER_ID = "click_carorder";
    public static String CLICK_CARORDER_NAME = "点击车辆订购";

    /**
     * Despite the CLICK_ prefix in the field name, the code is release_questionsanswers.
     */
    public static String CLICK_QUESTIONSANSWERS_ID = "release_questionsanswers";
    public static String CLICK_QUESTIONSANSWERS_NAME = "发布问答";


    /**
     * Property key whose seven values below each name a page of the app.
     */
    public static String CLICK_POSITION = "click_position";
    public static String CLICK_POSITION_RECOMMEND = "推荐页";
    public static String CLICK_POSITION_FOCUS = "关注页";
    public static String CLICK_POSITION_VEHICLE = "购车页";
    public static String CLICK_POSITION_DISCOVER = "发现页";
    public static String CLICK_POSITION_MIME = "我的页";
    public static String CLICK_POSITION_SERVER = "服务页";
    public static String CLICK_POSITION_ANSWER = "问答页";


    public static String CAR_MANAGEMENT = "car_management";
    public static String UPGRADE = "upgrade";

    /**
     * An event code with no NAME label paired to it.
     */
    public static String LOGIN_PAGEVIEW = "login_pageview";

    public static String LOGIN_CLICK_ID = "login_click";
    public static String LOGIN_CLICK_NAME = "点击登录提交";

    public static String TAB_CLICK_ID = "tab_click";
    public static String TAB_CLICK_NAME = "tab点击";

    public static String POST_CLICK_ID = "post_click";
    public static String POST_CLICK_NAME = "帖子点击";

    public static String POST_LIKE_ID = "post_like";
    public static String POST_LIKE_NAME = "帖子点赞";

    public static String POST_NOTLIKE_ID = "post_notlike";
    public static String POST_NOTLIKE_NAME = "帖子取消点赞";

    public static String QUESTIONSANSWERS_CLICK_ID = "questionsanswers_click";
    public static String QUESTIONSANSWERS_CLICK_NAME = "问答点击";

    public static String CLICK_TYPE = "click_type";
    public static String CLICK_SALE_TYPE_VALUE_MESSAGE = "消息点击";
    public static String CLICK_SALE_TYPE_VALUE_PHONE = "拨打电话";

    public static String VIEW_CARPICTURES_ID = "view_carpictures";

    public static String VIEW_CARPICTURES_NAME = "车型美图浏览";

    public static String BANNER_CLICK_ID = "banner_click";
    public static String BANNER_CLICK_NAME = "banner点击";
}
