package net.fennora.sytaren.navi.inter;

/**
 * Set on NaviDataManager by a page that wants the position.
 */
public interface GeographicInfoListener {
}
