package com.dalleto.superapp.user.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.setting.personal.SettingPersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The points page shows the balance and the ways to earn more (an open task leads to where it is
 * done), and the history lists each month's total and each change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class MyCreditsTest {

    private static <T extends Activity> T open(Class<T> type) {
        Intent started = Backend.nextStarted();
        assertNotNull("nothing was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static String text(View row, int id) {
        return row.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void balanceAndTasksAreShownAndAnOpenTaskLeadsOn() throws Exception {
        Backend.start().signIn()
                .on("/integral/queryAccount", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"totalIntegral\":1200,\"leftIntegral\":800}}")
                .on("/api/v1/showGetWay", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                        + "{\"id\":2,\"getWayShort\":\"完善资料\",\"onceGetApp\":20,\"status\":false},"
                        + "{\"id\":7,\"getWayShort\":\"每日签到\",\"onceGetApp\":5,\"status\":true}]}")
                .on("/api/v1/awardShow", "{\"code\":0,\"msg\":\"ok\",\"data\":\"0\"}");
        RouteUtil.navigate("/user/MyCreditsActivity");
        MyCreditsActivity credits = open(MyCreditsActivity.class);

        assertTrue(Backend.waitFor(() -> "800.0".equals(text(credits.getWindow().getDecorView(), R.id.current_account_content_tv))));
        assertEquals("1200.0", text(credits.getWindow().getDecorView(), R.id.total_credits_content_tv));
        assertTrue(Backend.waitFor(() -> credits.findViewById(R.id.credits_lottery_layout).getVisibility() == View.GONE));
        RecyclerView tasks = credits.findViewById(R.id.credits_task_rv);
        assertTrue(Backend.waitFor(() -> tasks.getChildCount() == 2));
        assertEquals("完善资料", text(tasks.getChildAt(0), R.id.task_name_tv));
        assertEquals("+20", text(tasks.getChildAt(0), R.id.task_score_tv));
        assertFalse(tasks.getChildAt(1).findViewById(R.id.complete_status_iv).isEnabled());

        Backend.tap(tasks.getChildAt(0).findViewById(R.id.complete_status_iv));
        open(SettingPersonalActivity.class);
    }

    @Test
    public void historyListsMonthTotalsAndChanges() throws Exception {
        Backend.start().signIn().on("/integral/queryAlterDetail", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"code\":1,\"changeMonth\":\"2026年05月\",\"changeNumber\":15},"
                + "{\"code\":2,\"changeDetail\":\"每日签到\",\"changeTime\":\"2026-05-03 08:00\",\"changeNumber\":25},"
                + "{\"code\":2,\"changeDetail\":\"积分兑换\",\"changeTime\":\"2026-05-04 09:00\",\"changeNumber\":-10}]}");
        MyCreditsActivity credits = Robolectric.buildActivity(MyCreditsActivity.class).setup().get();
        Backend.tap(credits.findViewById(R.id.credits_specific_tv));
        MyCreditsSpecificActivity history = open(MyCreditsSpecificActivity.class);

        RecyclerView list = history.findViewById(R.id.credits_specific_recycler_view);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 3));
        assertEquals("2026年05月", text(list.getChildAt(0), R.id.month_time_tv));
        assertEquals("+15.0积分", text(list.getChildAt(0), R.id.month_total_credits_tv));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.detail_item_layout).getVisibility());
        assertEquals("每日签到", text(list.getChildAt(1), R.id.credit_type_tv));
        assertEquals("+25.0", text(list.getChildAt(1), R.id.credit_get_score_tv));
        assertEquals("-10.0", text(list.getChildAt(2), R.id.credit_get_score_tv));
    }

    @Test
    public void historyPageThatFailedIsAskedForAgain() throws Exception {
        // the first answer is no JSON: the request fails
        Backend backend = Backend.start().signIn().on("/integral/queryAlterDetail", "<html>502</html>");
        MyCreditsSpecificActivity history = Robolectric.buildActivity(MyCreditsSpecificActivity.class).setup().get();
        assertTrue(Backend.waitFor(() -> ShadowToast.getLatestToast() != null));

        backend.on("/integral/queryAlterDetail", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"code\":1,\"changeMonth\":\"2026年05月\",\"changeNumber\":25},"
                + "{\"code\":2,\"changeDetail\":\"每日签到\",\"changeTime\":\"2026-05-03 08:00\",\"changeNumber\":25}]}");
        RecyclerView list = history.findViewById(R.id.credits_specific_recycler_view);
        // the user pulls at the end of the list for more
        list.smoothScrollBy(0, 100);
        assertTrue(Backend.waitFor(() -> backend.count("/integral/queryAlterDetail") == 2));
        assertEquals("1", backend.last("/integral/queryAlterDetail").getRequestUrl().queryParameter("current"));
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
    }
}
