/*
 * Builds the home screen's title bar: a menu button with a red-dot badge, a right-hand action icon
 * that switches between voice and QR scan, an optional contact-us banner, and background and
 * divider colors that follow the theme and the expanded state. The constructor inflates the layout
 * and wires the listeners, then calls onThemeChanged and onPxcConnectChanged so the colors and the
 * right action are set before the first display. The touch listeners on the menu and the action
 * icon share one flag that records whether a press is in progress, and isDispatchTouchEvent
 * reports it. The static toQrFragment overloads run chains of permission checks, where each grant
 * callback starts the next step, before opening the QR page through the activity bridge.
 */
package net.fennora.sytaren.view.home2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Arrays;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.NewActionHelper;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.WifiDirectService;
import net.fennora.sytaren.common.dialog.StandardDialog;
import net.fennora.sytaren.common.dialog.StandardOneButtonNoTitleDialog;
import net.fennora.sytaren.common.dialog.VirtualDialogFactory;
import net.fennora.sytaren.common.inter.OnQrScanExecuteListener;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.common.utils.PhoneListenerUtils;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.sdk_communication.MDNSClient;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.system.fragment.personal.ContactUsFragment;
import net.fennora.sytaren.system.fragment.personal.PersonalCenterFragment;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.ClientVerify;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.SpUtil;

/**
 * @description：ec titleView
 **/
public class HomeTitleView extends RelativeLayout implements ITitle, OnThemeChangedListener {

    /**
     * Receives menu clicks, but only in the moto or easy-ride configuration; other configurations
     * open the personal center directly and never call it.
     */
    private TitleClickListener titleClickListener;
    private View bgView;
    private View menuView;
    private ImageView menuIconView;
    private ImageView redPointView;
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on the menu or the right action
     * icon; both touch handlers write it and isDispatchTouchEvent reads it.
     */
    private boolean touching = false;
    private ImageView rightActionView;
    private ImageView rightAction2View;
    private LinearLayout rightActionLayout;
    /**
     * home title右边点击事件
     */
    private OnActionCallBack actionCallBack;
    private View titleLineView;
    /**
     * Divider color taken from the current theme; onChanged applies it only while the title is
     * expanded.
     */
    private int lineColor;

    /**
     * Contact-us banner; shown only in the stand configuration while its shared-preference flag is
     * still true.
     */
    private View contactUsView;

