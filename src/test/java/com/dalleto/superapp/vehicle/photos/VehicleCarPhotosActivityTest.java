package com.dalleto.superapp.vehicle.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.VehicleTestBase;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The photo library of a model has a tab per album the backend keeps for it. */
@RunWith(RobolectricTestRunner.class)
public class VehicleCarPhotosActivityTest extends VehicleTestBase {

    @Test
    public void albumsOfTheModelBecomeTabs() {
        on("/vehiclemodel/sale/config/pics", "{\"status\":1,\"data\":[{\"dirs\":[{\"dir\":\"全部\",\"children\":["
                + "{\"dir\":\"外观\",\"pics\":[{\"url\":\"http://localhost/a.jpg\"}]},"
                + "{\"dir\":\"内饰\",\"pics\":[{\"url\":\"http://localhost/b.jpg\"}]}]}]}]}");
        Intent intent = new Intent();
        intent.putExtra("VEHICLE_MODEL_CODE", "M116-A");
        intent.putExtra("VEHICLE_MODEL_NAME", "车型甲");
        Activity photos = start(VehicleCarPhotosActivity.class, intent);

        TabLayout tabs = photos.findViewById(R.id.photos_tl);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("M116-A", body(requests("/vehiclemodel/sale/config/pics").get(0)).getAsJsonArray("codes").get(0).getAsString());
        assertNotNull(findText(photos.getWindow().getDecorView(), "内饰"));
    }

    @Test
    public void albumsStayWhenTheScreenIsRecreated() {
        on("/vehiclemodel/sale/config/pics", "{\"status\":1,\"data\":[{\"dirs\":[{\"dir\":\"全部\",\"children\":["
                + "{\"dir\":\"外观\",\"pics\":[{\"url\":\"http://localhost/a.jpg\"}]}]}]}]}");
        Intent intent = new Intent();
        intent.putExtra("VEHICLE_MODEL_CODE", "M116-A");
        ActivityController<VehicleCarPhotosActivity> photos = Robolectric.buildActivity(VehicleCarPhotosActivity.class, intent).setup();
        await(() -> ((TabLayout) photos.get().findViewById(R.id.photos_tl)).getTabCount() == 1);

        photos.recreate();
        idle(100);
        assertNotNull(findText(photos.get().getWindow().getDecorView(), "外观"));
        photos.pause().stop().destroy();
    }

    @Test
    public void theFirstVideoOfAnAlbumWithPicturesOpensOnThatVideo() {
        on("/vehiclemodel/sale/config/pics", "{\"status\":1,\"data\":[{\"dirs\":[{\"dir\":\"全部\",\"children\":["
                + "{\"dir\":\"外观\",\"pics\":[{\"url\":\"http://localhost/a.jpg\"},{\"url\":\"http://localhost/b.jpg\"}],"
                + "\"videos\":[{\"url\":\"http://localhost/a.mp4\"},{\"url\":\"http://localhost/b.mp4\"}]}]}]}]}");
        Intent intent = new Intent();
        intent.putExtra("VEHICLE_MODEL_CODE", "M116-A");
        Activity photos = start(VehicleCarPhotosActivity.class, intent);
        await(() -> {
            RecyclerView grid = photos.findViewById(R.id.photos_rv);
            return grid != null && grid.findViewHolderForAdapterPosition(2) != null;
        });

        RecyclerView grid = photos.findViewById(R.id.photos_rv);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.car_photo_iv).performClick();
        await(() -> photos.findViewById(R.id.photo_vp) != null);
        idle(100);
        assertEquals(0, ((ViewPager2) photos.findViewById(R.id.photo_vp)).getCurrentItem());
    }
}
