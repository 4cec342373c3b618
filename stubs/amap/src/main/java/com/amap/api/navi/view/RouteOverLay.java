// Stand-in for the AMap SDK: a planned route drawn on the map (no route is ever planned here).
package com.amap.api.navi.view;

public class RouteOverLay {
}
