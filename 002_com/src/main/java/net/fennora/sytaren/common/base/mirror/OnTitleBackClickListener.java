package net.fennora.sytaren.common.base.mirror;

/**
 * Told when the back button of a layer title was clicked.
 */
public interface OnTitleBackClickListener {
    void onBackClick();
}
