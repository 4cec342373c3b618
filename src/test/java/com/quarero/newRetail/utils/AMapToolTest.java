package com.quarero.newRetail.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.quarero.newRetail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The map option buttons: plus (放大) zooms in by one level, less (缩小) zooms out by one.
 * The SDK's map engine does not run here, so the map records the camera updates it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class AMapToolTest {

    @Test
    public void plusZoomsInAndLessZoomsOut() throws Exception {
        List<CameraUpdate> updates = new ArrayList<>();
        IAMap engine = (IAMap) Proxy.newProxyInstance(IAMap.class.getClassLoader(), new Class<?>[]{IAMap.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("moveCamera")) {
                        updates.add((CameraUpdate) args[0]);
                    }
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : type == float.class ? 0f : null;
                });
        Constructor<AMap> constructor = AMap.class.getDeclaredConstructor(IAMap.class);
        constructor.setAccessible(true);
        AMap aMap = constructor.newInstance(engine);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout opLayout = new LinearLayout(activity);
        View plus = new View(activity);
        plus.setId(R.id.map_location_plus);
        opLayout.addView(plus);
        View less = new View(activity);
        less.setId(R.id.map_location_less);
        opLayout.addView(less);
        AMapTool.setMapOptionsClickListener(aMap, opLayout);

        plus.performClick();
        less.performClick();
        assertEquals(1f, updates.get(0).getCameraUpdateFactoryDelegate().amount, 0f);
        assertEquals(-1f, updates.get(1).getCameraUpdateFactoryDelegate().amount, 0f);
    }
}
