package net.fennora.sytaren.inter;

/**
 * What the car's browser page hears from the shared web page.
 */
public interface OnWebViewLifeCycleListener {
    /** the page's card was tapped (the page is left) */
    void onCardClick();

    void onScaleChange(float vPositionY, float realMirrorScale, boolean showKeyBoard, boolean isVerticalScreen);

    /** the phone's browser screen closed: the page is back on the car */
    void onLifeCycleDestroy();

    void onFinishLayer();
}
