package net.sytaren.baidumap.inter;

/**
 * Told which child a flipping view shows once its animation has ended.
 */
public interface OnAnimationCallback {
    void onAnimationEnd(int displayedChild);
}
