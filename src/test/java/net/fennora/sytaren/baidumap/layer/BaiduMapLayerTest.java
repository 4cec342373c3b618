package net.fennora.sytaren.baidumap.layer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.fennora.sytaren.IPhoneRoot;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.ec.R;
import net.sytaren.baidumap.utils.BdMapSettingManager;
import net.sytaren.engine.map.MapManager;

/**
 * The Baidu map layer: its home tile opens it on the layer stack (once), and the spoken
 * "traffic on / off" switches the map's traffic layer.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduMapLayerTest {

    @After
    public void tearDown() {
        LayerManager.setPhoneHost(null);
    }

    @Test
    public void tileOpensTheMapAndVoiceSwitchesTraffic() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.phone_root, null);
        activity.setContentView(root);
        new IPhoneRoot.Host(root).attach();
        MapManager.get().initMapSdk(true, false);

        BaiduMapLayer.topClick(true);
        shadowOf(Looper.getMainLooper()).idle();
        BaiduMapLayer layer = (BaiduMapLayer) LayerManager.get().getTop();
        BaiduMapLayer.topClick(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layer == LayerManager.get().getTop());

        assertTrue(layer.mvwSuccess("打开路况", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BdMapSettingManager.getInstance().isTrafficEnabled());
        assertTrue(layer.mvwSuccess("关闭实时路况", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BdMapSettingManager.getInstance().isTrafficEnabled());
    }
}
