package net.fennora.custom.home;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The image grid puts its images in rows of three square cells, 7 px apart and 12 px in from the
 * edges, and is as tall as three rows.
 */
@RunWith(RobolectricTestRunner.class)
public class GridImageViewTest {

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Test
    public void imagesFillRowsOfThreeSquareCells() {
        GridImageView grid = new GridImageView(RuntimeEnvironment.getApplication());
        Drawable image = new ColorDrawable(0xff3366cc);
        grid.setImages(Arrays.asList(image, image, image, image, image));

        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());

        assertEquals(299, grid.getMeasuredHeight());
        assertEquals(5, grid.getChildCount());
        assertEquals(new Rect(12, 12, 99, 99), bounds(grid.getChildAt(0)));
        assertEquals(new Rect(200, 12, 287, 99), bounds(grid.getChildAt(2)));
        assertEquals(new Rect(106, 106, 193, 193), bounds(grid.getChildAt(4)));
    }
}
