package net.sytaren.baidumap.inter;

/**
 * What a guide panel asks of the map under it.
 */
public interface OnGuidePanelUpdateListener {
    /**
     * The free map area next to the panel, and the panel's own size.
     */
    default void onSetMapBounds(int left, int top, int right, int bottom, int width, int height) {
    }

    /**
     * Moves the map's centre by this many pixels.
     */
    default void setTargetScreen(long offsetX, long offsetY) {
    }

    default void fullView(boolean isFullView) {
    }
}
