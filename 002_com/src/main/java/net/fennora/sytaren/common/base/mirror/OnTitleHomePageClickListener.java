package net.fennora.sytaren.common.base.mirror;

/**
 * The home-page button of a browser title was tapped.
 */
public interface OnTitleHomePageClickListener {
    void onHomePageClick();
}
