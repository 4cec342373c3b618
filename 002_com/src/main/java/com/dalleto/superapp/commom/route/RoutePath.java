/*
 * Holds the constants the modules share for routing: ARouter paths of the form /group/Name, Bundle
 * keys whose values equal their own field names, request codes and bit flags. RouteUtil builds
 * postcards from these paths and puts values under these keys, so the sender and the receiving
 * page must use the same constant or the extra arrives missing. ARouter groups routes by the first
 * path segment and loads a group's route table when one of its paths is first used. The
 * REQUEST_CODE ints can be passed to RouteUtil.navigateForResult and come back unchanged in
 * onActivityResult. COMMON_JSON_SERVICE must stay equal to the @Route path on JsonServiceImpl,
 * since ARouter finds that serializer by it.
 */
package com.dalleto.superapp.commom.route;

/**
 * 跳转地址常量类
 */
public class RoutePath {

    //页面请求码
    public static class REQUEST_CODE {
        //登录后跳转ec
        public static final int GO_EC_AFTER_LOGIN = 1;
        //请求到发表-动态页面
        public static final int PUBLISH_MOMENT = 2;
    }

    //Bundle传递参数的key常量
    public static class KEY {
        /**
         * Like every KEY here, the value equals the field name; changing a value breaks any page
         * that still reads the old string, since Bundle lookups match the exact text.
         */
        public static final String GRANT_DATA = "GRANT_DATA";

        //跳转路径
        public static final String REDIRECT_ROUTE_PATH = "REDIRECT_ROUTE_PATH";

        //跳转类型
        public static final String REDIRECT_TYPE = "REDIRECT_TYPE";
        /**
         * Model code and model name are separate keys so both can travel in one navigation, for
         * example through the two-string navigateWithString overload in RouteUtil.
         */
        public static final String VEHICLE_MODEL_CODE = "VEHICLE_MODEL_CODE";
        public static final String VEHICLE_MODEL_NAME = "VEHICLE_MODEL_NAME";

        //是否虚拟车
        public static final String IS_VIRTUAL = "IS_VIRTUAL";

        //是否隐藏主页面传过来的标题
        public static final String HIDE_TITLE = "HIDE_TITLE";

        //虚拟体验：是否来自从我的服务
        public static final String FROM_SERVER_FRAGMENT = "FROM_SERVER_FRAGMENT";

        /**
         * Keys share one Bundle on the target page, so no two keys in this class may have the same
         * value, or one extra would overwrite the other.
         */
        public static final String CREDITS_TO_MALL_FRAGMENT = "CREDITS_TO_MALL_FRAGMENT";
        //跳转主页tab key
        public static final String MAIN_TAB_TYPE = "MAIN_TAB_TYPE";

        /**
         * WEB_URL and WEB_TITLE are written by RouteUtil.navigateWeb and navigateWebFragment
         * together with REDIRECT_TYPE as an int, so the web pages must read the title as a String
         * and the type as an int.
         */
        public static final String WEB_URL = "WEB_URL";
        //web title
        public static final String WEB_TITLE = "WEB_TITLE";
        /**
         * ROUTE_DATA and ROUTE_DATA2 are generic payload keys; having two lets one navigation
         * carry two values, and the type each holds is set by whichever caller writes it.
         */
        public static final String ROUTE_DATA = "ROUTE_DATA";
        public static final String ROUTE_DATA2 = "ROUTE_DATA2";
        public static final String CALLER = "CALLER";
    }

    /**
     * Flags are distinct powers of two, so several fit in one int: NEED_LOGIN_FIRST_REDIRECT |
     * NEED_PERMISSION_LOCATION is 0x01 | 0x04 = 5, and one flag is tested with (value & flag) !=
     * 0. A new flag must take the next free bit, 0x10, to stay separable.
     */
    public static class Extra {
        /**
         * 0x01 需先要登录
         */
        public final static int NEED_LOGIN_FIRST_REDIRECT = 0x01;

