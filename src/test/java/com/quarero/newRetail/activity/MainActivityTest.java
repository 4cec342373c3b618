package com.quarero.newRetail.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.fragment.CircleFragmentNew;
import com.quarero.newRetail.fragment.MyFragmentNew;
import com.quarero.newRetail.fragment.ShoppingFragmentNew;
import com.quarero.newRetail.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static String lastUrl(Fragment page) {
        return shadowOf((WebView) page.getView().findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void theTabsShowCommunityMallAndTheSignedInUsersPage() {
        SPUtil.putString("APP_NO", "U7");
        backend.on("/userLevel/searchUserLevelLabel", "{\"code\":0,\"data\":{\"userInfo\":{\"userName\":\"Li\","
                        + "\"invitationCode\":\"INV9\",\"integral\":120},\"levelLabel\":{\"level_label\":\"Lv3\"}}}")
                .on("/mine/count", "{\"code\":0,\"data\":{\"momentNum\":4,\"colNum\":2,\"focusNum\":1,\"fansNum\":8}}")
                .on("/integral-gather/is-sign", "{\"code\":0,\"msg\":\"今日已签到\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);

        activity.findViewById(R.id.rb_friend).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(lastUrl(page(activity, CircleFragmentNew.class)).contains("/pages/hero/index/index"));

        activity.findViewById(R.id.rb_surprise).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(lastUrl(page(activity, ShoppingFragmentNew.class)).contains("uid="));

        activity.findViewById(R.id.rb_my).performClick();
        View me = page(activity, MyFragmentNew.class).getView();
        Backend.await(() -> "Li".equals(text(me, R.id.tv_name)) && "4".equals(text(me, R.id.tv_info_num))
                && "已签到".equals(text(me, R.id.tv_sige)));
        assertEquals(3, pager.getCurrentItem());
        assertEquals("INV9", text(me, R.id.tv_invitationcode));
        assertEquals("8", text(me, R.id.tv_fans_num));
        assertEquals("积分：120", text(me, R.id.tv_jife));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
