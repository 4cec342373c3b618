package net.fennora.sytaren.mirror;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ProgressBar;

import net.fennora.custom.home.R;
import net.fennora.custom.home.palace_grid.PalaceGrid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The twin-space download tile: a running download shows its percent on the tile.
 */
@RunWith(RobolectricTestRunner.class)
public class PalaceGridItemTwinSpaceDownloadTest {

    @Test
    public void aRunningDownloadShowsItsPercent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PalaceGridItemTwinSpaceDownload tile = new PalaceGridItemTwinSpaceDownload(activity, new PalaceGrid(
                PalaceGridItemTwinSpaceDownload.KEY_TWIN_SPACE, "Twin space", PalaceGridItemTwinSpaceDownload.class));

        // the download listener hands over 30 of 120 bytes as 25 percent, status 3 (downloading)
        tile.setProgress(25f, (byte) 3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(25, ((ProgressBar) tile.findViewById(R.id.iv_progress)).getProgress());
    }
}
