package net.fennora.custom.home.palace_grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.fennora.custom.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The paged home grid: pages follow the layout size and the item size, tiles can be found,
 * removed and clicked.
 */
@RunWith(RobolectricTestRunner.class)
public class PalaceGridLayoutTest {

    private static PalaceGridItem findTile(View view, PalaceGrid grid) {
        if (view instanceof PalaceGridItem && ((PalaceGridItem) view).getPalaceGrid() == grid) {
            return (PalaceGridItem) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PalaceGridItem found = findTile(((ViewGroup) view).getChildAt(i), grid);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tilesArePagedByTheSpaceAndReportTheirClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PalaceGridLayout layout = new PalaceGridLayout(activity);
        activity.setContentView(layout, new FrameLayout.LayoutParams(450, 230));
        PalaceGridHolder holder = layout.getHolder();
        int[] reportedPageCount = {0};
        holder.setOnLayoutChangedListener((pageCount, currentItem) -> reportedPageCount[0] = pageCount);
        List<PalaceGrid> clicked = new ArrayList<>();
        holder.setOnPalaceGridClickListener(clicked::add);

        holder.setItemSize(100, 100, 10, 10);
        List<PalaceGrid> grids = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            grids.add(new PalaceGrid("k" + i, "Tile " + i, PalaceGridItem.class));
        }
        holder.addPalaceGridList(grids);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // 4 columns and 2 rows of 100 px with at least 10 px between them: 8 tiles a page.
        assertEquals(2, holder.getPageCount());
        assertEquals(2, reportedPageCount[0]);
        assertEquals(3, holder.findPositionWithPalaceGrid("k3"));

        findTile(layout, grids.get(3)).findViewById(R.id.iv_icon).performClick();
        assertSame(grids.get(3), clicked.get(0));

        holder.removePalaceGrid("k3");
        holder.removePalaceGrid(8);
        assertEquals(-1, holder.findPositionWithPalaceGrid("k3"));
        assertEquals(1, holder.getPageCount());
    }
}
