package net.fennora.sytaren.common.base.inter;

/**
 * Follows the playing of a talkie (IM) voice message.
 */
public interface OnImPlayingListener {
    void onPlayImStart(String userId);

    void onPlayImEnd();

    void onPlayImPause();
}
