/*
 * Holds app-wide constants: a test switch, async polling timings, SP_KEY_ keys for cached lists,
 * and request channel and tenant values. The poll interval and timeout are mutable static ints,
 * and asyncPollCount is computed once when the class loads: 25000 / 2000 gives 12 by integer
 * division, plus 1 makes 13, so later changes to the interval or timeout do not update the count.
 */
package com.dalleto.superapp.commom.constant;

/**
 * 常量 SP 值以SP_KEY_开头
 *
 */
public final class AppConstant {
    /***
     * 技术测试
     */
    public static final boolean TECH_TEST = false;


    /***
     * 异步轮询间隔时间
     */
    public static int asyncPollInterval = 2 * 1000;
    /***
     * 异步轮询超时时间
     */
    public static int asyncPollTimeout = 25 * 1000;
    /***
     * 总共轮询的次数
     */
    public static int asyncPollCount = asyncPollTimeout / asyncPollInterval + 1;

    public static final String EASYSDK_INIT = "EASYSDK_INIT";

    public static final String EMPTY_STRING = "";

    /**
     * Each SP_KEY_ value is the same text as its field name, so a stored key matches its constant
     * by text.
     */
    public static final String SP_KEY_RECOMMEND_LIST = "SP_KEY_RECOMMEND_LIST"; //首页推荐缓存数据

    public static final String SP_KEY_RECOMMEND_FOCUS_LIST = "SP_KEY_RECOMMEND_FOCUS_LIST"; //首页推荐焦点图缓存数据

    public static final String SP_KEY_RECOMMEND_BANNER_LIST = "SP_KEY_RECOMMEND_BANNER_LIST"; //首页推荐Banner缓存数据

    public static final String SP_KEY_CHANNEL_LIST = "SP_KEY_CHANNEL_LIST"; //顶部频道缓存数据
    
    public static final String SP_KEY_EVENT_LIST = "SP_KEY_EVENT_LIST"; //发现页车友活动列表

    public static final String SP_KEY_MOMENT_LIST = "SP_KEY_MOMENT_LIST"; //发现页车友力作列表

    public static final String SP_KEY_NEWS_LIST = "SP_KEY_NEWS_LIST"; //发现页新闻列表

    public static final String SP_KEY_INFORMATION_LIST = "SP_KEY_INFORMATION_LIST"; //发现页资讯列表

    public static final String SP_KEY_QUESTION_LIST = "SP_KEY_QUESTION_LIST"; //发现页问题列表

    public static final String REFINE_CHANNEL_NAME = "RFapp";

    public static final String REFINE_PLATFORM = "APP";

    public static final String REFINE_CHANNEL_ID = "7";

    public static final String REFINE_TENANTID = "YOUR_TENANT_ID";

    public static final String HTTP_SECRET_KEY = "YOUR_HTTP_SECRET_KEY";

}
