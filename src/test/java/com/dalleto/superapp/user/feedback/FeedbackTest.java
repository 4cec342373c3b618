package com.dalleto.superapp.user.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.feedback.record.FeedbackRecordActivity;
import com.google.gson.JsonObject;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Feedback is sent with its kind and text, and the user's past feedback is listed, each with the
 * pictures and the official reply it got.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class FeedbackTest {

    private static <T extends android.app.Activity> T open(Class<T> type) {
        Intent started = Backend.nextStarted();
        assertNotNull("nothing was started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void feedbackIsSentWithItsKindAndText() throws Exception {
        Backend backend = Backend.start().signIn();
        RouteUtil.navigate("/user/FeedbackActivity");
        FeedbackActivity feedback = open(FeedbackActivity.class);

        feedback.<MultiLineEditText>findViewById(R.id.et_content).getEditText().setText("导航偶尔卡顿");
        // no kind picked yet: nothing is sent
        Backend.tap(feedback.findViewById(R.id.btn_commit));
        Backend.tap(feedback.findViewById(R.id.rb_function));
        Backend.tap(feedback.findViewById(R.id.btn_commit));

        JsonObject body = Backend.body(backend.request("/feedback/insert"));
        assertEquals(1, backend.count("/feedback/insert"));
        assertEquals("11", body.get("type").getAsString());
        assertEquals("导航偶尔卡顿", body.get("feedbackMsg").getAsString());
        assertEquals(7, body.get("uid").getAsLong());
        assertTrue(Backend.waitFor(feedback::isFinishing));
    }

    @Test
    public void pastFeedbackIsListedWithItsReply() throws Exception {
        Backend.start().signIn().on("/feedback/queryFeedback", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"records\":["
                + "{\"type\":\"12\",\"feedbackMsg\":\"希望增加夜间模式\",\"createdDate\":\"2026-05-01\","
                + "\"attribute\":\"http://127.0.0.1/a.png,http://127.0.0.1/b.png\",\"reply\":\"已记录\",\"replyDate\":\"2026-05-02 \"}]}}");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Backend.tap(feedback.findViewById(R.id.in_title_bar).findViewById(com.dalleto.superapp.common.R.id.tv_action));
        FeedbackRecordActivity records = open(FeedbackRecordActivity.class);

        RecyclerView list = records.findViewById(R.id.rv_records);
        assertTrue("no record listed", Backend.waitFor(() -> list.getChildCount() == 1));
        View row = list.getChildAt(0);
        assertEquals("【产品建议】希望增加夜间模式", row.<TextView>findViewById(R.id.tv_content).getText().toString());
        assertEquals("2026-05-01", row.<TextView>findViewById(R.id.tv_time).getText().toString());

        Backend.tap(row);
        assertEquals(View.VISIBLE, records.findViewById(R.id.detail_fl).getVisibility());
        assertTrue(Backend.waitFor(() -> records.findViewById(R.id.tv_process_result) != null));
        assertEquals("【产品建议】希望增加夜间模式", records.<TextView>findViewById(R.id.tv_detail_content).getText().toString());
        assertEquals("2026-05-02 官方回复：已记录", records.<TextView>findViewById(R.id.tv_process_result).getText().toString());
        RecyclerView pictures = records.findViewById(R.id.detail_fl).findViewById(R.id.rv_pictures);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }
}
