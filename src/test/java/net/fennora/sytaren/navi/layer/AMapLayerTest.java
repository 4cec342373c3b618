package net.fennora.sytaren.navi.layer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.utils.AMapManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.fennora.sytaren.IPhoneRoot;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.dao.UserHistoryDao;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.layer.driver.MirrorFollowDriver;
import net.fennora.sytaren.navi.layer.driver.MirrorSearchDetailDriver;
import net.fennora.sytaren.navi.layer.driver.MirrorSearchNewDriver;

/**
 * The AMap map layer on the layer stack: it opens on the follow map, with the search page over it
 * when asked for the search, and a place picked from the search history opens on the results
 * page. The map engine's native part does not run on the JVM (its native methods do nothing here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.autonavi"})
public class AMapLayerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AMapManager.getInstance().updatePrivacyAgree(activity);
        View root = LayoutInflater.from(activity).inflate(net.fennora.sytaren.ec.R.layout.phone_root, null);
        activity.setContentView(root);
        new IPhoneRoot.Host(root).attach();
    }

    @After
    public void tearDown() {
        LayerManager.setPhoneHost(null);
    }

    private AMapLayer open(Bundle args) {
        AMapLayer layer = new AMapLayer();
        LayerManager.get().add(layer, args);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(layer, LayerManager.get().getTop());
        return layer;
    }

    @Test
    public void searchOpensOverTheFollowMap() {
        assertTrue(open(null).getTopDriver() instanceof MirrorFollowDriver);
        LayerManager.get().pop();
        shadowOf(Looper.getMainLooper()).idle();

        Bundle args = new Bundle();
        args.putInt(AMapLayer.KEY_TYPE, AMapLayer.TYPE_SEARCH);
        AMapLayer layer = open(args);
        assertTrue(layer.getTopDriver() instanceof MirrorSearchNewDriver);
        assertTrue(layer.onBackPressed());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layer.getTopDriver() instanceof MirrorFollowDriver);
    }

    @Test
    public void placeFromHistoryOpensOnTheResultsPage() {
        SearchAddress place = new SearchAddress();
        place.setName("国家大剧院");
        place.setDistrict("西城区");
        place.setLocation(39.9035, 116.3890);
        place.setType(2);
        UserHistoryDao.get().addHistory(activity, place);

        Bundle args = new Bundle();
        args.putInt(AMapLayer.KEY_TYPE, AMapLayer.TYPE_SEARCH);
        AMapLayer layer = open(args);
        ListView history = activity.findViewById(R.id.history_list);
        history.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 800, 800);
        View row = history.getChildAt(0);
        assertEquals("国家大剧院", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        history.performItemClick(row, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layer.getTopDriver() instanceof MirrorSearchDetailDriver);
        assertEquals("国家大剧院", ((TextView) activity.findViewById(R.id.tv_search_detail_title)).getText().toString());
        RecyclerView results = activity.findViewById(R.id.rv_search_detail);
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
