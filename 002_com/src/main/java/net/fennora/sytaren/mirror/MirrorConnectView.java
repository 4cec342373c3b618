/*
 * Builds the phone-mirroring connection screen: a title bar, an illustration, a prompt and five
 * connection-method cards (USB, Wi-Fi, Wi-Fi Direct, QR code, Bluetooth). The constructor inflates
 * the layout, picks moto or car artwork and title, wires each card's click handler, then calls
 * updateCardVisibility. That method reads BLE support and a supported-connection value from
 * PXCForCar or KeyConfig to decide which cards show. Four cards open their next screen through
 * ActivityBridge, and the QR card goes through HomeTitleView. The view registers with ThemeManager
 * while constructing, so its owner must call onDestroy; back clicks are forwarded to an
 * OnActionListener the owner sets.
 */
package net.fennora.sytaren.mirror;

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
import net.fennora.sytaren.common.utils.DebugUtils;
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
import net.fennora.sytaren.system.fragment.personal.HUDMainFragment;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.BleConnectHelper;
import net.fennora.sytaren.utils.ClientVerify;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.ConnectHelper;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OutlineProvider;
import net.fennora.sytaren.utils.PermissionCheck;
import net.fennora.sytaren.utils.SpUtil;
import net.fennora.sytaren.view.home2.HomeTitleView;

/**
 * Implements OnThemeChangedListener so onThemeChanged can recolor the prompt text. The card fields
 * are kept so onDestroy can release each one.
 */
public class MirrorConnectView extends ConstraintLayout implements OnThemeChangedListener {
    private PhoneLayerStandardTitleView titleView;
    private ImageView connectIcon;
    private TextView contentText;
    private PhoneStandardCard usbCard;
    private PhoneStandardCard wifiCard;
    private PhoneStandardCard wifiDirectCard;
    private PhoneStandardCard qrCard;
    private PhoneStandardCard bluetoothCard;

    /**
     * May be null; back clicks are ignored until setActionListener supplies a listener.
     */
    private OnActionListener actionListener;

    /**
     * Each shorter constructor passes null attributes or zero style values down to the
     * four-argument constructor, so all setup runs there once.
     */
    public MirrorConnectView(Context context) {
        this(context, null);
    }

