/*
 * Holds two environment presets of web page addresses, each built once in the constructor by
 * joining a host with fixed hash-route paths. Callers read the finished URLs through getters, and
 * getTabIndexByUrl maps a URL back to a tab number by prefix matching. Two mutable static strings
 * are shared app-wide as plain flags.
 */
package com.dalleto.superapp.commom.web;

import android.text.TextUtils;

public enum H5Config {
        /**uat rf**/
        RF_UAT(
            "https://app-uat.example/JACH5-RF",
            "https://gift.example",
            "/#/pages/discover/index/index",
            "",
            "/#/pages/lovecar/index/index",
            "",
            "/#/pages/my/index/index",
            "/#/pages/my/chat/index",1),

        /**pro rf**/
        RF_PRO(
            "https://app.example/JACH5-RF",
            "https://gift.example",
            "/#/pages/discover/index/index",
            "",
            "/#/pages/lovecar/index/index",
            "",
            "/#/pages/my/index/index",
            "/#/pages/my/chat/index",1);



    public static String webPageLoadStatus = "loaded" ;
    public static String uploadImgNeedCut = "noneed";



    private String h5Host;
    private String discover;
    private String smart_wit;
    private String lovecar;
    private String shop;
    private String my;
    private String activity;
    private String defaultContent;
    private String mallHost;

    private int indexDefault;

    H5Config(
            String h5Host,
            String mallHost,
            String discoverPath,
            String wit,
            String loveCarPath,
            String shopPath,
            String myPath,
            String offlinePath,
            int indexDefault){

        this.h5Host = h5Host;
        this.mallHost = mallHost;
        this.discover = h5Host + discoverPath;
        this.smart_wit = h5Host + (TextUtils.isEmpty(wit)?offlinePath:wit);
        this.lovecar = h5Host + loveCarPath;
        this.shop = TextUtils.isEmpty(shopPath)?null:h5Host + shopPath;
        this.my = h5Host + myPath;
        this.activity = h5Host + offlinePath;
        this.defaultContent = h5Host;
        this.indexDefault = indexDefault;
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

    public boolean isNewVersion(){
        // Both presets include this path fragment in discover, so this returns true for either.
        return discover != null && discover.contains("/#/pages/discover/index");
    }

    public static boolean isNewVersion(String url){
        return url != null && url.contains("/#/pages/");
    }

    public int getTabIndexByUrl(String url){
        int index = -1;
        if(!TextUtils.isEmpty(url) && url.startsWith("http")){
            if(url.startsWith(getDiscover())){
                index = 1;
            }else if(url.startsWith(getActivity()) || url.startsWith(getSmart_wit())){
                index = 2;
            }else if(url.startsWith(getLovecar())){
                index = 3;
            }else if(url.startsWith(getMy())){
                index = 5;
            }else if(url.startsWith(getMallHost())){
                index = 4;
            }
        }
        return index;
    }

}