    /**
     * Opens the speech dialog. onPxcConnectChanged may assign it to the right action icon, and on
     * easy-ride it is also the second right icon's listener.
     */
    private final OnSingleClickListener voiceListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            VoiceBridge.getImpl().showSpeechDialog(-100, 1, null);
        }
    };

    /**
     * Hides the banner and stores the flag as false, so the constructor keeps the banner hidden on
     * every later inflation. The view is passed in so the dialog callback can reach it.
     */
    private static void hideContactUs(HomeTitleView homeTitleView) {
        //头部的联系我们取消掉的时候联系我们也要隐藏掉
        if(homeTitleView.contactUsView != null) {
            homeTitleView.contactUsView.setVisibility(GONE);
        }
        SpUtil.put(homeTitleView.getContext(), "sp_key_contact_us_show", false);
    }

    /**
     * A true isConnect has the same effect as hideContactUs; false changes nothing.
     */
    public void onAlraRen(boolean isConnect) {
        if(isConnect) {
            //头部的联系我们取消掉的时候联系我们也要隐藏掉
            if(contactUsView != null) {
                contactUsView.setVisibility(GONE);
            }
            SpUtil.put(getContext(), "sp_key_contact_us_show", false);
        }
    }

    public interface TitleClickListener {
        void menuClick();
    }

    /**
     * Forwards the tap to the action callback, so setOnActionCallBack must be called before the
     * user can tap the scan icon or layout.
     */
    private final OnSingleClickListener scanListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            actionCallBack.OnScanAction();
        }
    };

    private OnSingleClickListener menuListener = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            // Moto or easy-ride hands the click to the registered listener and ignores it if none
            // is set; other configurations push the personal center fragment.
            if (Config.isMotoOrEasyRide()) {
                if (titleClickListener != null) {
                    titleClickListener.menuClick();
                }
            } else {
                ActivityBridge.getImpl().addFragment(new PersonalCenterFragment());
            }
        }
    };

    public HomeTitleView(Context context) {
        this(context, null);
    }

    public HomeTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_home_title, this);
        bgView = findViewById(R.id.view_bg);
        menuView = findViewById(R.id.v_menu);
        menuIconView = findViewById(R.id.iv_menu);
        redPointView = findViewById(R.id.iv_red_point);
        rightActionView = findViewById(R.id.iv_right_action);
        rightAction2View = findViewById(R.id.iv_right_action2);
        rightActionLayout = findViewById(R.id.ll_right_action);
        // Moto hides the second right icon and easy-ride turns it into a voice button; other
        // configurations keep whatever the layout declares.
        if (Config.isMoto()){
            rightAction2View.setVisibility(GONE);
        }
        if (Config.isEasyRide()){
            rightAction2View.setVisibility(VISIBLE);
            rightAction2View.setOnClickListener(voiceListener);
            rightAction2View.setImageResource(R.drawable.theme_ic_home_voice);
        }
        // The whole right-action layout also forwards taps to the scan callback; the layout may
        // not contain it, hence the null check.
        if (rightActionLayout != null) rightActionLayout.setOnClickListener(scanListener);
        titleLineView = findViewById(R.id.view_title_line);
        menuView.setOnClickListener(menuListener);
        // Each touch listener only records the pressed state, then returns what this layout's own
        // onTouchEvent returns for the event.
        menuView.setOnTouchListener((v, event) -> onMenuTouch(v, event));
        rightActionView.setVisibility(View.VISIBLE);
        rightActionView.setOnTouchListener((v, event) -> onScanTouch(v, event));
        // The constructor only turns the red dot on here and never turns it off; setRedPointStatus
        // changes it later.
        if (NewActionHelper.getInstance().isHomeShowRedPoint()) {
            redPointView.setVisibility(VISIBLE);
        }
        // Theme colors must be cached before onChanged reads bgColor and lineColor; the right icon
        // and its listener are then chosen from the current connection state.
        onThemeChanged(ThemeManager.get().getPhoneTheme());
        onPxcConnectChanged();

        //联系我们
        contactUsView = findViewById(R.id.ll_contact_us_root);
        // The preference defaults to true, so in stand builds the banner appears until a close is
        // confirmed or onAlraRen(true) runs.
        boolean showContactUs = Config.isStand() && SpUtil.getBoolean(context, "sp_key_contact_us_show", true);
        L.d("HomeTitleView", "showContactUs: " + showContactUs);
        contactUsView.setVisibility(showContactUs ? VISIBLE : GONE);
        contactUsView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityBridge.getImpl().addFragment(new ContactUsFragment());
            }
        });
        // Closing asks for confirmation first, and only the dialog's center button hides the
        // banner. If the factory returns null, no dialog appears and nothing changes.
        findViewById(R.id.iv_contact_us_close).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                StandardDialog standardDialog = VirtualDialogFactory.create(StandardOneButtonNoTitleDialog.class);
                if (standardDialog != null) {
                    standardDialog.setContent(R.string.contact_us_dialog_content);
                    standardDialog.setCenterEnterText(R.string.unlock_know);
                    standardDialog.setActionListener(new StandardDialog.OnActionListener() {
                        @Override
                        public void onCenterEnterClick() {
                            hideContactUs(HomeTitleView.this);
                        }
                    });
                    standardDialog.show();
                }
            }
        });
    }

    /**
     * DOWN sets touching and UP or CANCEL clears it; MOVE and every other action leave it as it
     * was.
     */
    private boolean onMenuTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            touching = true;
        }else if (event.getAction() == MotionEvent.ACTION_UP||
                event.getAction() == MotionEvent.ACTION_CANCEL){
            touching = false;
        }
        return super.onTouchEvent(event);
    }

    private boolean onScanTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            touching = true;
        }else if (event.getAction() == MotionEvent.ACTION_UP||
                event.getAction() == MotionEvent.ACTION_CANCEL){
            touching = false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public float getViewHeight() {
        // Converts 48 dp to pixels for the current display; for example, at density 3.0 this
        // returns 144.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
    }

    /**
     * Tells the containing view whether a press on the menu or the right action is still in
     * progress.
     */
    public boolean isDispatchTouchEvent() {
        return touching;
    }

    @Override
    public void onChanged(boolean expand) {
        if (bgView != null) {
            bgView.setBackgroundColor(expand ? bgColor : Color.TRANSPARENT);
        }

        if (titleLineView != null) {
            titleLineView.setBackgroundColor(expand ? lineColor : Color.TRANSPARENT);
        }
    }

    /**
     * Picks the right action icon and its click listener. Moto always gets voice and easy-ride
     * always gets scan. Other configurations get voice only while the PXC car link is connecting,
     * isNiProduct holds and speech recognition is not disabled, and scan in every other case. Call
     * it again whenever the connection changes.
     */
    public void onPxcConnectChanged() {
        OnSingleClickListener action;
        if (Config.isMoto()) {
            rightActionView.setImageResource(R.drawable.theme_ic_home_voice);
            action = voiceListener;
        } else if (Config.isEasyRide()) {
            rightActionView.setImageResource(R.drawable.theme_ic_home_scan_qr);
            action = scanListener;
        } else {
            final PXCForCar pxcForCar = PXCService.getInstance(getContext()).getPXCForCar();
            L.d("HomeTitleView", "pxcForCar.isConnecting(): " + pxcForCar.isConnecting() +
                    " isNiProduct: " + pxcForCar.isNiProduct());
            if (pxcForCar.isConnecting() && pxcForCar.isNiProduct() && !EngineManager.isDisableVR()) {
                rightActionView.setImageResource(R.drawable.theme_ic_home_voice);
                action = voiceListener;
            } else {
                rightActionView.setImageResource(R.drawable.theme_ic_home_scan_qr);
                action = scanListener;
            }
        }

        rightActionView.setOnClickListener(action);
    }

    /**
     * Main background color from the current theme; set by onThemeChanged and read by onChanged.
     */
    private int bgColor;

    @Override
    public void onThemeChanged(Theme theme) {
        this.bgColor = theme.color(R.color.C_Main_BG);
        lineColor = theme.color(R.color.C_MainCard_Line);

        menuIconView.setImageResource(R.drawable.theme_ic_home_menu);
    }

    public void setListener(TitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    //右边点击事件回调
    public interface OnActionCallBack {
        void OnScanAction();
    }

    public void setOnActionCallBack(OnActionCallBack actionCallBack) {
        this.actionCallBack = actionCallBack;
    }

    public void setRedPointStatus(boolean show) {
        redPointView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs the full permission chain with no scan listener.
     */
    public static void toQrFragment(Context context) {
        toQrFragment(context, null);
    }

    /**
     * Permission chain. On Android R and above, TYPE_PHONE_STATE is checked first and phone
     * listening is started. Then TYPE_CAMERA is checked. On Android 13 and above with target 33 or
     * higher, TYPE_LOCATION_WIFI is skipped. Any denial ends the chain with no scan page.
     */
    public static void toQrFragment(Context context, final OnQrScanExecuteListener qrExecuteListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionCheck.startCheckPermission(
                    PermissionCheck.TYPE_PHONE_STATE,
                    granted -> openQrAfterPhoneListen(context, qrExecuteListener, granted)
            );
        } else {
            requestQrPermission(context, qrExecuteListener);
        }
    }

    /**
     * A denial ends the chain. startListen is skipped when phone listening is already active, and
     * the chain then moves on to the camera check.
     */
    private static void openQrAfterPhoneListen(Context context, final OnQrScanExecuteListener qrExecuteListener, boolean granted) {
        if (!granted) {
            return;
        }
        // 开始监听电话
        if (!PhoneListenerUtils.getInstance(context).isListenPhoneState()) {
            PhoneListenerUtils.getInstance(context).startListen();
        }
        requestQrPermission(context, qrExecuteListener);
    }

    private static void requestQrPermission(Context context, final OnQrScanExecuteListener qrExecuteListener) {
        PermissionCheck.startCheckPermission(
                PermissionCheck.TYPE_CAMERA,
                granted -> onQrCameraPermissionGranted(context, qrExecuteListener, granted)
        );
    }

    private static void onQrCameraPermissionGranted(Context context, final OnQrScanExecuteListener qrExecuteListener, boolean granted) {
        if (!granted) {
            return;
        }
        checkQrPermissionByApi(context, qrExecuteListener);
    }

    /**
     * On Android 13 or higher with target 33 or higher, the flow goes straight to scan
     * preparation; below that, the location and Wi-Fi permission must be granted first.
     */
    private static void checkQrPermissionByApi(Context context, final OnQrScanExecuteListener qrExecuteListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                MainApplication.getInstance().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            prepareQrScan(context, qrExecuteListener);
        } else {
            PermissionCheck.startCheckPermission(
                    PermissionCheck.TYPE_LOCATION_WIFI,
                    granted -> onQrPermissionGranted(context, qrExecuteListener, granted)
            );
        }
    }

    private static void onQrPermissionGranted(Context context, final OnQrScanExecuteListener qrExecuteListener, boolean granted) {
        if (!granted) {
            return;
        }
        prepareQrScan(context, qrExecuteListener);
    }

    /**
     * Outside moto and easy-ride, drops any Wi-Fi Direct link, then clears the refusal lists in
     * MDNSClient and ClientVerify before scanning. If the app has not started, it is brought to
     * the front and the page opens 500 ms after the next resume, but only when context is a
     * BaseActivity; otherwise nothing opens.
     */
    private static void prepareQrScan(Context context, final OnQrScanExecuteListener qrExecuteListener) {
        if (WifiDirectService.mWifiDirectConnected && !Config.isMotoOrEasyRide()) {
            WifiDirectService.disconnect(context);
        }
        MDNSClient.getInstance().clearCarExitRefuseList();
        MDNSClient.getInstance().clearRefuseList();
        ClientVerify.clearRefuseList();
        ActivityStackManager activityStackManager = ActivityStackManager.getInstance();
        if (activityStackManager.isAppStarted()) {
            openQrPage(qrExecuteListener);
        } else {
            CheckFrontAppUtils.moveToFront(context);
            if (context instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) context;
                activity.runOnceOnResumeFinishedDelay(() -> openQrPage(qrExecuteListener), 500);
            }
        }
    }

    /**
     * Passes this class's simple name to the bridge as the source tag.
     */
    private static void openQrPage(OnQrScanExecuteListener qrExecuteListener) {
        ActivityBridge.getImpl().toQrFragment(HomeTitleView.class.getSimpleName(), qrExecuteListener);
    }



    /**
     * Lets the isDangerousPermissionOpen flag decide whether any checks run. A context that is not
     * a BaseActivity returns at once, and a false flag opens the page directly.
     */
    public static void toQrFragment(Context context,
                                    final OnQrScanExecuteListener qrExecuteListener,
                                    boolean isDangerousPermissionOpen) {
        if (!(context instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) context;
        // The key is Arrays.toString of TYPE_PHONE_STATE's permissions plus a suffix, e.g. "[p1,
        // p2]-deniedForever". It is read once, before any request in this call.
        final boolean isForeverDenied = SpUtil.getBoolean(
                context,
                String.format("%s-deniedForever", Arrays.toString(PermissionCheck.getRequestPermissions(PermissionCheck.TYPE_PHONE_STATE))), false
        );

        // Android 13+ with target 33+: TYPE_NEARBY_WIFI is checked first. If it is granted and
        // TYPE_PHONE_STATE was denied forever, that one is skipped. Below R, or when it was denied
        // forever, this leads to the direct open in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU &&
                isDangerousPermissionOpen) {
            PermissionCheck.startCheckPermission(
                    PermissionCheck.TYPE_NEARBY_WIFI,
                    granted -> handleQrPermissionResult(isForeverDenied, context, qrExecuteListener, granted)
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                isDangerousPermissionOpen &&
                !isForeverDenied) {
            PermissionCheck.startCheckPermission(
                    PermissionCheck.TYPE_PHONE_STATE,
                    granted -> openQrIfGrantedBySdk(context, qrExecuteListener, granted)
            );
        } else {
            disconnectAndOpenQr(context, qrExecuteListener);
        }
    }

    /**
     * A nearby-Wi-Fi denial ends the chain. When phone state was denied forever, it is not
     * requested again and the page opens directly.
     */
    private static void handleQrPermissionResult(boolean isForeverDenied, Context context, final OnQrScanExecuteListener qrExecuteListener, boolean granted) {
        if (!granted) {
            return;
        }
        if (isForeverDenied) {
            disconnectAndOpenQr(context, qrExecuteListener);
        } else {
            PermissionCheck.startCheckPermission(
                    PermissionCheck.TYPE_PHONE_STATE,
                    grantedAgain -> openQrIfGranted(context, qrExecuteListener, grantedAgain)
            );
        }
    }

    /**
     * Opens the page only when phone state is granted; a denial ends the chain with no message.
     */
    private static void openQrIfGranted(Context context, final OnQrScanExecuteListener qrExecuteListener, boolean granted) {
        if (granted) {
            disconnectAndOpenQr(context, qrExecuteListener);
        }
    }

    /**
     * The R-level path: it opens the page only on a grant, the same way as openQrIfGranted.
     */
    private static void openQrIfGrantedBySdk(Context context, final OnQrScanExecuteListener qrExecuteListener, boolean granted) {
        if (granted) {
            disconnectAndOpenQr(context, qrExecuteListener);
        }
    }

    /**
     * Unlike prepareQrScan, this path neither clears the refusal lists nor checks whether the app
     * has started.
     */
    private static void disconnectAndOpenQr(Context context, final OnQrScanExecuteListener qrExecuteListener) {
        if (WifiDirectService.mWifiDirectConnected && !Config.isMotoOrEasyRide()) {
            WifiDirectService.disconnect(context);
        }
        ActivityBridge.getImpl().toQrFragment(HomeTitleView.class.getSimpleName(), qrExecuteListener);
    }
}
