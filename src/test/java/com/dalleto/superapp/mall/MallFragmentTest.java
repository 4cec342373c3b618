package com.dalleto.superapp.mall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalleto.superapp.commom.constant.H5Constant;
import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.home.main.MainActivity;
import com.dalleto.superapp.user.credits.MyCreditsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The mall tab shows the shop's page; links in it load with the app as referer; back on the mall
 * tab first goes back in the shop's pages, and only then asks for a second press to leave. The
 * shop's upload field gets the picked picture, in the mall tab and in the points page's mall.
 */
@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {

    @Test
    public void shopPageFollowsLinksAndBackGoesBackInIt() throws Exception {
        TestBackend.answerByPath();
        TestBackend.consentGiven();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView shop = openShop(main);
        assertEquals(H5Constant.URL_SHOP_MALL_MAIN_PAGE, shadowOf(shop).getLastLoadedUrl());

        String item = "https://mall.vendor.example/xh5/item?id=9";
        shadowOf(shop).getWebViewClient().shouldOverrideUrlLoading(shop, link(item));
        assertEquals(item, shadowOf(shop).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(shop).getLastAdditionalHttpHeaders();
        assertEquals("https://app-main.example", headers.get("Referer"));

        // the page's own history, as the browser keeps it
        shadowOf(shop).pushEntryToHistory(H5Constant.URL_SHOP_MALL_MAIN_PAGE);
        shadowOf(shop).pushEntryToHistory(item);
        ShadowToast.reset();

        main.onBackPressed();
        assertEquals(1, shadowOf(shop).getGoBackInvocations());
        assertNull("asked to leave while the shop could go back", ShadowToast.getLatestToast());

        main.onBackPressed();
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("再点击一次退出应用", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void shopPageUploadGetsThePickedPicture() throws Exception {
        TestBackend.answerByPath();
        TestBackend.consentGiven();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertPagePicks(main, openShop(main));
    }

    @Test
    public void pointsPageShopUploadGetsThePickedPicture() throws Exception {
        TestBackend.answerByPath();
        TestBackend.consentGiven();
        RouteUtil.navigate("/user/MyCreditsActivity");
        MyCreditsActivity credits = Robolectric.buildActivity(MyCreditsActivity.class, TestBackend.nextStarted()).setup().get();
        credits.findViewById(com.dalleto.superapp.user.R.id.credits_mall_tv).performClick();
        Fragment[] mall = new Fragment[1];
        TestBackend.waitFor(() -> (mall[0] = credits.getSupportFragmentManager()
                .findFragmentById(com.dalleto.superapp.user.R.id.fragment_fl)) instanceof MallFragment && mall[0].getView() != null);
        assertPagePicks(credits, shopOf(mall[0]));
    }

    @Test
    public void shopPageIgnoresAnAppLinkNoAppCanOpen() throws Exception {
        TestBackend.answerByPath();
        TestBackend.consentGiven();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView shop = openShop(main);
        shadowOf(main.getApplication()).checkActivities(true); // no app on the device opens the link
        assertTrue(shadowOf(shop).getWebViewClient().shouldOverrideUrlLoading(shop, link("https://mall.vendor.example/app.apk")));
    }

    /** The page's upload field opens the picker; the picture picked in it is the page's answer. */
    private static void assertPagePicks(Activity host, WebView shop) {
        Uri[][] answer = new Uri[1][];
        assertTrue(shadowOf(shop).getWebChromeClient().onShowFileChooser(shop, uris -> answer[0] = uris, null));
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        assertArrayEquals(new Uri[]{picture}, answer[0]);
    }

    /** The mall tab (tab 3) selected: the shop's web page in it. */
    private static WebView openShop(MainActivity main) {
        ((TabLayout) main.findViewById(com.dalleto.superapp.home.R.id.tl_navi)).getTabAt(3).select();
        MallFragment[] mall = new MallFragment[1];
        TestBackend.waitFor(() -> (mall[0] = (MallFragment) main.getSupportFragmentManager().findFragmentByTag("f3")) != null
                && mall[0].getView() != null);
        return shopOf(mall[0]);
    }

    private static WebView shopOf(Fragment mall) {
        return (WebView) ((ViewGroup) mall.getView().findViewById(R.id.fl_container)).getChildAt(0);
    }

    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
