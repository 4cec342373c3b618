package com.dalleto.superapp.commom.constant;

/**
 * H5 page addresses that the app opens, built on the M116 H5 base (Config.getM116H5BaseUrl) or
 * taken from H5Constant where that names the page. Like H5Constant they are fixed when the class is
 * first loaded, from the base set at that time.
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

    /**
     * Community detail pages; the caller appends "?id=" or "?authorNo=". Information and dynamic
     * (cike) details are the M116 pages Util.gotoH5Path and the push receiver open; the question
     * detail and the personal page are those of M116DiscoverUseCase.goDetailPage and H5Constant.
     */
    public static final String API_ENTER_INFORMATION_SPECIFIC = H5 + "/pages/information/detail";
    public static final String API_ENTER_DYNAMIC_SPECIFIC = H5 + "/pages/cike/detail";
    public static final String API_ENTER_QUESTION_SPECIFIC = Config.getH5BaseUrl() + H5Constant.URL_QUESTION_DETAIL;
    public static final String API_ENTER_PERSONAL_SPECIFIC = H5Constant.URL_USER_PERSONAL;

    /** The user's own lists, as H5Constant names them (WebFragment knows the order page by its path). */
    public static final String API_ENTER_MY_CONCERN = H5Constant.URL_USER_MY_FOLLOW;
    public static final String API_ENTER_MY_FANS = H5Constant.URL_USER_MY_FANS;
    public static final String API_ENTER_MY_PUBLISH = H5Constant.URL_USER_MY_PUBLISH;
    public static final String API_ENTER_MY_COLLECTOR = H5Constant.URL_USER_MY_COLLECT;
    public static final String API_ENTER_MY_EVALUATE = H5 + "/pages/my/evaluate/evaluate";
    public static final String API_ENTER_MY_POWER = H5 + "/pages/my/power/power";
    public static final String URL_MY_ORDER = H5Constant.URL_USER_MY_ORDER;
    public static final String USER_REFINE_FRIEND = H5 + "/pages/my/partner/partner";

    /** Points. */
    public static final String API_ENTER_SIGN_IN = H5Constant.URL_SIGN_IN;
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
