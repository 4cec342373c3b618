package net.fennora.sytaren.common.base.mirror;

/**
 * The back button of a page title was tapped.
 */
public interface OnTitleBackClickListener {
    void onBackClick();
}
