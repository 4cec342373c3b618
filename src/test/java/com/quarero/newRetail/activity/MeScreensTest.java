package com.quarero.newRetail.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The me tab's screens: settings with logout, and the points history. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        SPUtil.putString("APP_NO", "U7");
        SPUtil.putString("APP_TOKEN", "tok-7");
        Config.no = "U7";
        Config.token = "tok-7";
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    @Test
    public void logoutClearsTheUserOnlyWhenTheServerAgrees() throws Exception {
        backend.on("/userBaseInformation/userLoginOut", "{\"code\":500,\"msg\":\"稍后再试\"}");
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        View logout = activity.findViewById(R.id.tv_out);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        Backend.await(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("tok-7", Config.getToken());
        assertTrue(backend.request("/userBaseInformation/userLoginOut").getBody().readUtf8().contains("\"no\":\"U7\""));

        backend.on("/userBaseInformation/userLoginOut", "{\"code\":0}");
        Thread.sleep(600); // the binding drops a second tap that comes too soon
        logout.performClick();
        Backend.await(activity::isFinishing);
        assertEquals("", Config.getToken());
        assertEquals("", SPUtil.getString("APP_NO", ""));
    }

    @Test
    public void pointsHistoryShowsTheBalanceAndTheRecords() {
        backend.on("/integralRecord/searchIntegralRecordBrandList", "{\"code\":0,\"data\":{\"total\":2,\"records\":["
                + "{\"changeDescription\":\"签到\",\"createTime\":1700000000000,\"integral\":\"+5\"},"
                + "{\"changeDescription\":\"发帖\",\"createTime\":1700000100000,\"integral\":\"+10\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyIntegralActivity.class).putExtra("num", "120");
        MyIntegralActivity activity = Robolectric.buildActivity(MyIntegralActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        Backend.await(() -> list.getAdapter() != null);

        assertEquals("120", ((TextView) activity.findViewById(R.id.tv_integral)).getText().toString());
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("签到", ((TextView) first.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("+5", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(backend.request("/integralRecord/searchIntegralRecordBrandList").getBody().readUtf8().contains("\"current\":\"1\""));
    }
}