        /**
         * 0x02 需先获取蓝牙权限
         */
        public final static int NEED_PERMISSION_BLUETOOTH = 0x02;

        /**
         * 0x04 需开启GPS定位
         */
        public final static int NEED_PERMISSION_LOCATION = 0x04;

        /**
         * 0x08  需先要登录
         */
        public final static int NEED_LOGIN_FIRST_HINT = 0x08;
    }

    //系统base页面
    public final static String COMMON_WEB_ACTIVITY = "/common/WebActivity";
    /**
     * The privacy route is separate from COMMON_WEB_ACTIVITY; RouteUtil.navigatePrivacyWeb sends
     * it only WEB_URL, with no title or redirect type.
     */
    public final static String COMMON_WEB_ACTIVITY_PRIVACY = "/common/WebActivityPrivacy";
    /**
     * RouteUtil casts the result of navigating to this path to Fragment, so the class registered
     * here must be a Fragment.
     */
    public final static String COMMON_WEB_FRAGMENT = "/common/WebFragment";
    //调试页面
    public final static String COMMON_DEBUG_FRAGMENT = "/common/DebugFragment";
    //json 解析服务
    public final static String COMMON_JSON_SERVICE = "/common/JsonService";
    //customer Activity
    public final static String CUSTOMER_WEB_ACTIVITY = "/common/CustomerActivity";

    //mall
    public final static String MALL_MALL_FRAGMENT = "/mall/MallFragment";

    //server
    public final static String SERVER_FRAGMENT = "/server/ServerFragment";
    /**
     * These two share the /server group with SERVER_FRAGMENT and SERVER_NEWS_ACTIVITY, so opening
     * any one of them loads the route entries of all four.
     */
    public final static String SERVER_POINT_ACTIVITY = "/server/PointsActivity";
    public final static String SERVER_COMMENTS_ACTIVITY = "/server/CommentsActivity";

    //user 模块路由
    public final static String USER_USER_SERVICE = "/user/UserService";
    public final static String USER_USER_FRAGMENT = "/user/UserFragment";
    public final static String USER_TEST_FRAGMENT = "/user/TestFragment";

    /**
     * Three separate fragment routes whose names differ only by login state;
     * RouteUtil.navigateFragment can create each one on its own from its path.
     */
    public final static String USER_MINE_FRAGMENT = "/user/UserMineFragment";
    public final static String USER_MINE_UN_LOGIN_FRAGMENT = "/user/UserMineUnLoginFragment";
    public final static String USER_MINE_LOGIN_FRAGMENT = "/user/UserMineLoginFragment";
    /**
     * This scan route lives in the /user group and is distinct from VEHICLE_SCAN_CODE_ACTIVITY,
     * which is in the /vehicle group.
     */
    public final static String USER_SCAN_ACTIVITY = "/user/ScanActivity";

    //登录注册
    public final static String USER_LOGIN_ACTIVITY = "/user/LoginActivity";
    public final static String USER_REGISTER_ACTIVITY = "/user/RegisterActivity";

    //个人中心
    public final static String USER_EDIT_PERSONAL_INFO_ACTIVITY = "/user/EditPersonalInfoActivity";
    public final static String USER_SETTING_PERSONAL_ACTIVITY = "/user/SettingPersonalActivity";

    /**
     * The two forgotten-password routes have separate paths, one for the login password and one
     * for the operate password.
     */
    public final static String USER_FORGET_LOGIN_PASSWORD_ACTIVITY = "/user/ForgetLoginPasswordActivity";
    public final static String USER_FORGET_OPERATE_PASSWORD_ACTIVITY = "/user/ForgetOperatePasswordActivity";

    public final static String USER_SMS_LOGIN_ACTIVITY = "/user/SmsLoginActivity";

    public final static String USER_INPUT_SMS_CODE_ACTIVITY = "/user/InputSmsCodeActivity";

    public final static String USER_FEEDBACK_ACTIVITY = "/user/FeedbackActivity";

