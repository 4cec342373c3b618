package com.quarero.newRetail.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.fragment.CircleFragmentNew;
import com.quarero.newRetail.fragment.HomeFragmentNew;
import com.quarero.newRetail.fragment.MyFragmentNew;
import com.quarero.newRetail.fragment.ShoppingFragmentNew;
import com.quarero.newRetail.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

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

    @Test
    public void theHomeFeedShowsTheRecommendedPostsAndALikeCounts() {
        SPUtil.putString("APP_NO", "U7");
        backend.on("/recommend/recommendList", "{\"status\":1,\"data\":[{\"id\":\"R1\",\"recommendType\":1,"
                        + "\"title\":\"新车到店\",\"intro\":\"试驾开放\",\"likeNum\":3,\"likeStatus\":\"false\",\"focusFlag2\":\"0\","
                        + "\"createDate2\":\"2024-01-02 10:00:00\",\"user\":{\"user_id\":\"U9\",\"nick_name\":\"Wang\"}}]}")
                .on("/sendMessageController/getReadFlagNew", "{\"code\":0,\"data\":{\"totalUnreadCount\":2}}")
                .on("/userLike/giveInformationLike", "{\"status\":1,\"data\":{\"status\":false}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = page(activity, HomeFragmentNew.class).getView();
        ListView feed = home.findViewById(R.id.rv_listview);
        Backend.await(() -> feed.getAdapter() != null && home.findViewById(R.id.tv_messgaet).getVisibility() == View.VISIBLE);

        View post = feed.getAdapter().getView(0, null, feed);
        assertEquals("新车到店", text(post, R.id.tv_title));
        assertEquals("Wang", text(post, R.id.tv_nick_name));
        assertEquals("3", text(post, R.id.tv_like));
        post.findViewById(R.id.ll_dianzan).performClick();
        Backend.await(() -> "4".equals(text(feed.getAdapter().getView(0, null, feed), R.id.tv_like)));
        assertTrue(backend.request("/userLike/giveInformationLike").getBody().readUtf8().contains("\"lid\":\"R1\""));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theVehicleBindingEntryOpensItsPageWhichTakesAPictureFromTheAlbum() {
        SPUtil.putString("APP_NO", "U7");
        SPUtil.putObject("APP_LOGIN", true);
        backend.on("/quickEntrance/quickEntrancePage", "{\"code\":0,\"data\":{\"records\":["
                + "{\"serveName\":\"车辆绑定\",\"jumpLink\":\"pages/bind/index\"}]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView entries = activity.findViewById(R.id.gridView);
        Backend.await(() -> entries.getAdapter() != null && entries.getAdapter().getCount() == 1);
        entries.performItemClick(entries.getAdapter().getView(0, null, entries), 0, 0);
        Intent binding = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPhotoActivity.class.getName(), binding.getComponent().getClassName());
        assertEquals("https://h5.example/H5-PK/#/pages/bind/index?app=android", binding.getStringExtra("url"));

        WebPhotoActivity page = Robolectric.buildActivity(WebPhotoActivity.class, binding).setup().get();
        WebView view = findWebView(page.getWindow().getDecorView());
        assertEquals(binding.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        Uri[][] picked = new Uri[1][];
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> picked[0] = uris, null); // the page's file input
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0); // "从相册选择"
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, picked[0][0]);
    }

    @Test
    public void theBindingPagesFirstPhotoAsksForTheCamera() {
        Intent binding = new Intent().putExtra("url", "https://h5.example/H5-PK/#/pages/bind/index?app=android");
        WebPhotoActivity page = Robolectric.buildActivity(WebPhotoActivity.class, binding).setup().get();
        WebView view = findWebView(page.getWindow().getDecorView());
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> { }, null); // the page's file input
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // "拍照"
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theMallsFileInputGetsNothingWhenTheUploadIsCancelled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_surprise).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = page(activity, ShoppingFragmentNew.class).getView().findViewById(R.id.webview);
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, answers::add, null); // the page's file input
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 2, 2); // "取消"
        assertEquals(1, answers.size());
        assertEquals(null, answers.get(0));
    }

    @Test
    public void theMallIgnoresAnAppLinkNoAppCanOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_surprise).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = page(activity, ShoppingFragmentNew.class).getView().findViewById(R.id.webview);
        shadowOf(activity.getApplication()).checkActivities(true); // no app on the device opens the link
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://mall.example/app.apk"));
    }

    @Test
    public void theMallsFirstPhotoAsksForTheCamera() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_surprise).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = page(activity, ShoppingFragmentNew.class).getView().findViewById(R.id.webview);
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> { }, null); // the page's file input
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // "拍照"
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theHomePageIgnoresAnAppLinkNoAppCanOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView view = page(activity, HomeFragmentNew.class).getView().findViewById(R.id.webview);
        shadowOf(activity.getApplication()).checkActivities(true); // no app on the device opens the link
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://home.example/app.apk"));
    }

    @Test
    public void theCommunityIgnoresAnAppLinkNoAppCanOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = page(activity, CircleFragmentNew.class).getView().findViewById(R.id.webview);
        shadowOf(activity.getApplication()).checkActivities(true); // no app on the device opens the link
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://circle.example/app.apk"));
    }

    @Test
    public void theMainScreensWebClientIgnoresAnAppLinkNoAppCanOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView view = new WebView(activity);
        shadowOf(activity.getApplication()).checkActivities(true); // no app on the device opens the link
        assertTrue(activity.new CustomWebViewClient().shouldOverrideUrlLoading(view, "https://app.example/app.apk"));
    }

    @Test
    public void theBindingPageIgnoresAnAppLinkNoAppCanOpen() {
        Intent binding = new Intent().putExtra("url", "https://h5.example/H5-PK/#/pages/bind/index?app=android");
        WebPhotoActivity page = Robolectric.buildActivity(WebPhotoActivity.class, binding).setup().get();
        WebView view = findWebView(page.getWindow().getDecorView());
        shadowOf(page.getApplication()).checkActivities(true); // no app on the device opens the link
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://h5.example/app.apk"));
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anActivityPostWithoutItsActivityIsTappedWithoutHarm() {
        backend.on("/recommend/recommendList", "{\"status\":1,\"data\":[{\"id\":\"A1\",\"recommendType\":0,"
                + "\"title\":\"活动\",\"likeNum\":0,\"likeStatus\":\"false\",\"focusFlag2\":\"0\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView feed = page(activity, HomeFragmentNew.class).getView().findViewById(R.id.rv_listview);
        Backend.await(() -> feed.getAdapter() != null && feed.getAdapter().getCount() == 1);
        shadowOf(activity).clearNextStartedActivities();

        feed.performItemClick(feed.getAdapter().getView(0, null, feed), 0, 0);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myPageKeepsItsCountsWhenTheUserInfoIsMissing() throws Exception {
        SPUtil.putString("APP_NO", "U7");
        backend.on("/userLevel/searchUserLevelLabel", "{\"code\":0,\"data\":{\"levelLabel\":{\"level_label\":\"Lv3\"}}}")
                .on("/mine/count", "{\"code\":0,\"data\":{\"momentNum\":4,\"colNum\":2,\"focusNum\":1,\"fansNum\":8}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_my).performClick();
        View me = page(activity, MyFragmentNew.class).getView();
        Backend.await(() -> backend.request("/userLevel/searchUserLevelLabel") != null && "4".equals(text(me, R.id.tv_info_num)));
        Thread.sleep(500); // the user info answer reaches the page's handler
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8", text(me, R.id.tv_fans_num));
    }
}
