package net.fennora.sytaren.utils;

import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.custom.home.palace_grid.PalaceGridHolder;

import java.util.Arrays;
import java.util.List;

/**
 * The order of the home cards: a card added later goes where it stands in that order among the
 * cards already shown.
 */
public class HomeCardRankUtils {
    private static final List<String> RANK = Arrays.asList("carDesktop", "twinSpace_home", "twinSpace_more",
            "browse", "navi", "baidu_map", "qqMusic", "xmly", "radio", "localMusic", "phoneMirrorManager",
            "phone", "weather", "talkie", "theme", "setting");

    private HomeCardRankUtils() {
    }

    /** Cards of virtual-space apps sit with the space's card, mirrored apps before their manager. */
    private static int rank(String key) {
        if (key == null) {
            return -1;
        }
        if (key.endsWith("-twin")) {
            return RANK.indexOf("twinSpace_more");
        }
        if (key.endsWith("-mirror")) {
            return RANK.indexOf("phoneMirrorManager");
        }
        return RANK.indexOf(key);
    }

    /** The index at which the card key belongs in the holder's cards. */
    public static int findRightPosition(PalaceGridHolder holder, String key) {
        List<PalaceGrid> grids = holder.getPalaceGridList();
        int rank = rank(key);
        for (int i = 0; i < grids.size(); i++) {
            if (rank(grids.get(i).key) > rank || key != null && key.endsWith("-mirror")
                    && "phoneMirrorManager".equals(grids.get(i).key)) {
                return i;
            }
        }
        return grids.size();
    }
}
