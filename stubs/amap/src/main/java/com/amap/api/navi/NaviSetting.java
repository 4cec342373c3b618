// Stand-in for the AMap SDK: settings of the navigation engine (there is no guidance screen here
// to keep bright).
package com.amap.api.navi;

public class NaviSetting {
    public void setScreenAlwaysBright(boolean bright) {
    }
}