    public final static String USER_FEEDBACK_RECORD_ACTIVITY = "/user/FeedbackRecordActivity";

    public final static String USER_MY_CREDITS_ACTIVITY = "/user/MyCreditsActivity";

    public final static String USER_MY_CREDITS_SPECIFIC_ACTIVITY = "/user/MyCreditsSpecificActivity";

    public final static String USER_INVITER_ACTIVITY = "/user/InviterActivity";

    //消息
    public final static String USER_MY_MESSAGE_ACTIVITY = "/user/MyMessageActivity";

    public final static String USER_PERMISSION_SETTING_ACTIVITY = "/user/PermissionSettingActivity";

    /**
     * USER_SETTING_ACTIVITY, USER_SETTING_PERSONAL_ACTIVITY and these account and notification
     * settings are distinct paths and must not be swapped.
     */
    public final static String USER_SETTING_ACCOUNT_BIND_ACTIVITY = "/user/SettingAccountBindActivity";
    public final static String USER_SETTING_ACTIVITY = "/user/SettingActivity";
    public final static String USER_SETTING_NOTIFY_MESSAGE_ACTIVITY = "/user/SettingNotifyMessageActivity";
    //修改密码
    public final static String USER_CHANGE_PASSWORD_ACTIVITY = "/user/ChangePasswordActivity";
    public final static String USER_CANCEL_ACCOUNT_ACTIVITY = "/user/CancelAccountActivity";

    //数字钥匙
    public final static String DK_DIGITAL_KEY_ACTIVITY = "/digital_key/DigitalKeyActivity";
    /**
     * The group segment contains an underscore, so these routes form the digital_key group and
     * load apart from the /vehicle key routes below.
     */
    public final static String DK_KEY_DETAIL_ACTIVITY = "/digital_key/KeyDetailActivity";

    //首页 模块
    public final static String HOME_MAIN_ACTIVITY = "/home/MainActivity";
    public final static String HOME_FROM_GAODE_ACTIVITY = "/home/VehicleStartFromGaodeActivity";
    public final static String HOME_TEMP_ACTIVITY = "/home/TempActivity";

    //朋友
    public final static String FRIEND_FRIEND_FRAGMENT = "/friend/FriendFragment";

    //新闻
    public final static String SERVER_NEWS_ACTIVITY = "/server/NewsActivity";

    //发现
    public final static String DISCOVER_CITY_LOCAL_FRAGMENT = "/discover/CityLocalFragment";
    /**
     * An activity path such as DISCOVER_PUBLISH_MOMENT_ACTIVITY can be opened for a result through
     * navigateForResult; REQUEST_CODE.PUBLISH_MOMENT (2) is a plain int that can serve as its
     * request code.
     */
    public final static String DISCOVER_DISCOVER_FRAGMENT = "/discover/DiscoverFragment";
    public final static String DISCOVER_INFORMATION_FRAGMENT = "/discover/InformationFragment";
    public final static String DISCOVER_PUBLISH_MOMENT_ACTIVITY = "/discover/PublishMomentActivity";
    public final static String DISCOVER_PUBLISH_QUESTION_ACTIVITY = "/discover/PublishQuestionActivity";
    public final static String DISCOVER_RECOMMEND_FRAGMENT = "/discover/RecommendFragment";

