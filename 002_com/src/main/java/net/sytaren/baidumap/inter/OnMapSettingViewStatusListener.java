package net.sytaren.baidumap.inter;

/**
 * Listener a settings panel keeps for its host.
 */
public interface OnMapSettingViewStatusListener {
}
