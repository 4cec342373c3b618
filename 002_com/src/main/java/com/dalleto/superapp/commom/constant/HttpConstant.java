package com.dalleto.superapp.commom.constant;

/**
 * H5 page addresses that the app opens, built on the M116 H5 base (Config.getM116H5BaseUrl).
 * Like H5Constant they are fixed when the class is first loaded, from the base set at that time.
 */
public class HttpConstant {

    private static final String H5 = Config.getM116H5BaseUrl();
    private static final String PROTOCOL = H5 + "/pages/service/hisprotocol/hisprotocol";

    /** Agreements, titled by WebPrivacyActivity from their type. */
    public static final String API_USER_PROTOCOL_LINK = PROTOCOL + "?type=3&dataSources=rf";
    public static final String API_USER_PRIVACY_LINK = PROTOCOL + "?type=1&dataSources=rf";
    public static final String URL_USER_SERVICES = PROTOCOL + "?type=2&dataSources=rf";
    public static final String API_ABSTRACT_PRIVACY_LINK = PROTOCOL + "?type=4&dataSources=rf";
    public static final String API_THIRD_PARTY_SHARE_INFO_LINK = PROTOCOL + "?type=6&dataSources=rf";
    public static final String URL_IMPORTANT_INFO = PROTOCOL + "?type=7&dataSources=rf";

    /** Community detail pages; the caller appends "?id=" or "?authorNo=". */
    public static final String API_ENTER_INFORMATION_SPECIFIC = H5 + "/pages/discover/information/detail";
    public static final String API_ENTER_DYNAMIC_SPECIFIC = H5 + "/pages/discover/dynamic/detail";
    public static final String API_ENTER_QUESTION_SPECIFIC = H5 + "/pages/discover/question/detail";
    public static final String API_ENTER_PERSONAL_SPECIFIC = H5 + "/pages/discover/personal/personal";

    /** The user's own lists. */
    public static final String API_ENTER_MY_CONCERN = H5 + "/pages/my/followfans/focus";
    public static final String API_ENTER_MY_FANS = H5 + "/pages/my/followfans/fans";
    public static final String API_ENTER_MY_PUBLISH = H5 + "/pages/my/publish/publish";
    public static final String API_ENTER_MY_COLLECTOR = H5 + "/pages/my/collection/collection";
    public static final String API_ENTER_MY_EVALUATE = H5 + "/pages/my/evaluate/evaluate";
    public static final String API_ENTER_MY_POWER = H5 + "/pages/my/power/power";
    public static final String URL_MY_ORDER = H5 + "/pages/my/order/order";
    public static final String USER_REFINE_FRIEND = H5 + "/pages/my/partner/partner";

    /** Points. */
    public static final String API_ENTER_SIGN_IN = H5 + "/pages/my/sign/sign";
    public static final String API_ENTER_CREDITS_LOTTERY = H5 + "/pages/my/integral/lottery";
    public static final String API_ENTER_CREDITS_RULE = H5 + "/pages/my/integral/rule";
    public static final String API_ENTER_SERVICE_TICKET = H5 + "/pages/my/coupon/coupon";
    public static final String API_LOVE_TICKETS = H5 + "/pages/lovecar/ticket/ticket";

    /** Buying, test drive and service. */
    public static final String API_ENTER_TEST_DRIVE = H5 + "/pages/lovecar/testdrive/testdrive";
    public static final String API_ENTER_TEST_DRIVE_ORDER = H5 + "/pages/my/testdrive/order";
    public static final String API_ORDER_CAR_NOW = H5 + "/pages/lovecar/order/order";
    public static final String API_SEE_DETAIL = H5 + "/pages/lovecar/detail/detail";
    public static final String API_ENTER_DRIVE_EXAM = H5 + "/pages/service/exam/exam";
    public static final String API_ENTER_SATISFACTION_SURVEY = H5 + "/pages/service/survey/survey";
}
