// Stand-in for the AMap SDK: whether a ride route is planned once or with alternatives.
package com.amap.api.navi.enums;

public enum TravelStrategy {
    SINGLE, MULTIPLE
}
