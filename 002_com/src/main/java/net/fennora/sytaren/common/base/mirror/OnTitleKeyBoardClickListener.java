package net.fennora.sytaren.common.base.mirror;

/**
 * Told when the keyboard button of the browser title was clicked.
 */
public interface OnTitleKeyBoardClickListener {
    void onKeyBoardClick();
}
