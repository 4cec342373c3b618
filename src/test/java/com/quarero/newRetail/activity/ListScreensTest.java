package com.quarero.newRetail.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.utils.SPUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites, service orders with the test-drive sign-in, search with its history, the parked car's picture. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        SPUtil.putString("APP_NO", "U7");
        SPUtil.putObject("APP_LOGIN", true);
        Config.no = "U7";
        Config.token = "tok-7";
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aFavouriteOpensItsDetailPage() {
        backend.on("/mine/myCollection/all", "{\"status\":1,\"data\":[{\"id\":\"A1\",\"title\":\"收藏一\",\"recommendType\":1,"
                + "\"likeStatus\":\"false\"}]}");
        MyCollectionActivity activity = open(MyCollectionActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.listview);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals("我的收藏", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(text(list.getAdapter().getView(0, null, list), R.id.tv_title).endsWith("收藏一"));
        assertTrue(backend.request("/mine/myCollection/all").getBody().readUtf8().contains("\"pageNo\":\"1\""));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").contains("manageId=A1&articleId=U7&type=1"));
    }

    @Test
    public void aTestDriveIsSignedInAtThePhonesPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SPUtil.putString("APP_CURRENT_LOCATION", "{\"latitude\":\"31.82\",\"longitude\":\"117.22\"}");
        backend.on("/flow/get-order-list", "{\"data\":[]}")
                .on("/cluesOrderFrom/cluesOrderFromListPagePika", "{\"code\":0,\"data\":{\"total\":1,\"records\":[{\"id\":\"C1\","
                        + "\"no\":\"U7\",\"seriesName\":\"S5\",\"chenckInNot\":0}]}}")
                .on("/cluesOrderFrom/bookTestDriveSignIn", "{\"code\":0}");
        MyServiceOrderActivity activity = open(MyServiceOrderActivity.class, new Intent());
        View none = activity.findViewById(R.id.ll_shuju);
        Backend.await(() -> none.getVisibility() == View.VISIBLE); // no flow orders

        activity.findViewById(R.id.ll_1).performClick();
        ListView list = activity.findViewById(R.id.listview);
        Backend.await(() -> list.getAdapter() != null);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("试驾车型：S5", text(row, R.id.order_name));
        assertEquals("签到", text(row, R.id.tv_button));

        row.findViewById(R.id.tv_button).performClick();
        Backend.await(() -> "评价".equals(text(list.getAdapter().getView(0, null, list), R.id.tv_button)));
        String signIn = backend.request("/bookTestDriveSignIn").getBody().readUtf8();
        assertTrue(signIn, signIn.contains("\"id\":\"C1\"") && signIn.contains("\"latitudeLongitude\":\"117.22,31.82\""));
    }

    @Test
    public void aSearchKeepsItsTermForTheUser() {
        backend.on("/moment/indexList", "{\"status\":1,\"data\":[]}");
        Intent intent = new Intent().putExtra("state", "1");
        SearchActivity activity = open(SearchActivity.class, intent);
        EditText search = activity.findViewById(R.id.ed_search);
        search.setText("电池");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> backend.request("/moment/indexList") != null);
        assertTrue(backend.request("/moment/indexList").getBody().readUtf8().contains("电池"));

        SearchActivity again = open(SearchActivity.class, new Intent().putExtra("state", "1"));
        TagFlowLayout tags = again.findViewById(R.id.tagflow);
        assertEquals(1, tags.getChildCount());
        assertEquals("电池", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void theParkedCarsPictureIsShown() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "park.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Config.vin = "VIN0001";
        backend.on("/CYC/cycQueryParkInfo", "{\"data\":{\"imageUrl\":\"" + picture.toURI() + "\"}}");
        MapCarLocationImgActivity activity = open(MapCarLocationImgActivity.class, new Intent().putExtra("VIN", "VIN0001"));
        View stop = activity.findViewById(R.id.stopCari);
        Backend.await(() -> stop.getBackground() instanceof BitmapDrawable);
        assertEquals(12, ((BitmapDrawable) stop.getBackground()).getBitmap().getWidth());
        assertTrue(backend.request("/CYC/cycQueryParkInfo").getBody().readUtf8().contains("\"vin\":\"VIN0001\""));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
