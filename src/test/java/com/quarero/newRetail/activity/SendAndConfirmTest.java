package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.fragment.ConfirmIDFragment;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.ConfirmHeadView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a moment with its pictures, and the certification form kept on the phone. */
@RunWith(RobolectricTestRunner.class)
public class SendAndConfirmTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        Config.token = "tok-7";
        SPUtil.putObject("APP_LOGIN", true);
        SPUtil.putString("APP_NO", "U7");
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static Intent picked(String... paths) {
        return new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(paths)));
    }

    private static View page(ConfirmActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMomentsPicturesAreUploadedThenThePostIsPublished() throws Exception {
        backend.on("/filestore/v1/pictureList", "{\"status\":1,\"data\":[{\"fileUrl\":\"http://files/\",\"fileNewName\":\"a.jpg\"}]}")
                .on("/showPicture/add", "{\"status\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendActivity.class)
                .putExtra("type", "晒图").putExtra("uuid", "T1");
        SendActivity activity = Robolectric.buildActivity(SendActivity.class, intent).setup().get();
        assertEquals("晒图", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        click(activity.findViewById(R.id.rl_add));
        Intent selector = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, picked(picture("p1.png")));
        GridLayout grid = activity.findViewById(R.id.gl);
        assertEquals(2, grid.getChildCount()); // the thumbnail ahead of the add button

        ((EditText) activity.findViewById(R.id.et)).setText("今天的车");
        click(activity.findViewById(R.id.tv_right));
        Backend.await(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, shadowOf(activity).getResultCode());
        String upload = backend.request("/filestore/v1/pictureList").getBody().readUtf8();
        assertTrue(upload, upload.contains("\"fileOldName\":\"p1.png\""));
        String post = backend.request("/showPicture/add").getBody().readUtf8();
        assertTrue(post, post.contains("\"imgUrls\":\"http://files/a.jpg\"") && post.contains("\"message\":\"今天的车\"")
                && post.contains("\"uid\":\"U7\"") && post.contains("\"uuid\":\"T1\""));
    }

    @Test
    public void aTextOnlyRetryAfterAFailedPublishSendsNoOldPictures() throws Exception {
        backend.on("/filestore/v1/pictureList", "{\"status\":1,\"data\":[{\"fileUrl\":\"http://files/\",\"fileNewName\":\"a.jpg\"}]}")
                .on("/showPicture/add", "{\"status\":0,\"errorMsg\":\"稍后再试\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendActivity.class)
                .putExtra("type", "晒图").putExtra("uuid", "T1");
        SendActivity activity = Robolectric.buildActivity(SendActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.rl_add));
        Intent selector = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, picked(picture("p1.png")));
        ((EditText) activity.findViewById(R.id.et)).setText("今天的车");
        click(activity.findViewById(R.id.tv_right));
        Backend.await(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        // the user takes the picture out and publishes the text alone
        backend.on("/showPicture/add", "{\"status\":1}");
        click(activity.findViewById(R.id.rl_add));
        selector = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, picked());
        click(activity.findViewById(R.id.tv_right));
        Backend.await(activity::isFinishing);
        String retry = null;
        synchronized (backend.requests) {
            for (okhttp3.mockwebserver.RecordedRequest request : backend.requests) {
                if (request.getPath().endsWith("/showPicture/add")) {
                    retry = request.getBody().readUtf8();
                }
            }
        }
        assertTrue(retry, retry.contains("\"imgUrls\":\"\"") && retry.contains("\"message\":\"今天的车\""));
    }

    @Test
    public void aPictureDeletedInThePreviewLeavesThePost() throws Exception {
        SendActivity activity = Robolectric.buildActivity(SendActivity.class).setup().get();
        click(activity.findViewById(R.id.rl_add));
        Intent selector = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, picked(picture("p1.png"), picture("p2.png")));
        GridLayout grid = activity.findViewById(R.id.gl);
        assertEquals(3, grid.getChildCount());

        click(grid.getChildAt(1));
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ViewPagerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("PHOTO_VIEW_ITEM", -1));
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, preview).setup().get();
        click(pager.findViewById(R.id.tv_right));
        pager.finish();
        ArrayList<String> left = shadowOf(pager).getResultIntent().getStringArrayListExtra("PHOTO_VIEW");
        assertEquals(1, left.size());
        assertTrue(left.get(0).endsWith("p1.png"));

        shadowOf(activity).receiveResult(preview, shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void theCertificationFormGoesPageByPageAndIsKeptForTheUser() throws Exception {
        SPUtil.putString("UUID", "user-1");
        ActivityController<ConfirmActivity> controller = Robolectric.buildActivity(ConfirmActivity.class).setup();
        ConfirmActivity activity = controller.get();
        ConfirmHeadView head = activity.findViewById(R.id.head_view);
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        click(activity.findViewById(R.id.tv_next));
        assertEquals("请输入正确内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_id)).setText("340100199001011234");
        click(activity.findViewById(R.id.tv_next));
        assertTrue(head.getChildAt(1).isSelected());
        View idPage = page(activity, ConfirmIDFragment.class);
        ShadowToast.reset();
        click(idPage.findViewById(R.id.tv_next));
        assertEquals("请输入正确内容", ShadowToast.getTextOfLatestToast()); // no ID card pictures yet

        for (int id : new int[]{R.id.select_postive, R.id.select_negative, R.id.select_person}) {
            click(idPage.findViewById(id));
            Intent selector = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, picked(picture("id" + id + ".png")));
        }
        assertTrue(activity.getConfirmInfo().getId_body().endsWith(".png"));
        click(idPage.findViewById(R.id.tv_next));
        assertTrue(head.getChildAt(2).isSelected());

        click(activity.findViewById(R.id.tv_right));
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().destroy();

        ConfirmActivity again = Robolectric.buildActivity(ConfirmActivity.class).setup().get();
        assertEquals("张三", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("340100199001011234", again.getConfirmInfo().getId_number());
        assertTrue(again.getConfirmInfo().getId_front().endsWith(".png"));
    }
}
