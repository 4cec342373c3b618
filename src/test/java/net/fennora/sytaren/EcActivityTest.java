package net.fennora.sytaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.home.splash.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.fennora.custom.home.palace_grid.PalaceGridItem;
import net.fennora.sytaren.common.base.WifiDirectHandler;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.ec.CarLink;
import net.fennora.sytaren.ec.EcManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.im.mirror.MirrorTalkieCreateOrJoinGroupLayer;
import net.fennora.sytaren.layer.PhoneMirrorAppManagerLayer;
import net.fennora.sytaren.mirror.MirrorPersonalCenterCard;
import net.fennora.sytaren.music.data.source.MusicSource;
import net.fennora.sytaren.music.manager.MusicServiceManager;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;

/**
 * The car-link screen: a car's USB accessory launch reaches it through the splash and EcManager
 * and it shows the phone home with its connect page; with the phone allowed into the twin space it
 * shows the home grid, whose tiles open their pages; what the car asks to do on the phone opens
 * there with the car screen telling so; the settings title opens the debug page; a car linking in
 * cover mode puts the cover over the phone until the link ends.
 */
@RunWith(RobolectricTestRunner.class)
public class EcActivityTest {

    private static void collectTiles(View v, List<PalaceGridItem> tiles) {
        if (v instanceof PalaceGridItem) {
            tiles.add((PalaceGridItem) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTiles(((ViewGroup) v).getChildAt(i), tiles);
            }
        }
    }

    private static String title(View view) {
        return ((TextView) view.findViewById(R.id.tv_card_title)).getText().toString();
    }

    @Test
    public void accessoryLaunchOpensThePhoneHomeAndItsConnectPage() {
        TestBackend.consentGiven();
        SPUtil.putBoolean("EASYSDK_INIT", true);
        Robolectric.buildActivity(SplashActivity.class, new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)).setup();
        Intent ec = TestBackend.nextStarted();
        assertNotNull("the splash opened no screen", ec);
        assertEquals(EcActivity.class.getName(), ec.getComponent().getClassName());
        assertEquals(UsbManager.ACTION_USB_ACCESSORY_ATTACHED, ec.getAction());

