/*
 * Builds the screen where the user picks how to connect a phone: USB, Wi-Fi, Wi-Fi Direct or QR
 * code, plus a Bluetooth card that is always hidden. The constructor inflates the layout and sets
 * the title, icon and back button from build flags, the projection type and the package tag. It
 * then configures each card and its click handler, which opens a fragment through ActivityBridge.
 * The Wi-Fi Direct card first checks the connecting state and the permissions.
 * updateCardVisibility turns the support bit flags from PXCForCar into card visibility. The view
 * registers itself as a theme listener in the constructor, and onDestroy must be called to
 * unregister it and release the title and the cards.
 */
package net.fennora.sytaren.mirror;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.bridge.BuildConfigBridge;
import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.mirror.OnTitleBackClickListener;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.common.view.PhoneLayerStandardTitleView;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.UsbConnectFragment;
import net.fennora.sytaren.fragment.WifiConnectFragment;
import net.fennora.sytaren.fragment.WifiDirectConnectFragment;
import net.fennora.sytaren.sdk_communication.MDNSClient;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.ClientVerify;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.ConnectHelper;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OutlineProvider;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.view.home2.HomeTitleView;

public class MirrorConnectView extends ConstraintLayout implements OnThemeChangedListener {

    private ConstraintLayout rootLayout;
    private PhoneLayerStandardTitleView titleView;
    private ImageView connectIcon;
    private TextView contentText;

    private PhoneStandardCard usbCard;
    private PhoneStandardCard wifiCard;
    private PhoneStandardCard wifiDirectCard;
    private PhoneStandardCard qrCard;
    private PhoneStandardCard bluetoothCard;


    public MirrorConnectView(Context context) {
        this(context, null);
    }

