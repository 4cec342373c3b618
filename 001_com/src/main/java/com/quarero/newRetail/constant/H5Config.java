/*
 * Defines one constant per H5 deployment. Each is built from a page host, a mall host, route paths
 * for the discover, smart-link, love-car, shop, my and activity pages, and the bottom-navigation
 * tab selected by default. The constructor turns every path into a full URL by prefixing the host.
 * getTabIndexByUrl then maps a loaded URL back to a tab number by matching those prefixes. The two
 * public static fields are mutable state shared by all constants, not settings of any one
 * environment.
 */
package com.quarero.newRetail.constant;

import android.text.TextUtils;

public enum H5Config {
    /** 工具的环境配置*/
    OLD(ConstantHttp.getHttpHostCurrentGlobal()+"/H5","https://gift-pk.example",
            "/#/recommend","/#/wit","/#/lovecarIndex/#/lovecar",
            "","/#/myindex","/#/activity/activityLive",3),
    VERSION2("http://172.24.3.90:8080","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1),
    VERSION3("http://192.168.2.12:8082","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1),
    VERSION2UAT("https://uat.example/H5-CYC","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1),
    VERSION2UATRUIFENG("https://uat.example/H5-RF","https://gift-mpv.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/my/chat/index",1),
    VERSION2PIKAPRO("https://app.example/H5-PK","https://gift-pk.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/myinfo/index/index",
            "/#/pages/hero/index/index",1),
    VERSION2PIKAUAT("https://uat.example/H5-PK","https://gift-pk.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/myinfo/index/index",
            "/#/pages/hero/index/index",1),
    VERSION2SC("https://app.example/H5-CYC","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1),
    VERSION2_ZG("http://192.168.43.80:8080","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1),
    VERSION2UAT_NQ("http://172.24.3.90:8080","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1),
    VERSION2UAT_CPQ("http://172.24.3.18:8080","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1),
    VERSION2UAT_XNY("https://app.example/H5-XNY","http://gift-main.example",
            "/#/recommend","/#/wit",
            "/#/lovecarIndex/#/lovecar", "","/#/myindex","/#/recommend",1),
    VERSION2UAT_XZ("https://192.168.8.101:8082/H5-CYC","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1),
    VERSION2UAT_XZ2("https://192.168.8.102:8082/H5-CYC","http://gift-main.example",
            "/#/pages/discover/index/index", "",
            "/#/pages/lovecar/index/index","","/#/pages/my/index/index",
            "/#/pages/activity/index/index",1);

    private String h5Host; //h5地址
    private String mallHost;
    private String discover;//发现界面地址
    private String smart_wit;  //智联界面地址
    private String lovecar;//爱车界面地址
    private String shop;//商品界面地址
    private String my;  //自己界面地址
    private String activity;//活动界面地址
    /**
     * Always the bare page host, with no route appended.
     */
    private String defaultContent;//默认跳转地址
    private int indexDefault;//底部bottomNavigation默认选中的坐标

    /**
     * 页面加载状态
     */
    public static String webPageLoadStatus = "loaded";
    /**
     * 上传头像时是否需要裁剪，need：需要。 noneed：不需要
     */
    public static String uploadImgNeedCut = "noneed";

    H5Config(String h5Host,String mallHost, String discover, String smart_wit, String lovecar, String shop, String my, String activity,int indexDefault) {
        this.h5Host = h5Host;
        this.mallHost = mallHost;
        this.discover = h5Host + discover;//发现界面地址
        // An empty smart-link path falls back to the activity path; for VERSION2, for example,
        // smart_wit and activity both become the host plus /#/pages/activity/index/index.
        this.smart_wit = h5Host + (TextUtils.isEmpty(smart_wit) ? activity : smart_wit);//智联界面地址
        this.lovecar = h5Host + lovecar;//爱车界面地址
        // An empty shop path gives null rather than the bare host; every constant passes an empty
        // shop, so getShop() returns null for all of them.
        this.shop = TextUtils.isEmpty(shop) ? null : h5Host + shop;//商品界面地址
        this.my = h5Host + my;//自己界面地址
        this.activity = h5Host + activity;//活动界面地址
        this.defaultContent = h5Host;//默认跳转地址
        this.indexDefault = indexDefault;//底部bottomNavigation默认选中的坐标
    }

    public String getH5Host() {
        return h5Host;
    }

    public String getDiscover() {
        return discover;
    }

    public String getSmart_wit() {
        return smart_wit;
    }

    public String getLovecar() {
        return lovecar;
    }

    public String getShop() {
        return shop;
    }

    public String getMy() {
        return my;
    }

    public String getActivity() {
        return activity;
    }

    public String getDefaultContent() {
        return defaultContent;
    }

    public int getIndexDefault() {
        return indexDefault;
    }

    public String getMallHost() {
        return mallHost;
    }

    public boolean isNewVersion() {
        // True when discover uses the newer route layout; it is false for OLD and VERSION2UAT_XNY,
        // whose discover path is /#/recommend.
        return discover != null && discover.contains("/#/pages/discover/index");
    }

    public static boolean isNewVersion(String url) {
        // Looser check on any URL: only the /#/pages/ segment is needed, so any newer-style route
        // counts, not just discover.
        return url != null && url.contains("/#/pages/");
    }

    public int getTabIndexByUrl(String url) {
        int curIndex = -1;
        // Empty or non-http input gives -1, as does any URL that matches none of the prefixes
        // below.
        if(TextUtils.isEmpty(url) || !url.startsWith("http")) return curIndex;
        // Branch order matters: when smart_wit equals activity, the activity branch matches first,
        // and both give 2. Prefixes are full URLs, so trailing parameters still match; for
        // example, VERSION2's host plus /#/pages/lovecar/index/index?id=1 gives 3.
        if (url.startsWith(getDiscover())) {
            curIndex = 1;
        } else if (url.startsWith(getActivity())) {
            curIndex = 2;
        } else if (url.startsWith(getSmart_wit())) {
            curIndex = 2;
        } else if (url.startsWith(getLovecar())) {
            curIndex = 3;
        } else if (url.startsWith(getMy())) {
            curIndex = 5;
        } else if (url.startsWith(getMallHost())) {
            curIndex = 4;
        }
        return curIndex;
    }
}
