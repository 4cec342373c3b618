package net.sytaren.baidumap.inter;

public interface OnMapLoadedSuccessCallback {
    void onMapLoaded();
}
