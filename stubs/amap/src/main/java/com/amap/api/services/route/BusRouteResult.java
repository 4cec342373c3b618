// Stand-in for the AMap SDK: public-transport routes (never searched here).
package com.amap.api.services.route;

public class BusRouteResult {
}
