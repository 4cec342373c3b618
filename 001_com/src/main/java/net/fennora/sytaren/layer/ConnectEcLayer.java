/*
 * Builds a screen for choosing how to connect, with a title, an icon, a description, and cards for
 * USB, Wi-Fi, Wi-Fi Direct, QR scan and Bluetooth. onCreate fills each card and its click action.
 * It then sets card visibility from a supportConnect bitmask read from PXCForCar, using the
 * default value in SDK builds, and registers the layer for theme changes, which onDestroy removes.
 * Card clicks open fragments through ActivityBridge. The Wi-Fi and Wi-Fi Direct paths first clear
 * the MDNSClient and ClientVerify refuse lists, and Wi-Fi Direct also has to pass a permission
 * check.
 */
package net.fennora.sytaren.layer;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MobileBaseLayer;
import net.fennora.sytaren.common.base.mirror.OnTitleBackClickListener;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.common.view.PhoneLayerStandardTitleView;
import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.UsbConnectFragment;
import net.fennora.sytaren.fragment.WifiConnectFragment;
import net.fennora.sytaren.fragment.WifiDirectConnectFragment;
import net.fennora.sytaren.mirror.PhoneStandardCard;
import net.fennora.sytaren.sdk_communication.MDNSClient;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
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

public class ConnectEcLayer extends MobileBaseLayer {

    private ConstraintLayout rootLayout;
    private PhoneLayerStandardTitleView titleView;
    private ImageView connectIcon;
    private TextView contentText;
    private PhoneStandardCard usbCard;
    private PhoneStandardCard wifiCard;
    private PhoneStandardCard wifiDirectCard;
    private PhoneStandardCard scanCard;
    private PhoneStandardCard bluetoothCard;