    public MirrorConnectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MirrorConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All the shorter constructors chain to this one, so inflation and every bit of setup happen
     * here, whichever constructor the inflater uses.
     */
    public MirrorConnectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.phone_connect_view, this);

        rootLayout = findViewById(R.id.root);
        contentText = findViewById(R.id.tv_content);

        titleView = findViewById(R.id.st_title);
        // In SDK mode the back button shows unless the package yields a non-empty tag. In every
        // other mode it is hidden.
        if (Config.isSdk()) {
            titleView.setBackVisibility(VISIBLE);
            if (!ConnectHelper.getTagFromPackageName().isEmpty()) {
                titleView.setBackVisibility(GONE);
            }
        } else {
            titleView.setBackVisibility(GONE);
        }
        connectIcon = findViewById(R.id.iv_connect);
        if (Config.isStand()) {
            connectIcon.setVisibility(GONE);
        }

        OutlineProvider.clipRoundRect(connectIcon, R.dimen.R_2);

        usbCard = findViewById(R.id.card_usb);
        wifiCard = findViewById(R.id.card_wifi);
        wifiDirectCard = findViewById(R.id.card_wifi_direct);
        qrCard = findViewById(R.id.card_scanf);
        bluetoothCard = findViewById(R.id.card_bluetooth);


        // Both branches set the same content text; only the connect image and the title differ
        // between the VIRTUAL_MAP projection type and all others.
        if (BuildConfigBridge.getImpl().getProjectionType() != ProjectionType.VIRTUAL_MAP.value()) {
            contentText.setText(R.string.selece_connect_style);
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_car);
            titleView.setTitle(R.string.connected_car);
        } else {
            contentText.setText(R.string.selece_connect_style);
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_mc);
            titleView.setTitle(R.string.connected_moto);
        }
        // A non-empty package tag overrides the choice above and forces the motorcycle image and
        // title, whatever the projection type.
        if (!ConnectHelper.getTagFromPackageName().isEmpty()) {
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_mc);
            titleView.setTitle(R.string.connected_moto);
        }

        titleView.setOnTitleBackClickListener(new OnTitleBackClickListener() {
            @Override
            public void onBackClick() {
                // Back finishes the host only when the view's context is an Activity; with any
                // other context the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        usbCard.setIcon(R.drawable.theme_ivi_connect_ic_usb_phone);
        usbCard.setTitle(R.string.usb_connect);
        usbCard.setDescription(R.string.usb_connect_to_phone);
        usbCard.setActionText(R.string.connect_not_response);
        usbCard.setActionVisibility(VISIBLE);
        usbCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActivityBridge.getImpl().addFragment(new UsbConnectFragment());
            }
        });


        wifiCard.setIcon(R.drawable.theme_ivi_connect_ic_wifi_phone);
        wifiCard.setTitle(R.string.wifi_connect);
        // The description is the step-one string followed by either the normal or the motorcycle
        // Wi-Fi step-two string, chosen by ConnectHelper.isMoto().
        wifiCard.setDescription(getContext().getString(R.string.connect_step_1) + (!ConnectHelper.isMoto() ? getContext().getString(R.string.connect_step_2_wifi) : getContext().getString(R.string.connect_step_2_wifi_moto)));
        wifiCard.setActionText(R.string.learn_more);
        wifiCard.setActionVisibility(VISIBLE);
        wifiCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Before the Wi-Fi fragment opens, the two MDNSClient refuse lists and the
                // ClientVerify refuse list are cleared. The Wi-Fi Direct path below does the same
                // after a permission grant.
                MDNSClient.getInstance().clearCarExitRefuseList();
                MDNSClient.getInstance().clearRefuseList();
                ClientVerify.clearRefuseList();
                ActivityBridge.getImpl().addFragment(new WifiConnectFragment());
            }
        });


        wifiDirectCard.setIcon(R.drawable.theme_ivi_connect_ic_wifidirect_phone);
        wifiDirectCard.setTitle(R.string.wifi_direct_connect);
        wifiDirectCard.setDescriptionVisibility(GONE);
        wifiDirectCard.setActionText(R.string.open_bluetooth_on_phone);
        wifiDirectCard.setActionVisibility(VISIBLE);
        wifiDirectCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getContext() != null) {
                    // While the car-side link is still connecting, a toast is shown and neither
                    // the permission check nor the fragment is started.
                    if (PXCService.getInstance(getContext()).getPXCForCar().isConnecting()) {
                        CToast.show(R.string.toast_disconnect_pxc);
                        return;
                    }

                    PermissionCheck.RequestResultListener resultListener = new PermissionCheck.RequestResultListener() {

                        @Override
                        public void onResult(boolean result) {
                            // The fragment opens only on a granted result; a denial leaves the
                            // screen unchanged.
                            if (result) {
                                MDNSClient.getInstance().clearCarExitRefuseList();
                                MDNSClient.getInstance().clearRefuseList();
                                ClientVerify.clearRefuseList();
                                ActivityBridge.getImpl().addFragment(new WifiDirectConnectFragment());
                            }
                        }
                    };

                    // Android 13+ targets request an extra permission set
                    int flag = 13;
                    // Both the device API level and the app's targetSdkVersion must be at least
                    // TIRAMISU. For example, a device on API 34 running an app that targets 32
                    // still passes 13.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                        flag = 15;
                    }

                    PermissionCheck.startCheckPermission(flag, resultListener);
                }
            }
        });

        qrCard.setIcon(R.drawable.theme_ivi_connect_ic_scancode_phone);
        qrCard.setTitle(R.string.qr_connect);
        qrCard.setDescriptionVisibility(GONE);
        qrCard.setActionText(R.string.open_bluetooth_on_phone);
        qrCard.setActionVisibility(VISIBLE);
        qrCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HomeTitleView.toQrFragment(getContext());
            }
        });

        bluetoothCard.setIcon(R.drawable.theme_ivi_connect_ic_bluetooth_phone);
        bluetoothCard.setTitle(R.string.bluetooth_connect_title);
        // The Bluetooth card gets an icon and a title but is hidden here. It is not passed to
        // updateCardVisibility, so it stays hidden.
        bluetoothCard.setVisibility(GONE);


        updateCardVisibility(usbCard, wifiCard, wifiDirectCard, qrCard);

        // Registration happens in the constructor; the matching removal is in onDestroy, which the
        // owner must call.
        ThemeManager.get().addThemeChangeListener(getContext(), this);
    }

    /**
     * Static and typed as plain View, so any four views can be passed in; the order of the
     * arguments matters because each one gets its own rule.
     */
    static void updateCardVisibility(View usbCard, View wifiCard, View wifiDirectCard, View qrCard) {
        int supportFlags;
        // SDK mode reads the default supported-connect flags, and other modes read the current
        // ones. A value of -1 is treated below as "show everything".
        if (Config.isSdk()) {
            supportFlags = PXCForCar.getDefaultSupportConnect();
        } else {
            supportFlags = PXCForCar.getSupportConnect();
        }
        L.d("MirrorConnectView", "supportConnect = " + supportFlags + ", supportFunction = " + SpUtil.getSupportFunction(PXCForCar.getDefaultSupportFunction()));
        // With -1, or with the full-connect setting on, all four cards are shown and no individual
        // bits are checked.
        if (supportFlags == -1 || KeyConfig.sdkConfig().isFullConnect()) {
            usbCard.setVisibility(VISIBLE);
            wifiCard.setVisibility(VISIBLE);
            wifiDirectCard.setVisibility(VISIBLE);
            qrCard.setVisibility(VISIBLE);
        } else {
            //判断哪些方式可用
            boolean supportUsb = PXCForCar.supportUsbConnect(supportFlags) ;
            boolean supportWifi = PXCForCar.supportWifiConnect(supportFlags);
            // In SDK mode BLE and QR support come from the function bit flags (see isSupportBle
            // and isSupportQr) rather than from the connect flags.
            boolean supportBle = Config.isSdk() ? isSupportBle() : PXCForCar.supportBleConnect();
            boolean supportWifiDirect = PXCForCar.supportWifiDirectConnect(supportFlags);
            boolean supportQr = Config.isSdk() ? isSupportQr() : PXCForCar.supportQrConnect();
            // In SDK mode a current supported-connect value of exactly 0 turns BLE off, even if
            // the default function flags allow it.
            if (Config.isSdk() && PXCForCar.getSupportConnect() == 0) {
                supportBle = false;
            }

            //连接个数
            int connectCount = 0;
            if (supportUsb) {
                connectCount += 1;
            }
            if (supportWifi) {
                connectCount += 1;
            }
            if (supportBle) {
                connectCount += 1;
            }
            if (supportWifiDirect) {
                connectCount += 1;
            }
            if (supportQr) {
                connectCount += 1;
            }
            // Only when all five methods are supported are USB and QR shown and Wi-Fi hidden.
            // wifiDirectCard's visibility is not set in this branch and keeps whatever it had.
            if (connectCount == 5) {
                usbCard.setVisibility(VISIBLE);
                wifiCard.setVisibility(GONE);
                qrCard.setVisibility(VISIBLE);
            } else {
                // Example: USB and BLE supported, Wi-Fi, Wi-Fi Direct and QR not. USB is visible,
                // Wi-Fi and Wi-Fi Direct are gone, and the QR card is visible because BLE alone is
                // enough for it.
                usbCard.setVisibility(supportUsb ? VISIBLE : GONE);
                wifiCard.setVisibility(supportWifi ? VISIBLE : GONE);
                // In neutral builds, QR support hides the Wi-Fi Direct card even when Wi-Fi Direct
                // is supported.
                if (supportQr && Config.isNeutral()) {
                    wifiDirectCard.setVisibility(GONE);
                } else {
                    wifiDirectCard.setVisibility(supportWifiDirect ? VISIBLE : GONE);
                }
                if (supportQr || supportBle) {
                    qrCard.setVisibility(VISIBLE);
                } else {
                    qrCard.setVisibility(GONE);
                }
            }
        }

    }

    /**
     * In SDK mode the result depends only on bit 0x2000 of the default function flags. For
     * example, 0x2080 gives true, and 0 or 0x80 gives false. Outside SDK mode it defers to
     * PXCForCar.supportBleConnect().
     */
    public static boolean isSupportBle() {
        if (Config.isSdk()) {
            int funcFlag = PXCForCar.getDefaultSupportFunction();
            if (funcFlag == 0 || (funcFlag & 0x2000) != 0x2000) {
                return false;
            } else {
                return true;
            }
        }
        return PXCForCar.supportBleConnect();
    }

    /**
     * Same pattern as isSupportBle but with bit 0x80: 0x2080 gives true here too, while 0x2000
     * alone gives false.
     */
    public static boolean isSupportQr() {
        if (Config.isSdk()) {
            int funcFlag = PXCForCar.getDefaultSupportFunction();
            if (funcFlag == 0 || (funcFlag & 0x80) != 0x80) {
                return false;
            } else {
                return true;
            }
        }
        return PXCForCar.supportQrConnect();
    }

    /**
     * Releases every card, the hidden Bluetooth card included, plus the title view. The theme
     * listener is removed first so no theme callback reaches views that are being torn down.
     */
    public void onDestroy() {
        ThemeManager.get().removeThemeChangeListener(this);

        titleView.onDestroy();
        usbCard.onDestroy();
        wifiCard.onDestroy();
        wifiDirectCard.onDestroy();
        qrCard.onDestroy();
        bluetoothCard.onDestroy();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        // Stand builds use a themed drawable as the background; all other builds use a plain
        // themed colour. The content text colour is themed either way.
        if (Config.isStand()) {
            rootLayout.setBackground(theme.drawable(getContext(), R.drawable.home_img_con_wp_bg_stand));
        } else {
            rootLayout.setBackgroundColor(theme.color(R.color.P_Scend_bg));
        }
        contentText.setTextColor(theme.color(R.color.P_Text_scend));
    }

    /**
     * Both setters ignore the call if the view was not found in the inflated layout; otherwise
     * they replace what the constructor set.
     */
    public void setConnectIcon(int resId) {
        if (connectIcon != null) {
            connectIcon.setImageResource(resId);
        }
    }

    public void setContentText(int resId) {
        if (contentText != null) {
            contentText.setText(resId);
        }
    }

}
