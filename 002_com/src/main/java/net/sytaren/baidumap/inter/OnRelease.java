package net.sytaren.baidumap.inter;

/**
 * A handle whose owner can drop its callback.
 */
public interface OnRelease {
    void release();
}