    @Override
    public String TAG() {
        return "ConnectEcLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.phone_connect_view;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        rootLayout = view.findViewById(R.id.root);
        contentText = view.findViewById(R.id.tv_content);
        titleView = view.findViewById(R.id.st_title);
        connectIcon = view.findViewById(R.id.iv_connect);
        // Clips the icon to a rounded rectangle whose radius comes from R_2.
        OutlineProvider.clipRoundRect(connectIcon, R.dimen.R_2);
        // In stand configuration the icon is hidden, although the code below still sets its image.
        if (Config.isStand()) {
            connectIcon.setVisibility(View.GONE);
        }
        usbCard = view.findViewById(R.id.card_usb);

        wifiCard = view.findViewById(R.id.card_wifi);
        wifiDirectCard = view.findViewById(R.id.card_wifi_direct);
        scanCard = view.findViewById(R.id.card_scanf);
        bluetoothCard = view.findViewById(R.id.card_bluetooth);

        if (!ConnectHelper.isMoto()) {
            contentText.setText(R.string.selece_connect_style);
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_car);
            titleView.setTitle(R.string.connected_car);
        } else {
            titleView.setTitle(R.string.connected_moto);
            contentText.setText(R.string.selece_connect_style);
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_mc);
        }
        // This runs after the car/moto branch and overrides it: a non-empty package tag always
        // gives the moto image with the moto title.
        if (!ConnectHelper.getTagFromPackageName().isEmpty()) {
            connectIcon.setImageResource(R.drawable.theme_ivi_connect_img_mc);
            titleView.setTitle(R.string.connected_moto);
        }

        titleView.setOnTitleBackClickListener(new OnTitleBackClickListener() {
            @Override
            public void onBackClick() {
                // Back is routed to the phone implementation's mirror back handling, not to this
                // layer.
                LayerManager.get().getPhoneImpl().pressMirrorBack();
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
                ActivityBridge.getImpl().addFragment(new UsbConnectFragment());
            }
        });
        wifiCard.setIcon(R.drawable.theme_ivi_connect_ic_wifi_phone);
        wifiCard.setTitle(R.string.wifi_connect);
        // Step 1 is joined with the car or the moto wording of step 2, chosen by the same isMoto
        // check as the title.
        wifiCard.setDescription(getContext().getString(R.string.connect_step_1) + (!ConnectHelper.isMoto() ? getContext().getString(R.string.connect_step_2_wifi) : getContext().getString(R.string.connect_step_2_wifi_moto)));
        wifiCard.setActionText(R.string.learn_more);
        wifiCard.setActionVisibility(View.VISIBLE);
        wifiCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both refuse lists and ClientVerify's list are cleared before the fragment opens.
                MDNSClient.getInstance().clearCarExitRefuseList();
                MDNSClient.getInstance().clearRefuseList();
                ClientVerify.clearRefuseList();
                ActivityBridge.getImpl().addFragment(new WifiConnectFragment());
            }
        });
        wifiDirectCard.setIcon(R.drawable.theme_ivi_connect_ic_wifidirect_phone);
        wifiDirectCard.setTitle(getContext().getResources().getString(R.string.wifi_direct_connect));
        wifiDirectCard.setDescriptionVisibility(View.GONE);
        wifiDirectCard.setActionText(R.string.open_bluetooth_on_phone);
        wifiDirectCard.setActionVisibility(View.VISIBLE);
        wifiDirectCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The layer may have no context by the time the click arrives; nothing happens
                // then.
                if (getContext() == null) {
                    return;
                }
                // While PXC for car is connecting, a toast is shown and no permission check or
                // fragment follows.
                if (PXCService.getInstance(getContext()).getPXCForCar().isConnecting()){
                    CToast.show(R.string.toast_disconnect_pxc);
                    return;
                }
                PermissionCheck.RequestResultListener requestResultListener = new PermissionCheck.RequestResultListener() {
                    @Override
                    public void onResult(boolean isRequestOk) {
                        // A refused permission does nothing; the lists are cleared and the
                        // fragment opened only on success.
                        if (isRequestOk) {
                            MDNSClient.getInstance().clearCarExitRefuseList();
                            MDNSClient.getInstance().clearRefuseList();
                            ClientVerify.clearRefuseList();
                            ActivityBridge.getImpl().addFragment(new WifiDirectConnectFragment());
                        }
                    }
                };
                // TYPE_NEARBY_WIFI is used only when both the device API level and the app's
                // targetSdkVersion are 33 or higher. For example, device 33 with target 31 uses
                // TYPE_LOCATION_WIFI.
                PermissionCheck.startCheckPermission((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) ? PermissionCheck.TYPE_NEARBY_WIFI : PermissionCheck.TYPE_LOCATION_WIFI, requestResultListener);
            }
        });
        scanCard.setIcon(R.drawable.theme_ivi_connect_ic_scancode_phone);
        scanCard.setTitle(R.string.qr_connect);
        scanCard.setDescriptionVisibility(View.GONE);
        // The scan card uses the same action text as the Wi-Fi Direct card.
        scanCard.setActionText(R.string.open_bluetooth_on_phone);
        scanCard.setActionVisibility(View.VISIBLE);
        scanCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HomeTitleView.toQrFragment(getContext());
            }
        });
        bluetoothCard.setIcon(R.drawable.theme_ivi_connect_ic_bluetooth_phone);
        bluetoothCard.setTitle(R.string.bluetooth_connect_title);
        // The Bluetooth card is hidden here, and no later branch makes it visible; BLE support
        // only affects scanCard.
        bluetoothCard.setVisibility(View.GONE);

        boolean usb = false;
        boolean wifi = false;
        boolean wifiDirect = false;
        boolean qr = false;
        boolean ble = false;
        int supportConnect;
        // SDK builds take the default bitmask from PXCForCar, other builds the current one.
        if (Config.isSdk()) {
            supportConnect = PXCForCar.getDefaultSupportConnect();
        } else {
            supportConnect = PXCForCar.getSupportConnect();
        }
        L.d("ConnectEcLayer", "supportConnect = " + supportConnect + ", supportFunction = " + SpUtil.getSupportFunction(PXCForCar.getDefaultSupportFunction()));
        // A value of -1, or a full-connect SDK config, skips the checks and shows the USB, Wi-Fi,
        // Wi-Fi Direct and scan cards.
        if (supportConnect != -1 && !KeyConfig.sdkConfig().isFullConnect()) {
            usb = PXCForCar.supportUsbConnect(supportConnect);
            wifi = PXCForCar.supportWifiConnect(supportConnect);
            if (Config.isSdk()) {
                // In SDK builds BLE comes from bit 0x2000 of the default support function (see
                // isSupportBle); otherwise PXCForCar answers directly.
                ble = isSupportBle();
            } else {
                ble = PXCForCar.supportBleConnect();
            }
            wifiDirect = PXCForCar.supportWifiDirectConnect(supportConnect);
            if (Config.isSdk()) {
                qr = isSupportQr();
            } else {
                qr = PXCForCar.supportQrConnect();
            }
            // In SDK builds BLE is forced off when the current supportConnect is 0, even though
            // the other flags came from the default value.
            if (Config.isSdk() && PXCForCar.getSupportConnect() == 0){
                ble = false;
            }
            // Counts how many of the five methods are supported, so that all five being supported
            // can be told apart.
            int count = 0;
            if (usb) {
                count += 1;
            }
            if (wifi) {
                count += 1;
            }
            if (ble) {
                count += 1;
            }
            if (wifiDirect) {
                count += 1;
            }
            if (qr) {
                count += 1;
            }
            // With fewer than five, each card follows its flag. For example, usb and qr true with
            // the rest false gives count 2: USB and scan visible, Wi-Fi and Wi-Fi Direct gone.
            // With all five, only USB and scan are shown, and wifiDirectCard keeps its layout
            // visibility.
            if (count != 5) {
                usbCard.setVisibility(usb ? View.VISIBLE : View.GONE);
                wifiCard.setVisibility(wifi ? View.VISIBLE : View.GONE);
                // Neutral configuration with QR support hides Wi-Fi Direct even when it is
                // supported.
                if (qr && Config.isNeutral()) {
                    wifiDirectCard.setVisibility(View.GONE);
                } else {
                    wifiDirectCard.setVisibility(wifiDirect ? View.VISIBLE : View.GONE);
                }
                // The scan card stands for both QR and BLE, so either flag shows it.
                scanCard.setVisibility(qr || ble ? View.VISIBLE : View.GONE);
            } else {
                usbCard.setVisibility(View.VISIBLE);
                wifiCard.setVisibility(View.GONE);
                scanCard.setVisibility(View.VISIBLE);
            }
        } else {
            usbCard.setVisibility(View.VISIBLE);
            wifiCard.setVisibility(View.VISIBLE);
            wifiDirectCard.setVisibility(View.VISIBLE);
            scanCard.setVisibility(View.VISIBLE);
        }
        // Paired with removeMapThemeChangeListener in onDestroy.
        ThemeManager.get().addThemeChangeListener(getContext(), this);
    }

    /**
     * In SDK builds a zero function value means no BLE; otherwise bit 0x2000 decides. For example,
     * 0x2080 gives true, and 0x80 gives false.
     */
    public static boolean isSupportBle() {
        if (Config.isSdk()) {
            int deviceFunction = PXCForCar.getDefaultSupportFunction();
            if (deviceFunction == 0) {
                return false;
            }
            return (deviceFunction & 0x2000) == 0x2000;
        } else {
            return PXCForCar.supportBleConnect();
        }
    }

    /**
     * Same pattern as isSupportBle but with bit 0x80. For example, 0x2080 and 0x80 both give true,
     * and 0x2000 gives false.
     */
    public static boolean isSupportQr() {
        if (Config.isSdk()) {
            int deviceFunction = PXCForCar.getDefaultSupportFunction();
            if (deviceFunction == 0) {
                return false;
            }
            return (deviceFunction & 0x80) == 0x80;
        } else {
            return PXCForCar.supportQrConnect();
        }
    }

    @Override
    public void onDestroy() {
        // The theme listener is removed before the base class destroy runs.
        ThemeManager.get().removeMapThemeChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        // Stand configuration uses a drawable background and the others a plain color; the content
        // text color is set in both cases.
        if (Config.isStand()) {
            rootLayout.setBackground(theme.drawable(getContext(), R.drawable.home_img_con_wp_bg_stand));
        } else {
            rootLayout.setBackgroundColor(theme.color(R.color.P_Scend_bg));
        }
        contentText.setTextColor(theme.color(R.color.P_Text_scend));
    }

    /**
     * Before onCreate the view is null, so the call is ignored.
     */
    public void setConnectIcon(int res) {
        if (connectIcon != null) {
            connectIcon.setImageResource(res);
        }
    }

    /**
     * Ignored before onCreate, as in setConnectIcon.
     */
    public void setContentText(int res) {
        if (contentText != null) {
            contentText.setText(res);
        }
    }
}
