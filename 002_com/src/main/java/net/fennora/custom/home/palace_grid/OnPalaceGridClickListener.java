package net.fennora.custom.home.palace_grid;

/**
 * Told when a tile is clicked and its item does not handle the click itself.
 */
public interface OnPalaceGridClickListener {
    void onPalaceGridClick(PalaceGrid palaceGrid);
}