    //虚拟车模块
    public final static String VIRTUAL_AIR_CONDITION_ACTIVITY = "/virtual/VirtualAirConditionActivity";
    /**
     * The /virtual group mirrors several /vehicle routes by name, such as
     * VIRTUAL_AIR_CONDITION_ACTIVITY and VEHICLE_AIR_CONDITION_ACTIVITY; each pair has distinct
     * paths, so the caller picks the virtual or the real page by choosing the constant.
     */
    public final static String VIRTUAL_BOOK_CHARGE_ACTIVITY = "/virtual/VirtualBookChargeActivity";
    public final static String VIRTUAL_BOOK_TRIP_FRAGMENT = "/virtual/VirtualBookTripFragment";
    public final static String VIRTUAL_EXPERIENCE_ACTIVITY = "/virtual/VirtualExperienceActivity";
    //我的服务
    public final static String VIRTUAL_MY_SERVICE_FRAGMENT = "/virtual/VirtualMyServiceFragment";
    public final static String VIRTUAL_QUICK_FUNCTION_FRAGMENT = "/virtual/VirtualQuickFunctionFragment";
    public final static String VIRTUAL_USER_POSITION_FRAGMENT = "/virtual/VirtualUserPositionFragment";
    public final static String VIRTUAL_VEHICLE_LOCATION_ACTIVITY = "/virtual/VirtualVehicleLocationActivity";
    public final static String VIRTUAL_VEHICLE_LOCATION_FRAGMENT = "/virtual/VirtualVehicleLocationFragment";

    public final static String VIRTUAL_VEHICLE_MAIN_FRAGMENT = "/virtual/VirtualVehicleMainFragment";
    public final static String VIRTUAL_SEARCH_HISTORY_FRAGMENT = "/virtual/VirtualSearchHistoryFragment";
    public final static String VIRTUAL_SEARCH_RESULT_FRAGMENT = "/virtual/VirtualSearchResultFragment";

    //车辆模块
    public final static String VEHICLE_VEHICLE_MAIN_FRAGMENT = "/vehicle/VehicleMainFragment";
    /**
     * Every /vehicle path below shares one group, so the first navigation to any of them loads the
     * route entries for the whole list.
     */
    public final static String VEHICLE_VEHICLE_FRAGMENT = "/vehicle/VehicleFragment";
    public final static String VEHICLE_VEHICLE_MANAGE_ACTIVITY = "/vehicle/VehicleManageActivity";
    public final static String VEHICLE_AIR_CONDITION_ACTIVITY = "/vehicle/AirConditionActivity";
    public final static String VEHICLE_BOOK_CHARGE_ACTIVITY = "/vehicle/BookChargeActivity";
    public final static String VEHICLE_BOOK_TRIP_FRAGMENT = "/vehicle/BookTripFragment";


    public final static String VEHICLE_QUICK_FUNCTION_FRAGMENT = "/vehicle/QuickFunctionFragment";
    public final static String VEHICLE_USER_POSITION_FRAGMENT = "/vehicle/UserPositionFragment";
    public final static String VEHICLE_VEHICLE_STATE_FRAGMENT = "/vehicle/VehicleStateFragment";
    public final static String VEHICLE_VEHICLE_SETTING_ACTIVITY = "/vehicle/VehicleSettingActivity";
    public final static String VEHICLE_VEHICLE_LOCATION_ACTIVITY = "/vehicle/VehicleLocationActivity";
    public final static String VEHICLE_VEHICLE_LOCATION_FRAGMENT = "/vehicle/VehicleLocationFragment";
    public final static String VEHICLE_MY_SERVICE_FRAGMENT = "/vehicle/MyServiceFragment";
    public final static String VEHICLE_ADD_FUNCTION_ACTIVITY = "/vehicle/AddFunctionActivity";
    public final static String VEHICLE_CUSTOM_FUNCTION_ACTIVITY = "/vehicle/CustomFunctionActivity";
    public final static String VEHICLE_CAR_PHOTOS_FRAGMENT = "/vehicle/VehicleCarPhotosFragment";
    public final static String VEHICLE_CAR_PHOTOS_ACTIVITY = "/vehicle/VehicleCarPhotosActivity";
    public final static String VEHICLE_VEHICLE_CONDITION_ACTIVITY = "/vehicle/VehicleConditionActivity";
    public final static String VEHICLE_VEHICLE_LOCATION_SETTING_ACTIVITY = "/vehicle/VehicleLocationSettingActivity";
    public final static String VEHICLE_ELECTRONIC_FENCE_FRAGMENT = "/vehicle/ElectronicFenceFragment";
    public final static String VEHICLE_ADD_VEHICLE_ACTIVITY = "/vehicle/AddVehicleActivity";
    public final static String VEHICLE_SEARCH_HISTORY_FRAGMENT = "/vehicle/SearchHistoryFragment";
    public final static String VEHICLE_SEARCH_RESULT_FRAGMENT = "/vehicle/SearchResultFragment";


