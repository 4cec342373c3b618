package com.dalleto.superapp.ec;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.ec.inner.AlraRenActivity;
import com.dalleto.superapp.ec.inner.DangerPermissionManager;

import net.fennora.sytaren.ec.EcManager;

/**
 * The checks before phone-to-car projection, run from the main screen: the first time the
 * permission guide (AlraRenActivity); later the dangerous permissions, the call-screening role, the
 * battery-optimisation exemption and the consent to read the app list, then AlraRenManager opens
 * the SDK. The host forwards its permission and activity results here.
 */
public class AlraRenChecker {

    private static final int REQUEST_ROLE = 12001;
    private static final int REQUEST_IGNORE_BATTERY = 10013;

    private final FragmentActivity activity;
    private final DangerPermissionManager permissionManager = new DangerPermissionManager();

    public AlraRenChecker(FragmentActivity activity) {
        this.activity = activity;
    }

    public void toEcInnerActivity() {
        boolean guideShowed = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getBoolean("GUIDE_SHOWED", false);
        if (!guideShowed) {
            // The guide and the whole first run live in the projection entry screen.
            activity.startActivity(new Intent(activity, AlraRenActivity.class));
            return;
        }
        permissionManager.requestPermission(activity, (standardLocationOk, backgroundLocationOk, readPhoneStateOk) -> checkRole());
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionManager.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ROLE) {
            checkBattery();
        } else if (requestCode == REQUEST_IGNORE_BATTERY) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(activity, net.fennora.sytaren.ec.R.string.refuse_battery_ignore_warn, Toast.LENGTH_SHORT).show();
            }
            toSdk();
        }
    }

    private void checkRole() {
        if (activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RoleManager roleManager = (RoleManager) activity.getSystemService(Context.ROLE_SERVICE);
            activity.startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING), REQUEST_ROLE);
        } else {
            checkBattery();
        }
    }

    private void checkBattery() {
        if (AlraRenActivity.hasIgnoreBatteryOptimization(activity) || !AlraRenActivity.requestIgnoreBatteryOptimization(activity)) {
            toSdk();
        }
    }

    /** Asks once for the consent to read the app list (the SDK starts projected apps), then opens the SDK. */
    private void toSdk() {
        if (SPUtil.getBoolean("EASYSDK_INIT", false)) {
            AlraRenManager.getInstance().toSdkActivity(activity);
            return;
        }
        SpannableStringBuilder content = new SpannableStringBuilder("请同意本APP获取软件列表信息的行为，此行为作用是为了后续可便捷拉起手机App实现镜像投屏功能，如不同意，将导致该功能不可用");
        DialogUtil.showCommonDialog(activity, "温馨提示", content, "拒绝", "同意", new ResultCallback() {
            @Override
            public void onSuccess() {
                EcManager.getManager().preInit((Application) BaseApp.getAppContext(), "YOUR_FENNORA_APP_KEY");
                SPUtil.putBoolean("EASYSDK_INIT", true);
                AlraRenManager.getInstance().toSdkActivity(activity);
            }
        });
    }
}
