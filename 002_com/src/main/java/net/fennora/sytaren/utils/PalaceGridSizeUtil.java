package net.fennora.sytaren.utils;

import android.content.Context;

/**
 * The size of a card of the home grid and the least room between cards; the grid fits as many
 * columns and rows as the screen takes.
 */
public class PalaceGridSizeUtil {
    private static final int ITEM_WIDTH_DP = 96;
    private static final int ITEM_HEIGHT_DP = 104;
    private static final int MIN_SPACE_DP = 12;

    private PalaceGridSizeUtil() {
    }

    public static class PalaceItemSize {
        public final int palaceItemWidth;
        public final int palaceItemHeight;
        public final int palaceMinColSpace;
        public final int palaceMinRowSpace;

        PalaceItemSize(int width, int height, int minColSpace, int minRowSpace) {
            palaceItemWidth = width;
            palaceItemHeight = height;
            palaceMinColSpace = minColSpace;
            palaceMinRowSpace = minRowSpace;
        }
    }

    /** In pixels of the screen context shows on (the phone's or the car's). */
    public static PalaceItemSize getHomePalaceGridSize(Context context) {
        int space = DimenUtil.dp2PixelSize(context, MIN_SPACE_DP);
        return new PalaceItemSize(DimenUtil.dp2PixelSize(context, ITEM_WIDTH_DP),
                DimenUtil.dp2PixelSize(context, ITEM_HEIGHT_DP), space, space);
    }
}
