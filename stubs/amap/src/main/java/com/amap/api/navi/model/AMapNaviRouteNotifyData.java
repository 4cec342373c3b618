// Stand-in for the AMap SDK: data the navigation engine hands over (there is no engine here, so none is made).
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
