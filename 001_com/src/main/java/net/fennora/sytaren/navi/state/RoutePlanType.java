package net.fennora.sytaren.navi.state;

/**
 * Why a route is planned: a normal request, or a replan after leaving the route (yaw).
 */
public enum RoutePlanType {
    NORMAL,
    YAW
}