    public MirrorConnectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MirrorConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public MirrorConnectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.phone_connect_view, this);
        ConstraintLayout root = findViewById(R.id.root);

        contentText = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.st_title);
        DebugUtils.openDebugLayer(titleView);
        // In SDK builds the back button shows only while the package-name tag is empty; in every
        // other build it stays hidden. Example: an SDK build with an empty tag ends with VISIBLE.
        if (Config.isSdk()) {
            titleView.setBackVisibility(View.VISIBLE);
            if (!ConnectHelper.getTagFromPackageName().isEmpty()) {
                titleView.setBackVisibility(View.GONE);
            }
        } else {
            titleView.setBackVisibility(View.GONE);
        }
        connectIcon = findViewById(R.id.iv_connect);
        // Standalone configs hide the illustration, but it is still clipped and given an image
        // below, so setConnectIcon keeps working on it.
        if (Config.isStand()) {
            connectIcon.setVisibility(View.GONE);
        }
        OutlineProvider.clipRoundRect(connectIcon, R.dimen.R_2);
        usbCard = findViewById(R.id.card_usb);
        wifiCard = findViewById(R.id.card_wifi);
        wifiDirectCard = findViewById(R.id.card_wifi_direct);
        qrCard = findViewById(R.id.card_scanf);
        bluetoothCard = findViewById(R.id.card_bluetooth);

        boolean supportBleConnect = BleConnectHelper.get().supportBleConnect();
        // BLE-connect support or the VIRTUAL_MAP projection type selects the moto artwork and
        // title; otherwise the car ones are used. Both branches set the same prompt text.
        if (BuildConfigBridge.getImpl().getProjectionType() == ProjectionType.VIRTUAL_MAP.value() || supportBleConnect) {
            contentText.setText(R.string.selece_connect_style);
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_mc);
            titleView.setTitle(R.string.connected_moto);
        } else {
            contentText.setText(R.string.selece_connect_style);
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_car);
            titleView.setTitle(R.string.connected_car);
        }
        // Runs after the projection-type branch so a non-empty package-name tag always wins: moto
        // icon and title.
        if (!ConnectHelper.getTagFromPackageName().isEmpty()) {
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_mc);
            titleView.setTitle(R.string.connected_moto);
        }

        // The anonymous listener reads actionListener at click time, so a listener set after
        // construction still receives back clicks.
        titleView.setOnTitleBackClickListener(new OnTitleBackClickListener() {
            @Override
            public void onBackClick() {
                if (actionListener != null) {
                    actionListener.onBackClick();
                }
            }
        });
        usbCard.setIcon(R.drawable.theme_ivi_connect_ic_usb_phone);
        usbCard.setTitle(R.string.usb_connect);
        usbCard.setDescription(R.string.usb_connect_to_phone);
        usbCard.setActionText(R.string.connect_not_response);
        usbCard.setActionVisibility(View.VISIBLE);
        usbCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // USB goes straight to its fragment, with no permission check and no refuse-list
                // clearing.
                ActivityBridge.getImpl().addFragment(new UsbConnectFragment());
            }
        });
        wifiCard.setIcon(R.drawable.theme_ivi_connect_ic_wifi_phone);
        wifiCard.setTitle(R.string.wifi_connect);
        // The description joins step 1 with either the car or the moto step-2 text, chosen by
        // ConnectHelper.isMoto().
        wifiCard.setDescription(getContext().getString(R.string.connect_step_1) + (!ConnectHelper.isMoto() ? getContext().getString(R.string.connect_step_2_wifi) : getContext().getString(R.string.connect_step_2_wifi_moto)));
        wifiCard.setActionText(R.string.learn_more);
        wifiCard.setActionVisibility(View.VISIBLE);
        wifiCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // 把搜索过程中收到过的 IP 黑名单 清除掉
                MDNSClient.getInstance().clearCarExitRefuseList();
                MDNSClient.getInstance().clearRefuseList();
                ClientVerify.clearRefuseList();
                ActivityBridge.getImpl().addFragment(new WifiConnectFragment());
            }
        });
        wifiDirectCard.setIcon(R.drawable.theme_ivi_connect_ic_wifidirect_phone);
        wifiDirectCard.setTitle(R.string.wifi_direct_connect);
        wifiDirectCard.setDescriptionVisibility(View.GONE);
        wifiDirectCard.setActionText(R.string.open_bluetooth_on_phone);
        wifiDirectCard.setActionVisibility(View.VISIBLE);
        wifiDirectCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Guards the later getContext() calls, which need a context for PXCService and the
                // target SDK lookup.
                if (getContext() == null) return;
                // While a PXC connection is in progress the user only gets a toast. No permission
                // request is made and no lists are cleared.
                if (PXCService.getInstance(getContext()).getPXCForCar().isConnecting()) {
                    CToast.show(R.string.toast_disconnect_pxc);
                    return;
                }
                //申请权限
                PermissionCheck.RequestResultListener resultListener = new PermissionCheck.RequestResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        // Only a granted result clears the refuse lists and opens the Wi-Fi Direct
                        // screen; a denial does nothing further.
                        if (result) {
                            // 把搜索过程中收到过的 IP 黑名单 清除掉
                            MDNSClient.getInstance().clearCarExitRefuseList();
                            MDNSClient.getInstance().clearRefuseList();
                            ClientVerify.clearRefuseList();
                            ActivityBridge.getImpl().addFragment(new WifiDirectConnectFragment());
                        }
                    }
                };
                // TYPE_NEARBY_WIFI only when the device runs Android 13 or later and the app also
                // targets it; if either is older, TYPE_LOCATION_WIFI.
                int permissionType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU ? PermissionCheck.TYPE_NEARBY_WIFI : PermissionCheck.TYPE_LOCATION_WIFI;
                PermissionCheck.startCheckPermission(permissionType, resultListener);
            }
        });
        qrCard.setIcon(R.drawable.theme_ivi_connect_ic_scancode_phone);
        qrCard.setTitle(R.string.qr_connect);
        qrCard.setDescriptionVisibility(View.GONE);
        qrCard.setActionText(R.string.open_bluetooth_on_phone);
        qrCard.setActionVisibility(View.VISIBLE);
        qrCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The QR card does no checks of its own and hands the context to HomeTitleView to
                // open the QR screen.
                HomeTitleView.toQrFragment(getContext());
            }
        });
        bluetoothCard.setIcon(R.drawable.theme_ivi_connect_ic_bluetooth_phone);
        bluetoothCard.setTitle(R.string.bluetooth_connect_title);
        bluetoothCard.setDescriptionVisibility(View.GONE);
        bluetoothCard.setActionText(R.string.open_bluetooth_on_phone);
        bluetoothCard.setActionVisibility(View.VISIBLE);
        bluetoothCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the other cards, which use addFragment, Bluetooth replaces the current
                // fragment.
                ActivityBridge.getImpl().replaceFragment(new HUDMainFragment());
            }
        });
        // The Bluetooth card is the third argument, matching the bleCard parameter.
        updateCardVisibility(usbCard, wifiCard, bluetoothCard, wifiDirectCard, qrCard);
        // Pairs with the removal in onDestroy; skipping onDestroy leaves this view registered.
        ThemeManager.get().addThemeChangeListener(getContext(), this);
    }

    /**
     * Static, so other views with the same five cards can share the rule. In BLE-connect mode only
     * the Bluetooth card shows and the method returns early. Otherwise the Bluetooth card follows
     * supportTrueBle, and the remaining four cards follow the supported-connection bits. Example:
     * BLE-connect off, true BLE on and supportConnect -1 makes all five cards visible.
     */
    static void updateCardVisibility(View usbCard, View wifiCard, View bleCard, View wifiDirectCard, View qrCard) {
        boolean supportBleConnect = BleConnectHelper.get().supportBleConnect();
        // SDK builds use the default supported-connection value, and other builds use the current
        // one from PXCForCar.
        int supportConnect = Config.isSdk() ? PXCForCar.getDefaultSupportConnect() : PXCForCar.getSupportConnect();
        boolean supportTrueBle = supportTrueBle();
        L.d("MirrorConnectView", "checkSupportConnect supportConnect = " + supportConnect + " , supportTrueBle = " + supportTrueBle + ", supportFunction = " + SpUtil.getSupportFunction(PXCForCar.getDefaultSupportFunction()) + " supportBleConnect = " + supportBleConnect);
        if (supportBleConnect) {
            bleCard.setVisibility(View.VISIBLE);
            usbCard.setVisibility(View.GONE);
            wifiCard.setVisibility(View.GONE);
            wifiDirectCard.setVisibility(View.GONE);
            qrCard.setVisibility(View.GONE);
            return;
        } else {
            bleCard.setVisibility(supportTrueBle ? View.VISIBLE : View.GONE);
        }
        // A value of -1, or a full-connect SDK config, skips the bit checks and shows all four
        // non-Bluetooth cards.
        if (supportConnect != -1 && !KeyConfig.sdkConfig().isFullConnect()) {
            boolean supportUsb = PXCForCar.supportUsbConnect(supportConnect);
            boolean supportWifi = PXCForCar.supportWifiConnect(supportConnect);
            boolean supportWifiDirect = PXCForCar.supportWifiDirectConnect(supportConnect);
            boolean supportQRConnect = Config.isSdk() ? isSupportQr() : PXCForCar.supportQrConnect();
            usbCard.setVisibility(supportUsb ? View.VISIBLE : View.GONE);
            wifiCard.setVisibility(supportWifi ? View.VISIBLE : View.GONE);
            // In neutral or SDK builds with QR support, Wi-Fi Direct is hidden even when its bit
            // is set.
            if (supportQRConnect && (Config.isNeutral() || Config.isSdk())) {
                wifiDirectCard.setVisibility(View.GONE);
            } else {
                wifiDirectCard.setVisibility(supportWifiDirect ? View.VISIBLE : View.GONE);
            }
            // True BLE support alone is enough to show the QR card, even without QR support.
            qrCard.setVisibility(supportQRConnect || supportTrueBle ? View.VISIBLE : View.GONE);
            L.d("MirrorConnectView", "supportUsb = " + supportUsb + ", supportWifi = " + supportWifi + ", supportWifiDirect = " + supportWifiDirect + ", supportQRConnect = " + supportQRConnect);
        } else {
            usbCard.setVisibility(View.VISIBLE);
            wifiCard.setVisibility(View.VISIBLE);
            wifiDirectCard.setVisibility(View.VISIBLE);
            qrCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-SDK builds delegate to PXCForCar. SDK builds test bit 0x80 of the default
     * support-function value. Example: 0x81 gives true, while 0x01 and 0 give false.
     */
    public static boolean isSupportQr() {
        if (!Config.isSdk()) {
            return PXCForCar.supportQrConnect();
        }
        int defaultSupportFunction = PXCForCar.getDefaultSupportFunction();
        return defaultSupportFunction != 0 && (defaultSupportFunction & 0x80) == 0x80;

    }

    /**
     * The source depends on the build: KeyConfig for SDK builds and PXCForCar otherwise.
     * updateCardVisibility uses it for both the Bluetooth and QR cards.
     */
    public static boolean supportTrueBle() {
        if (Config.isSdk()) {
            return KeyConfig.get().supportTrueBle();
        } else {
            return PXCForCar.supportBleConnect();
        }
    }

    /**
     * Removes the theme listener added in the constructor and calls onDestroy on the title and on
     * each of the five cards. The owner should call it when the view is discarded.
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
        // Only the prompt text is recolored here; the title and cards are not touched by this
        // method.
        contentText.setTextColor(theme.color(R.color.P_Text_scend));
    }

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Overrides the SDK/tag rule applied during construction. The null check only matters if this
     * is called before the fields are assigned.
     */
    public void setBackVisibility(int visibility) {
        if (titleView != null) {
            titleView.setBackVisibility(visibility);
        }
    }

    /**
     * Replaces the moto or car artwork chosen in the constructor. The view's visibility is left as
     * it is, so standalone configs still keep it hidden.
     */
    public void setConnectIcon(int resId) {
        if (connectIcon != null) {
            connectIcon.setImageResource(resId);
        }
    }

    /**
     * Replaces the prompt text set in the constructor; onThemeChanged still controls its color.
     */
    public void setContentText(int resId) {
        if (contentText != null) {
            contentText.setText(resId);
        }
    }

    /**
     * The single callback fires when the title's back button is clicked, as long as a listener has
     * been set.
     */
    public interface OnActionListener {
        void onBackClick();
    }
}
