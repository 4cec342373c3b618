/* Stand-in for the Baidu bike navigation SDK: why a route request failed. */
package com.baidu.mapapi.bikenavi.model;

public enum BikeRoutePlanError {
    ENGINE_NOT_INITED,
    PARAM_ERROR,
    NET_ERR
}