        EcActivity activity = Robolectric.buildActivity(EcActivity.class, ec).setup().get();
        assertTrue(activity.findViewById(android.R.id.content) instanceof ViewGroup);
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof PhoneStandardRoot);
        assertEquals("未连接车机", ((TextView) activity.findViewById(R.id.tv_connect_status)).getText().toString());

        activity.findViewById(R.id.btn_connect_car).performClick();
        assertTrue(TestBackend.waitFor(() -> activity.findViewById(R.id.card_usb) != null));
        assertEquals("USB连接", title(activity.findViewById(R.id.card_usb)));
        assertEquals("Wi-Fi连接", title(activity.findViewById(R.id.card_wifi)));
        assertEquals(View.GONE, activity.findViewById(R.id.card_bluetooth).getVisibility());
    }

    @Test
    public void theHomeGridShowsItsTilesAndATileOpensItsPage() {
        DebugManager.get().setAllowPhoneIntoPxsj(true);
        EcActivity activity = Robolectric.buildActivity(EcActivity.class).setup().get();
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof PhonePalaceGridRoot);

        activity.findViewById(R.id.card_map).performClick();
        List<PalaceGridItem> tiles = new ArrayList<>();
        collectTiles(activity.findViewById(R.id.fl_home), tiles);
        List<String> titles = new ArrayList<>();
        for (PalaceGridItem tile : tiles) {
            titles.add(((TextView) tile.findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(List.of("本地音乐", "电话", "天气"), titles);

        tiles.get(1).findViewById(R.id.iv_icon).performClick();
        assertTrue("the phone tile opened no phone page",
                TestBackend.waitFor(() -> activity.findViewById(R.id.layer_phone_rg) != null));
        ViewGroup full = activity.findViewById(R.id.mirror_full_container);
        assertTrue(full.getChildCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layer_phone_rb_dial).getVisibility());
    }

    @Test
    public void backClosesTheDialogOverTheHomeOnlyWhenItMayBeCancelled() {
        EcActivity activity = Robolectric.buildActivity(EcActivity.class).setup().get();
        MirrorStandardDialog dialog = DialogFactory.createDialog(activity, MirrorStandardDialog.class);
        dialog.setContent("kept");
        dialog.setCancelable(false);
        dialog.show();
        TestBackend.waitFor(dialog::isShowing);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog.setCancelable(true);
        activity.onBackPressed();
        assertTrue(TestBackend.waitFor(() -> !dialog.isShowing()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDialogShownAgainWhileItsDismissFadeRunsStaysOnTheScreen() {
        EcActivity activity = Robolectric.buildActivity(EcActivity.class).setup().get();
        MirrorStandardDialog dialog = DialogFactory.createDialog(activity, MirrorStandardDialog.class);
        dialog.setContent("shown again");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        dialog.dismiss();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.isShowing());
        ArrayList<View> shown = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(shown, "shown again", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void onAFullGridAnAppSwappedForAnEarlierOneIsKeptWhenTheManagerCloses() {
        EcActivity activity = Robolectric.buildActivity(EcActivity.class).setup().get();
        AppInfoManager grid = AppInfoManager.getInstance();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (int i = 0; i <= AppInfoManager.MAX_COUNT; i++) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "com.example.app" + (char) ('a' + i);
            app.activityInfo.name = "Main";
            app.nonLocalizedLabel = "App " + i;
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, app);
            if (i > 0) {
                grid.insertAppInfo(new AppInfo("App " + i, app.activityInfo.packageName));
            }
        }
        try {
            PhoneMirrorAppManagerLayer manager = new PhoneMirrorAppManagerLayer();
            LayerManager.get().add(manager);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<GridView> pages = new ArrayList<>();
            collectPages(manager.getView(), pages);
            ListAdapter rows = pages.get(0).getAdapter();
            // the user takes the sixth app off the full grid and puts the first one on
            rows.getView(5, null, pages.get(0)).findViewById(R.id.v_click).performClick();
            rows.getView(0, null, pages.get(0)).findViewById(R.id.v_click).performClick();

            LayerManager.get().pop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<AppInfo> kept = grid.getAllAppInfos();
            assertTrue(kept.contains(new AppInfo("App 0", "com.example.appa")));
            assertFalse(kept.contains(new AppInfo("App 5", "com.example.appf")));
        } finally {
            for (AppInfo app : grid.getAllAppInfos()) {
                grid.deleteAppInfo(app);
            }
        }
    }

    private static void collectPages(View v, List<GridView> pages) {
        if (v instanceof GridView) {
            pages.add((GridView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectPages(((ViewGroup) v).getChildAt(i), pages);
            }
        }
    }

    @Test
    public void aTalkieGroupIsMadeOnThePhoneWhileTheCarAsksToOperateThere() {
        EcActivity activity = Robolectric.buildActivity(EcActivity.class).setup().get();
        LayerManager.get().add(new MirrorTalkieCreateOrJoinGroupLayer());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ArrayList<View> rows = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(rows, "在手机上继续", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_default).getVisibility());
        assertEquals("请在手机上操作", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        TextView guide = activity.findViewById(R.id.tv_guide_title);
        assertNotNull("the phone opened no group page", guide);
        assertEquals("创建或加入群组", guide.getText().toString());

        activity.findViewById(R.id.tv_back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, activity.findViewById(R.id.v_default));
    }

    @Test
    public void fourQuickTapsOnTheSettingsTitleOpenTheDebugPageWhoseSwitchTakesThePhoneIntoTheGrid() {
        EcActivity activity = Robolectric.buildActivity(EcActivity.class).setup().get();
        MirrorPersonalCenterCard.performTopClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView title = activity.findViewById(R.id.title_view).findViewById(R.id.tv_title_text);
        for (int i = 0; i < 3; i++) {
            title.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.findViewById(R.id.cb_allow_phone_into_pxsj));
        title.performClick();
        assertTrue("no debug page", TestBackend.waitFor(() -> activity.findViewById(R.id.cb_allow_phone_into_pxsj) != null));

        assertFalse(DebugManager.get().isAllowPhoneIntoPxsj());
        activity.findViewById(R.id.cb_allow_phone_into_pxsj).performClick();
        assertTrue(DebugManager.get().isAllowPhoneIntoPxsj());
    }

    @Test
    public void aCarLinkingInCoverModePutsTheCoverOverThePhoneAndItGoesWithTheLink() throws Exception {
        System.setProperty("pxc.port", "0");
        // a phone without Wi-Fi Direct (the host has no such service behind the manager), also for
        // the Wi-Fi Direct handler made in an earlier test
        Field held = WifiDirectHandler.class.getDeclaredField("context");
        held.setAccessible(true);
        Context app = RuntimeEnvironment.getApplication();
        for (Context context : List.of(app, (Context) held.get(WifiDirectHandler.getInstance(app)))) {
            ShadowContextImpl phone = Shadow.extract(((ContextWrapper) context).getBaseContext());
            phone.removeSystemService(Context.WIFI_P2P_SERVICE);
        }
        EcActivity activity = Robolectric.buildActivity(EcActivity.class).setup().get();
        EcManager.getManager().startPXC();
        PXCService service = PXCService.getInstance(activity);
        View cover = activity.findViewById(R.id.layout_cover);
        assertEquals(View.GONE, cover.getVisibility());
        try (Socket car = new Socket("127.0.0.1", service.getPort())) {
            JsonObject hello = new JsonObject();
            hello.addProperty("huid", "HU-1");
            hello.addProperty("transportType", 2);
            hello.addProperty("screenMode", "cover");
            DataOutputStream out = new DataOutputStream(car.getOutputStream());
            CarLink.send(out, "ECP_C2P_CLIENT_INFO", hello);
            assertTrue("no cover", TestBackend.waitFor(() -> cover.getVisibility() == View.VISIBLE));
        } finally {
            assertTrue("the cover stayed", TestBackend.waitFor(() -> cover.getVisibility() != View.VISIBLE));
            service.stop();
        }
    }

    @Test
    public void theLocalTrackThatPlaysIsSavedAsLastPlayed() {
        MatrixCursor library = new MatrixCursor(new String[]{"_id", "title", "artist", "duration"});
        library.addRow(new Object[]{1L, "First", "Artist", 1000L});
        library.addRow(new Object[]{2L, "Second", "Artist", 1000L});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return library; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Context app = RuntimeEnvironment.getApplication();
        MusicServiceManager.get().loadLocalMusic(app);
        MusicServiceManager.get().play(1);
        MusicSource.get().justSyncHistory(app);
        MusicServiceManager.get().pause("test");
        assertEquals("2", app.getSharedPreferences("music_history", Context.MODE_PRIVATE).getString("track", null));
    }
}
