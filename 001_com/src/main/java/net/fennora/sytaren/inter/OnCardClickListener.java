package net.fennora.sytaren.inter;

/**
 * What the phone's browser screen hears from the car's browser page.
 */
public interface OnCardClickListener {
    /** the car page changed (theme, size) */
    void onPageChange();

    /** the car page went away */
    void onLayerDestroy();
}
