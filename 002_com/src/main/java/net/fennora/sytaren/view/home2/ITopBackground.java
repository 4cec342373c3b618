package net.fennora.sytaren.view.home2;

/**
 * The background at the top of the home screen, which fades as the page scrolls.
 */
public interface ITopBackground {
    float getViewHeight();

    void onAlphaChange(float alpha);
}
