package com.quarero.newRetail.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab's screens: settings, labels, messages, the task centre, points, fans, posts, medals, coupons, events, the SDK list, the profile. */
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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static AlertDialog latestAlert() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFanIsFollowedBack() {
        backend.on("/mine/fansList", "{\"status\":1,\"data\":[{\"focusStatus\":\"0\",\"user\":{\"user_id\":\"U9\",\"nick_name\":\"Zhao\"}}]}")
                .on("/userFocus/focusOn", "{\"status\":1,\"data\":\"1\"}");
        MyFansActivity activity = open(MyFansActivity.class, new Intent().putExtra("type", "2"));
        ListView fans = activity.findViewById(R.id.listview);
        Backend.await(() -> fans.getAdapter() != null);
        assertEquals("我的粉丝", text(activity.getWindow().getDecorView(), R.id.tv_title));
        View row = fans.getAdapter().getView(0, null, fans);
        assertEquals("Zhao", text(row, R.id.tv_name));
        assertEquals("关注", text(row, R.id.tv_state));

        row.findViewById(R.id.tv_tab).performClick();
        Backend.await(() -> "已关注".equals(text(fans.getAdapter().getView(0, null, fans), R.id.tv_state)));
        assertTrue(backend.request("/userFocus/focusOn").getBody().readUtf8().contains("\"focusId\":\"U9\""));
    }

    @Test
    public void aPostOfMineIsDeletedAfterConfirming() {
        backend.on("/moment/issueMomentList", "{\"status\":1,\"data\":[{\"id\":\"M1\",\"title\":\"第一篇\",\"likeStatus\":\"false\"},"
                        + "{\"id\":\"M2\",\"title\":\"第二篇\",\"likeStatus\":\"false\"}]}")
                .on("/moment/deleteMoment", "{\"status\":1}");
        MyReleaseActivity activity = open(MyReleaseActivity.class, new Intent());
        ListView posts = activity.findViewById(R.id.listview);
        Backend.await(() -> posts.getAdapter() != null);
        assertEquals(2, posts.getAdapter().getCount());

        posts.getAdapter().getView(0, null, posts).findViewById(R.id.iv_dele).performClick();
        AlertDialog confirm = latestAlert();
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // "确定"
        Backend.await(() -> posts.getAdapter().getCount() == 1);
        assertEquals("第二篇", text(posts.getAdapter().getView(0, null, posts), R.id.tv_title));
        assertTrue(backend.request("/moment/deleteMoment").getBody().readUtf8().contains("\"id\":\"M1\""));
    }

    @Test
    public void anEarnedMedalIsWorn() {
        backend.on("/pikaMedalUser/getMedalWallList", "{\"code\":0,\"data\":{\"records\":[{\"medalNo\":\"PKLP\",\"isExist\":1,\"useStatus\":0}]}}")
                .on("/questionComment/medalTaskList", "{\"code\":0,\"data\":[]}")
                .on("/pikaMedalUser/useMedal", "{\"code\":0,\"msg\":\"success\"}");
        MedalActivity activity = open(MedalActivity.class, new Intent());
        ListView wall = activity.findViewById(R.id.list_medaal);
        Backend.await(() -> wall.getAdapter() != null);
        View medal = wall.getAdapter().getView(0, null, wall);
        assertEquals(View.GONE, medal.findViewById(R.id.iv_wear).getVisibility());

        backend.on("/pikaMedalUser/getMedalWallList", "{\"code\":0,\"data\":{\"records\":[{\"medalNo\":\"PKLP\",\"isExist\":1,\"useStatus\":1}]}}");
        medal.findViewById(R.id.iv_medal).performClick();
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "确定"
        Backend.await(() -> wall.getAdapter().getView(0, null, wall).findViewById(R.id.iv_wear).getVisibility() == View.VISIBLE);
        assertTrue(backend.request("/pikaMedalUser/useMedal").getBody().readUtf8().contains("\"medalNo\":\"PKLP\""));
    }

    @Test
    public void anUnusedCouponShowsItsCodeAndTheTabsAskForTheirKind() {
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
        backend.on("/vehicleFirstMaintCoupon/listVehicleFirstMaintCouponPage", "{\"code\":0,\"data\":{\"total\":1,\"data\":["
                + "{\"coupon_price\":\"200\",\"use_date\":\"2024-12-31\",\"use_type\":0,\"vin_short\":\"A1234\",\"qr_code\":\"" + png + "\"}]}}");
        CardRollActivity activity = open(CardRollActivity.class, new Intent());
        ListView coupons = activity.findViewById(R.id.listview);
        Backend.await(() -> coupons.getAdapter() != null);
        View coupon = coupons.getAdapter().getView(0, null, coupons);
        assertEquals("200 元", text(coupon, R.id.tv_price));
        assertTrue(backend.request("/listVehicleFirstMaintCouponPage").getBody().readUtf8().contains("\"couponType\":\"1\""));

        coupon.findViewById(R.id.tv_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.image);
        assertNotNull(code.getDrawable());

        backend.requests.clear();
        activity.findViewById(R.id.tv_y).performClick();
        Backend.await(() -> backend.request("/listVehicleFirstMaintCouponPage") != null);
        assertTrue(backend.request("/listVehicleFirstMaintCouponPage").getBody().readUtf8().contains("\"couponType\":\"2\""));
    }

    @Test
    public void aRegisteredEventOpensItsPage() {
        backend.on("/mine/registration/list", "{\"status\":1,\"data\":[{\"activityId\":\"E5\",\"activityTitle\":\"自驾游\","
                + "\"activityAddress\":\"黄山\",\"user\":{\"nick_name\":\"Li\"}}]}");
        MyActivitiesActivity activity = open(MyActivitiesActivity.class, new Intent());
        ListView events = activity.findViewById(R.id.listview);
        Backend.await(() -> events.getAdapter() != null);
        assertEquals("自驾游", text(events.getAdapter().getView(0, null, events), R.id.tv_title));

        events.performItemClick(null, 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("activityDetail?activityId=E5"));
    }

    @Test
    public void theSettingsListTheSharedSdksWithTheirPolicies() {
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.rl_sdk).performClick();
        Intent list = shadowOf(settings).getNextStartedActivity();
        MySDKActivity activity = Robolectric.buildActivity(MySDKActivity.class, list).setup().get();
        assertEquals("第三方信息共享清单", text(activity.getWindow().getDecorView(), R.id.tv_title));
        ListView sdks = activity.findViewById(R.id.listview);
        View first = sdks.getAdapter().getView(0, null, sdks);
        assertEquals("高德开放平台定位SDK", text(first, R.id.tv_sdkname));

        first.findViewById(R.id.rl_policy).performClick();
        assertEquals("https://lbs.amap.com/pages/privacy/", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theProfileIsEditedWithinItsRules() {
        backend.on("/userBaseInformation/searchUserBaseInformationMany", "{\"code\":0,\"data\":[{\"userName\":\"Li\",\"sex\":2,"
                        + "\"phone\":\"138****0000\",\"userBirthday\":\"1990-01-02\",\"headUrl\":\"\"}]}")
                .on("/userBaseInformation/updateUserBaseInformation", "{\"code\":0,\"msg\":\"success\"}");
        PersonalActivity activity = open(PersonalActivity.class, new Intent());
        EditText name = activity.findViewById(R.id.et_name);
        Backend.await(() -> "Li".equals(name.getText().toString()));
        assertEquals("女", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());

        name.setText("L");
        activity.findViewById(R.id.tv_out).performClick();
        Backend.await(() -> "请将昵称限制在2-10个字符".equals(ShadowToast.getTextOfLatestToast()));
        name.setText("Lily");
        activity.findViewById(R.id.tv_out).performClick();
        Backend.await(activity::isFinishing);
        String update = backend.request("/updateUserBaseInformation").getBody().readUtf8();
        assertTrue(update, update.contains("\"userName\":\"Lily\"") && update.contains("\"sex\":\"2\"")
                && update.contains("\"userBirthday\":\"1990-01-02\""));
    }

    @Test
    public void theProfilesFirstPhotoAsksForTheCamera() {
        PersonalActivity activity = open(PersonalActivity.class, new Intent());
        activity.findViewById(R.id.iv_head).performClick();
        latestAlert().getListView().performItemClick(null, 1, 1); // "拍照"
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theTickedLabelsAreSavedAndThePickerIsNotOfferedAgain() {
        backend.on("/userLabel/getUserLabels", "{\"data\":[{\"id\":\"L1\",\"labelName\":\"自驾\",\"isSelected\":1},"
                        + "{\"id\":\"L2\",\"labelName\":\"露营\",\"isSelected\":0},{\"id\":\"L3\",\"labelName\":\"改装\",\"isSelected\":0}]}")
                .on("/userLabel/saveUserLabels", "{\"data\":[]}");
        AllLabelActivity activity = open(AllLabelActivity.class, new Intent());
        ViewGroup labels = activity.findViewById(R.id.ll_labels);
        Backend.await(() -> labels.getChildCount() == 3);
        assertTrue(((CheckBox) labels.getChildAt(0)).isChecked());
        labels.getChildAt(2).performClick();

        activity.findViewById(R.id.tv_save).performClick();
        Backend.await(activity::isFinishing);
        assertEquals("L1,L3", backend.request("/userLabel/saveUserLabels").getRequestUrl().queryParameter("labelIds"));
        assertFalse(activity.getSharedPreferences("Mylabel", 0).getBoolean("init", true));
    }

    @Test
    public void allMessagesAreMarkedRead() {
        backend.on("/sendMessageController/getReadFlagNew", "{\"code\":0,\"data\":{\"totalUnreadCount\":2}}")
                .on("/sendMessageController/readAll", "{\"code\":0}");
        MessageActivity activity = open(MessageActivity.class, new Intent());
        View root = activity.getWindow().getDecorView();
        Backend.await(() -> "未读消息：2".equals(text(root, R.id.tv_unread)));

        backend.on("/sendMessageController/getReadFlagNew", "{\"code\":0,\"data\":{\"totalUnreadCount\":0}}");
        activity.findViewById(R.id.tv_read_all).performClick();
        Backend.await(() -> "未读消息：0".equals(text(root, R.id.tv_unread)));
        assertTrue(backend.request("/sendMessageController/readAll") != null);
    }

    @Test
    public void theTaskCentreShowsHowFarTheNextLevelIs() {
        backend.on("/pikaIntegralRule/selectIntegralLevel", "{\"code\":0,\"data\":{\"point\":640,\"pointLevelList\":["
                + "{\"levelName\":\"新兵\",\"levelStatus\":1,\"point\":100,\"nextLevelPoint\":500},"
                + "{\"levelName\":\"老兵\",\"levelStatus\":2,\"point\":500,\"nextLevelPoint\":1000,\"nextLevelName\":\"骁将\"}]}}");
        TaskCenterActivity activity = open(TaskCenterActivity.class, new Intent().putExtra("userName", "Li"));
        assertEquals("Li", text(activity.getWindow().getDecorView(), R.id.tv_name));
        GridView levels = activity.findViewById(R.id.gv_level);
        Backend.await(() -> levels.getAdapter() != null);
        assertEquals(1, levels.getAdapter().getCount()); // the current level's card
        View current = levels.getAdapter().getView(0, null, levels);
        assertEquals("当前等级", text(current, R.id.tv_state));
        assertEquals("640/1000", text(current, R.id.tv_num));
        assertEquals("还差360积分即可升级到骁将", text(current, R.id.tv_c));
        assertEquals("老兵", text(current, R.id.tv_type));
    }
}
