/* Stand-in for the Baidu bike navigation SDK: how a route node is given. */
package com.baidu.mapapi.bikenavi.params;

public enum BikeRouteNodeType {
    LOCATION,
    KEYWORD
}
