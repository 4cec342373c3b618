package net.fennora.sytaren.common.base.mirror;

/**
 * The keyboard button of a browser title was tapped.
 */
public interface OnTitleKeyBoardClickListener {
    void onKeyBoardClick();
}
