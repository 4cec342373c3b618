package net.fennora.sytaren.mirror;

import android.content.Context;

import net.fennora.custom.home.palace_grid.PalaceGrid;

/**
 * The phone's screen floating over the car's screens, for cars that show it so: a tap shows it
 * like the split mirror.
 */
public class PalaceGridItemFloatingMirror extends PalaceGridItemSplitMirror {
    public static final String KEY_FLOATING_MIRROR = "floatingMirror";

    public PalaceGridItemFloatingMirror(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }
}
