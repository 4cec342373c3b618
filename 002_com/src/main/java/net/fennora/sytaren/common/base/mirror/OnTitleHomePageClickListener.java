package net.fennora.sytaren.common.base.mirror;

/**
 * Told when the home page button of the browser title was clicked.
 */
public interface OnTitleHomePageClickListener {
    void onHomePageClick();
}
