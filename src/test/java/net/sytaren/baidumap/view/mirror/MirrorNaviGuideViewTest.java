package net.sytaren.baidumap.view.mirror;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNaviListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.fennora.sytaren.navi.R;

/**
 * The car's guidance panel of the Baidu navigation: what the guidance engine reports reaches the
 * panel as the remaining way, the time and the road, and a panel opened later shows the same.
 */
@RunWith(RobolectricTestRunner.class)
public class MirrorNaviGuideViewTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(MirrorNaviGuideView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void guidanceReachesTheCarPanel() {
        MirrorNaviGuideView view = new MirrorNaviGuideView(activity, 4);
        IBNaviListener engine = BaiduNaviManagerFactory.getRouteGuideManager().getNaviListener();

        engine.onRemainInfoUpdate(12500, 5400);
        engine.onRoadNameUpdate("长安街");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.5", text(view, R.id.tv_distance));
        assertEquals("公里", text(view, R.id.tv_distance_label));
        assertEquals("1:30", text(view, R.id.tv_time_minute));
        assertEquals(activity.getString(R.string.hour_car), text(view, R.id.tv_time_minute_label));
        assertEquals("长安街", text(view, R.id.tv_current_road_name));

        // under a kilometre in metres; ten hours and more as hours only
        engine.onRemainInfoUpdate(846, 11 * 3600 + 120);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("850", text(view, R.id.tv_distance));
        assertEquals("米", text(view, R.id.tv_distance_label));
        assertEquals("11", text(view, R.id.tv_time_minute));

        // under an hour in minutes
        engine.onRemainInfoUpdate(3000, 25 * 60);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", text(view, R.id.tv_distance));
        assertEquals("25", text(view, R.id.tv_time_minute));
        assertEquals(activity.getString(R.string.minute_car), text(view, R.id.tv_time_minute_label));

        // a panel opened during the guidance starts with what was reported before
        MirrorNaviGuideView later = new MirrorNaviGuideView(activity, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", text(later, R.id.tv_distance));
        assertEquals("长安街", text(later, R.id.tv_current_road_name));
        view.onDestroy();
        later.onDestroy();
    }
}