    public final static String VEHICLE_MY_BOOKING_ACTIVITY = "/vehicle/MyBookingActivity";

    /**
     * Bluetooth key, key grant and shared-key routes all sit in the /vehicle group, apart from the
     * DK_ routes in /digital_key.
     */
    public final static String VEHICLE_BLUETOOTH_KEY_MANAGE_ACTIVITY = "/vehicle/BluetoothKeyManageActivity";

    public final static String VEHICLE_KEY_GRANT_MANAGE_ACTIVITY = "/vehicle/KeyGrantManageActivity";

    public final static String VEHICLE_KEY_GRANT_SHARE_ACTIVITY = "/vehicle/KeyGrantShareActivity";

    public final static String VEHICLE_MY_OWN_KEYS_FRAGMENT = "/vehicle/MyOwnKeysFragment";

    public final static String VEHICLE_MY_SHARED_KEYS_FRAGMENT = "/vehicle/MySharedKeysFragment";

    public final static String VEHICLE_ACTIVATE_BLUETOOTH_KEY_ACTIVITY = "/vehicle/ActivateBluetoothKeyActivity";

    public final static String VEHICLE_REMOTE_AUTHORIZE_ACTIVITY = "/vehicle/RemoteAuthorizeActivity";

    public final static String VEHICLE_SCAN_CODE_ACTIVITY = "/vehicle/ScanCodeActivity";

    public final static String VEHICLE_NO_VEHICLE_MAIN_FRAGMENT = "/vehicle/VehicleNoVehicleMainFragment";
    public final static String VEHICLE_NO_VEHICLE_ACTIVITY = "/vehicle/NoVehicleMainActivity";
    public final static String VEHICLE_NO_VEHICLE_SUB_FRAGMENT = "/vehicle/VehicleNoVehicleSubFragment";
    public final static String VEHICLE_UPGRADE_ACTIVITY = "/vehicle/UpgradeActivity";
    public final static String VEHICLE_UPGRADE_DETAIL_ACTIVITY = "/vehicle/UpgradeDetailActivity";
    public final static String VEHICLE_CERTIFICATE_ACTIVITY = "/vehicle/CertificateActivity";

    public final static String VEHICLE_QUERY_ORDER_ACTIVITY = "/vehicle/QueryOrderActivity";
    public final static String VEHICLE_SUBMIT_ORDER_ACTIVITY = "/vehicle/SubmitOrderActivity";

    //个人信息收集
    public final static String USER_PERSON_COLLECT_ACTIVITY = "/user/PersonInfoCollectActivity";
    /**
     * Declared among vehicle routes but placed in the /user group, so these load with the other
     * /user routes.
     */
    public final static String USER_PERSON_COLLECT_QUERY_ACTIVITY = "/user/PersonInfoCollectQueryActivity";

    //套餐列表
    public final static String VEHICLE_PACKAGE_LIST_FRAGMENT = "/vehicle/PackageListFragment";

    public final static String VEHICLE_ORDER_LIST_FRAGMENT = "/vehicle/OrderListFragment";

    public final static String VEHICLE_BUY_SERVICE_ACTIVITY = "/vehicle/BuyServiceActivity";

    public final static String VEHICLE_ALL_SERVICE_FUNCTION_ACTIVITY = "/vehicle/AllServiceFunctionActivity";

    public final static String VEHICLE_NETWORK_SERVICE_ACTIVITY = "/vehicle/NetworkServiceActivity";

    //e充PLUS
    public final static String EC_EASY_CONNECT_ACTIVITY = "/ec/AlraRenActivity";
}
