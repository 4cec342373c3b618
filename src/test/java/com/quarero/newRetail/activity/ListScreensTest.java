package com.quarero.newRetail.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.model.OrderItemMode;
import com.quarero.newRetail.model.PersonalModel;
import com.quarero.newRetail.model.RecommendModel;
import com.quarero.newRetail.utils.SPUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites, car orders, an order's detail and its refund, service orders with the test-drive sign-in, the personal information, search with its history, the parked car's picture. */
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
    public void aFirstSignInAsksForTheLocationPermission() {
        backend.on("/flow/get-order-list", "{\"data\":[]}")
                .on("/cluesOrderFrom/cluesOrderFromListPagePika", "{\"code\":0,\"data\":{\"total\":1,\"records\":[{\"id\":\"C1\","
                        + "\"no\":\"U7\",\"seriesName\":\"S5\",\"chenckInNot\":0}]}}");
        MyServiceOrderActivity activity = open(MyServiceOrderActivity.class, new Intent());
        View none = activity.findViewById(R.id.ll_shuju);
        Backend.await(() -> none.getVisibility() == View.VISIBLE); // no flow orders
        activity.findViewById(R.id.ll_1).performClick();
        ListView list = activity.findViewById(R.id.listview);
        Backend.await(() -> list.getAdapter() != null);

        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getLastRequestedPermission()); // the system prompt, not the settings page
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aSecondQuestionSearchShowsOnlyItsOwnResults() {
        backend.on("/question/indexList", "{\"status\":1,\"data\":[{\"id\":\"Q1\",\"title\":\"电池\"}]}");
        SearchActivity activity = open(SearchActivity.class, new Intent().putExtra("state", "3"));
        EditText search = activity.findViewById(R.id.ed_search);
        ListView list = activity.findViewById(R.id.listview);
        search.setText("电池");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        backend.on("/question/indexList", "{\"status\":1,\"data\":[{\"id\":\"Q2\",\"title\":\"轮胎\"}]}");
        search.setText("轮胎");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> list.getAdapter().getCount() > 0
                && "Q2".equals(((RecommendModel.DataBean) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getId()));
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.contains("questionID=Q2"));
    }

    @Test
    public void resultsAfterAnEmptySearchAreShown() {
        backend.on("/moment/indexList", "{\"status\":1,\"data\":[]}");
        SearchActivity activity = open(SearchActivity.class, new Intent().putExtra("state", "1"));
        EditText search = activity.findViewById(R.id.ed_search);
        ListView list = activity.findViewById(R.id.listview);
        View none = activity.findViewById(R.id.ll_shuju);
        search.setText("电池");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> backend.request("/moment/indexList") != null && none.getVisibility() == View.VISIBLE
                && list.getVisibility() == View.GONE);

        backend.on("/moment/indexList", "{\"status\":1,\"data\":[{\"id\":\"M1\",\"title\":\"轮胎\"}]}");
        search.setText("轮胎");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, none.getVisibility());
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

    @Test
    public void aPaidCarOrderIsShownAndMarkedUsed() {
        JsonObject extended = new JsonObject();
        extended.add("data", JsonParser.parseString("{\"vehicleName\":\"S5 2024\",\"price\":\"100000\"}"));
        extended.add("config", JsonParser.parseString("{\"totalPrice\":\"120000\",\"name\":\"S5\",\"version\":\"豪华\","
                + "\"color\":\"白\",\"options\":\"[{\\\"name\\\":\\\"天窗\\\",\\\"money\\\":\\\"5000\\\"}]\"}"));
        JsonObject order = JsonParser.parseString("{\"orderId\":\"O1\",\"name\":\"Li\",\"paymentPlat\":2,"
                + "\"paymentStatus\":1,\"carStatus\":0,\"useStatus\":0}").getAsJsonObject();
        order.addProperty("extended", extended.toString());
        backend.on("/vehicleOrder/get-order", "{\"code\":0,\"data\":" + order + "}")
                .on("/vehicleOrder/operVehicleOrder", "{\"code\":0,\"data\":{\"orderId\":\"O1\"}}");
        MyOrderItemActivity activity = open(MyOrderItemActivity.class, new Intent().putExtra("orderid", "O1"));
        Backend.await(() -> "S5 2024".contentEquals(activity.tv_name.getText())); // the rows have a tv_name too
        assertEquals("￥120000", activity.tv_total.getText().toString());
        assertEquals("支付宝", activity.tv_type.getText().toString());
        ListView items = activity.findViewById(R.id.listview);
        assertEquals(3, items.getAdapter().getCount()); // model, colour and the one option
        assertEquals("￥5000", text(items.getAdapter().getView(2, null, items), R.id.tv_price));
        assertTrue(backend.request("/vehicleOrder/get-order").getBody().readUtf8().contains("\"orderId\":\"O1\""));

        assertEquals("去使用", activity.tv_q.getText().toString());
        activity.findViewById(R.id.tv_q).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Backend.await(activity::isFinishing);
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast());
        String used = backend.request("/vehicleOrder/operVehicleOrder").getBody().readUtf8();
        assertTrue(used, used.contains("\"useStatus\":1") && used.contains("\"revokeStatus\":2"));
    }

    @Test
    public void aRefundIsAskedForWithItsReason() {
        backend.on("/vehicleOrder/operVehicleOrder", "{\"code\":0,\"data\":{\"orderId\":\"O1\"}}");
        OrderItemMode order = new Gson().fromJson("{\"data\":{\"orderId\":\"O1\",\"paymentStatus\":1,"
                + "\"extended\":\"{\\\"data\\\":{\\\"price\\\":\\\"100000\\\"}}\"}}", OrderItemMode.class);
        MyRefundOrderActivity activity = open(MyRefundOrderActivity.class, new Intent().putExtra("mode", order));
        assertEquals("￥100000", text(activity.getWindow().getDecorView(), R.id.tv_price));
        activity.findViewById(R.id.tv_ok).performClick();
        assertEquals("请先选择退款原因", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.rl_refund).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView reasons = firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        reasons.performItemClick(null, 2, 2);
        assertEquals("缺货", text(activity.getWindow().getDecorView(), R.id.tv_type));
        activity.findViewById(R.id.tv_ok).performClick();
        Backend.await(activity::isFinishing);
        assertEquals("退款申请已提交请耐心等候", ShadowToast.getTextOfLatestToast());
        String refund = backend.request("/vehicleOrder/operVehicleOrder").getBody().readUtf8();
        assertTrue(refund, refund.contains("\"revokeStatus\":1") && refund.contains("\"useStatus\":2")
                && refund.contains("\"revokeDesc\":\"缺货\""));
    }

    private static ListView firstList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = firstList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCollectedPersonalInformationIsShownAndCopied() {
        Config.no = "U7";
        backend.on("/userBaseInformation/searchUserBaseInformationMany", "{\"status\":1,\"data\":[{\"userName\":\"Li\","
                + "\"sex\":2,\"phone\":\"13900000000\"}]}");
        PersonalInformationlViewActivity activity = open(PersonalInformationlViewActivity.class, new Intent());
        View root = activity.getWindow().getDecorView();
        Backend.await(() -> "Li".equals(text(root, R.id.et_name)));
        assertEquals("女", text(root, R.id.tv_sex));
        assertEquals("--", text(root, R.id.tv_birthday));
        assertTrue(backend.request("/searchUserBaseInformationMany").getBody().readUtf8().contains("\"U7\""));

        activity.findViewById(R.id.tv_out).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("昵称：Li") && copied.contains("手机号：13900000000") && copied.contains("性别：女"));
    }

    @Test
    public void aProfileArrivingAfterThePersonalInformationIsLeftIsDropped() {
        ActivityController<PersonalInformationlViewActivity> screen = Robolectric.buildActivity(PersonalInformationlViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalInformationlViewActivity.class)).setup();
        screen.pause().stop().destroy();
        screen.get().getpersonal(new Gson().fromJson("{\"status\":1,\"data\":[{\"userName\":\"Li\","
                + "\"headUrl\":\"https://h5.example/head.png\"}]}", PersonalModel.class));
        shadowOf(Looper.getMainLooper()).idle(); // the queued update meets the left screen without a crash
    }

    @Test
    public void myCarOrdersAreListedByStatusAndOpenTheirDetail() {
        JsonObject extended = JsonParser.parseString("{\"data\":{\"vehicleName\":\"S5 2024\",\"price\":\"100000\"},"
                + "\"config\":{\"totalPrice\":\"120000\"}}").getAsJsonObject();
        JsonObject order = JsonParser.parseString("{\"id\":\"O1\",\"paymentStatus\":1}").getAsJsonObject();
        order.addProperty("extended", extended.toString());
        backend.on("/vehicleOrder/pageOrderListPika", "{\"code\":0,\"data\":[" + order + "]}");
        MyOrderActivity hub = open(MyOrderActivity.class, new Intent());
        hub.findViewById(R.id.rl_car_order).performClick();
        Intent orders = shadowOf(hub).getNextStartedActivity();
        assertEquals(CarOrderActivity.class.getName(), orders.getComponent().getClassName());

        CarOrderActivity activity = open(CarOrderActivity.class, orders);
        ListView list = activity.findViewById(R.id.listview);
        Backend.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("S5 2024", text(list.getAdapter().getView(0, null, list), R.id.order_name));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_shuju).getVisibility());

        activity.findViewById(R.id.ll_2).performClick(); // to pay
        Backend.await(() -> backend.requests.size() >= 2 && list.getAdapter().getCount() == 1);
        String toPay = backend.requests.get(backend.requests.size() - 1).getBody().readUtf8();
        assertTrue(toPay, toPay.contains("\"orderStatus\":\"1\"") && toPay.contains("\"pageNo\":\"1\""));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderItemActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("O1", detail.getStringExtra("orderid"));
    }
}
