package net.sytaren.baidumap.inter;

public interface RoutePreferenceChangeListener {
    void onRoutePreferenceChange();
}
