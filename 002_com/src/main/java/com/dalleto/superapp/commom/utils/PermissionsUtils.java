/*
 * Keeps one shared instance that checks permissions with the platform API, starts the system
 * request with a fixed request code, and turns the result into a pass or forbid callback or a
 * settings dialog. The callback given to chekPermissions or chekPermissions3 is stored on the
 * instance and later used by onRequestPermissionsResult, so the hosting activity must forward its
 * own permission result into that method, and each new check replaces the previous callback. One
 * AlertDialog field is shared by the settings dialog and both location dialogs and is cleared when
 * the dialog is dismissed. It also builds a tip popup that restores full window alpha when dismissed.
 */
package com.dalleto.superapp.commom.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.common.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtils {
    /**
     * Only results carrying this code are handled by onRequestPermissionsResult; every request
     * from this class uses it, so results of different checks look the same.
     */
    private final int mRequestCode = 100;//权限请求码
    /**
     * Created on the first getInstance call and then returned to every caller.
     */
    private static PermissionsUtils permissionsUtils;
    /**
     * Set by chekPermissions and chekPermissions3 and read when the request result arrives; it is
     * null until one of them has run.
     */
    private IPermissionsResult mPermissionsResult;
    /**
     * Global switch read on every denied result: true shows the settings dialog instead of calling
     * forbitPermissons, false calls forbitPermissons.
     */
    public static boolean showSystemSetting = true;//是否支持显示系统设置权限设置对话框
    /**
     * Shared by all three dialog methods; null means the next show call builds a new dialog.
     */
    AlertDialog mPermissionDialog;

    private PermissionsUtils() {
    }

    public static PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * Permission groups callers pass as the permissions argument of the check methods.
     */
    public static final String[] NET_PERMISSION_STR = {
            Manifest.permission.INTERNET,
    };

    public static final String[] LOCATION_PERMISSION_STR = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] PHOTO_PERMISSION_STR = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] CAMERA_PERMISSION_STR = {
            Manifest.permission.CAMERA
    };

    public static final String[] BLE_PERMISSION_STR = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT
    };

    public static final String[] CAMERAPERMISSIONS = {
            Manifest.permission.CAMERA,
    };

    // 电话
    public static final String[] PHONE_STATE_PERMISSION_STR = {
            Manifest.permission.READ_PHONE_STATE
    };

    // 麦克风
    public static final String[] RECORD_AUDIO_PERMISSION_STR = {
            Manifest.permission.RECORD_AUDIO
    };

    // 通话记录
    public static final String[] CALL_LOG_PERMISSION_STR = {
            Manifest.permission.READ_CALL_LOG
    };

    // 通讯录
    public static final String[] READ_CONTACTS_PERMISSION_STR = {
            Manifest.permission.READ_CONTACTS
    };

    /**
     * Called only from the check and result methods here; when the settings dialog is shown
     * instead, neither method runs.
     */
    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }

    /**
     * 判断权限集合
     *
     * @param permissions
     */
    public void chekPermissions(Activity activity, String[] permissions, IPermissionsResult mPermissionsResult) {
        // Stored first so the later result can reach it; it replaces any callback from an earlier
        // check.
        this.mPermissionsResult = mPermissionsResult;
        // An empty permissions array leaves this list empty, so passPermissons runs at once.
        List<String> lacksPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                lacksPermissions.add(permissions[i]);
            }
        }
        // 有权限没有通过
        if (lacksPermissions.size() > 0) {

            // Requests the whole array, not only the missing entries; the answer arrives in the
            // activity's permission result callback, which must pass it on to
            // onRequestPermissionsResult here.
            ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
        } else {
            // 全部权限通过
            mPermissionsResult.passPermissons();
        }
    }

    /**
     * 判断权限集合
     *
     * @param permissions
     * @return
     */
    public Boolean chekPermissions2(Activity activity, String[] permissions) {
        List<String> lacksPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // Returns false at the first missing permission without requesting anything or
            // touching the stored callback; an empty array returns true.
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断权限集合
     *
     * @param permissions
     * @return
     */
    public Boolean chekPermissions3(Activity activity, String[] permissions, IPermissionsResult mPermissionsResult) {
        // Unlike chekPermissions this never starts a request: it calls passPermissons and returns
        // true when all are granted, and returns false with no callback otherwise, though the
        // callback is still stored.
        this.mPermissionsResult = mPermissionsResult;
        List<String> lacksPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                lacksPermissions.add(permissions[i]);
            }
        }
        // 有权限没有通过
        if (lacksPermissions.size() > 0) {
            return false;
        } else {
            // 全部权限通过
            mPermissionsResult.passPermissons();
        }
        return true;
    }


    /**
     * 请求权限结果
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Results with any other request code are ignored.
        if (mRequestCode == requestCode) {
            boolean denied = grantResults.length == 0;
            // An empty grantResults array means the request was cancelled, so it is treated as denied.
            for (int i = 0; i < grantResults.length; i++) {
                // One denied entry marks the whole request denied; for example grantResults
                // {PERMISSION_GRANTED, PERMISSION_DENIED} takes the denied branch.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    denied = true;
                }
            }
            if (denied) {
                // When the settings dialog is shown, forbitPermissons is not called, so the caller
                // gets no callback for this result.
                if (showSystemSetting) {
                    showSystemPermissionsSettingDialog(activity, "暂无权限，请手动设置！");
                } else {
                    mPermissionsResult.forbitPermissons();
                }
            } else {
                mPermissionsResult.passPermissons();
            }
        }
    }

    /**
     * 提示权限申请
     *
     * @param msg
     */
    public PopupWindow getRequestPermissionTip(Activity activity, String msg) {
        // Inflated with no parent, so layout parameters on the tip layout's root are not applied;
        // the popup sets its own size below.
        View view = LayoutInflater.from(activity).inflate(R.layout.common_dialog_request_permission_tip, null);
        TextView textViewTip = view.findViewById(R.id.textView_tip);
        textViewTip.setText(msg);
        // Full width, height sized to the content; the popup is only built here, and the caller
        // must show it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Outside touches do not dismiss it; being focusable, it still takes key input such as
        // back.
        popupWindow.setOutsideTouchable(false);
        // A transparent background so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A caller that dims the window with setAlpha before showing the tip relies on this to
        // bring it back to fully opaque when the tip goes away.
        popupWindow.setOnDismissListener(() -> activity.runOnUiThread(() -> setAlpha(activity, 1f)));
        return popupWindow;
    }

    /**
     * @param activity
     * @param bgAlpha  1表示不透明
     */
    public void setAlpha(Activity activity, float bgAlpha) {
        // Changes the alpha of the whole activity window; for example 0.5f makes the activity half
        // transparent behind a popup, and 1f restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 不再提示权限时的展示对话框
     */
    public void showSystemPermissionsSettingDialog(Activity activity, String message) {
        // Read before the listener is built so the settings URI targets this app's own package.
        final String mPackName = activity.getPackageName();
        // A held dialog is reused as built, with its original message and activity, until it is
        // dismissed and the field is cleared.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton("设置", (dialogInterface, i) -> {
                        cancelPermissionDialog();
                        // The package scheme with the app's package name opens that app's details
                        // page in system settings, where its permissions can be changed.
                        Uri packageURI = Uri.parse("package:" + mPackName);
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI));
                    })
                    .setNegativeButton("取消", (dialogInterface, i) -> cancelPermissionDialog())
                    .setOnDismissListener(d -> { if (mPermissionDialog == d) mPermissionDialog = null; }).create();
        }
        mPermissionDialog.show();
        // Buttons are styled after show because an AlertDialog creates them only when shown;
        // before that getButton returns null.
        mPermissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        mPermissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
        mPermissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        mPermissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(16);
    }

    /**
     * 显示系统定位开关
     */
    public void showSystemLocationOpenDialog(Context activity, String message, final ActivityResultLauncher<Intent> locationServiceLauncher) {
        // Same reuse rule as the settings dialog: while the shared field holds a dialog of either
        // kind, that dialog is shown as it was built.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // 启动系统设置对话框
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Going through the registered launcher lets the caller receive a
                            // result when the user returns from location settings.
                            locationServiceLauncher.launch(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // Declining only closes the dialog and shows a toast; no callback
                            // reaches the caller.
                            ToastUtil.showShort("您已拒绝打开定位开关，我们将无法给您提供最近的试驾门店！");
                        }
                    }).setOnDismissListener(d -> { if (mPermissionDialog == d) mPermissionDialog = null; }).create();
        }
        mPermissionDialog.show();
        mPermissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        mPermissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
        mPermissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        mPermissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(16);
    }

    /**
     * Same dialog as the launcher variant, but settings open through startActivity on settingsStarter,
     * so no result comes back; the dialog itself is built on the first context.
     */
    public void showSystemLocationOpenDialogByActivity(Context activity, String message, final Activity settingsStarter) {
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // 启动系统设置对话框
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            settingsStarter.startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            ToastUtil.showShort("您已拒绝打开定位开关，我们将无法给您提供最近的试驾门店！");
                        }
                    }).setOnDismissListener(d -> { if (mPermissionDialog == d) mPermissionDialog = null; }).create();
        }
        mPermissionDialog.show();
        mPermissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        mPermissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
        mPermissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        mPermissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(16);
    }

    /**
     * 关闭系统设置对话
     */
    private void cancelPermissionDialog() {
        // Cancelling and clearing the field lets the next show call build a fresh dialog for its
        // own activity and message.
        if (null != mPermissionDialog) {
            mPermissionDialog.cancel();
            mPermissionDialog = null;
        }

    }

}
