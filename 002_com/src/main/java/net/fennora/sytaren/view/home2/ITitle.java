package net.fennora.sytaren.view.home2;

/**
 * The title bar of the home screen, which follows the expanding and collapsing of the page.
 */
public interface ITitle {
    float getViewHeight();

    void onChanged(boolean expand);
}
