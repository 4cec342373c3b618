package com.dalleto.superapp.ec.inner;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalleto.superapp.commom.base.BaseApp;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.easy_connect.R;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.ec.EcManager;
import net.fennora.sytaren.utils.L;

/**
 * easy connection 首页
 * 已弃用
 */
@Route(path = "/ec/AlraRenActivity")
@Deprecated
public class AlraRenActivity extends AppCompatActivity {
    public static final String TAG = "AlraRenActivity";
    /**
     * Must differ from 10013, the battery optimization code, because onActivityResult tells the
     * two apart by code alone.
     */
    private static final int REQUEST_ROLE = 12001;
    private DangerPermissionManager mDangerPermissionManager;

    /**
     * Kept in the private "preferences" file, separate from SPUtil. It stays false until the start
     * button on the guide is tapped.
     */
    private boolean isGuideShowed() {
        return getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("GUIDE_SHOWED", false);
    }

    private void setGuideShowed(boolean showed) {
        getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putBoolean("GUIDE_SHOWED", showed).apply();
    }

    /**
     * Flow: the permission guide (until its start button is tapped), then dangerous permissions,
     * the call screening role and battery optimization. After that the SDK starts and this
     * activity finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_connect);
        if (isGuideShowed()) {
            checkRequestDangerPermission();
        } else {
            toPermissionGuideFragment();
        }
    }

    public void onPermissionStartClick() {
        setGuideShowed(true);
        checkRequestDangerPermission();
    }

    /**
     * 权限说明页面
     */
    private void toPermissionGuideFragment() {
        L.d(TAG, "jumpGuidePage");
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment toFragment = new PermissionGuideFragment();
            transaction.add(R.id.root_container, toFragment, "NewPermissionGuideFragment");
            transaction.addToBackStack("NewPermissionGuideFragment");
            // commitAllowingStateLoss avoids an exception if the state was already saved, at the
            // cost that the fragment may not be restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            L.e(TAG, e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stays null until the permission flow starts, so results arriving before then are
        // dropped.
        if (mDangerPermissionManager != null) {
            mDangerPermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        L.d(TAG, "onActivityResult requestCode :" + requestCode + " ,resultCode " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // The role result is not checked, and the flow goes on whether or not the role was
        // granted.
        if (requestCode == REQUEST_ROLE) {
            checkRequestIgnoreBatteryOptimization();
        } else if (requestCode == 10013) {
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, net.fennora.sytaren.ec.R.string.refuse_battery_ignore_warn, Toast.LENGTH_SHORT).show();
            }
            toMainActivity();
        }
    }

    /**
     * 检查并请求危险权限
     */
    private void checkRequestDangerPermission() {
        if (mDangerPermissionManager == null) {
            mDangerPermissionManager = new DangerPermissionManager();
        }
        L.d(TAG, "checkRequestLocationPermission()");

        mDangerPermissionManager.requestPermission(this, new OnRequestDangerPermissionCallback() {
            @Override
            public void onResult(boolean standardLocationOk, boolean backgroundLocationOk, boolean readPhoneStateOk) {
                L.d(TAG, String.format("onRequestPermissionResult standardLocationOk:%s, backgroundLocationOk:%s, readPhoneStateOk:%s",
                        standardLocationOk, backgroundLocationOk, readPhoneStateOk));
                // The permission outcome is only logged. The flow goes on to the role step even
                // when permissions were denied.
                checkRequestRole();
            }
        });
    }

    /**
     * 申请忽略电池优化权限
     */
    private void checkRequestIgnoreBatteryOptimization() {
        if (hasIgnoreBatteryOptimization(this)) {
            toMainActivity();
        } else {
            if (requestIgnoreBatteryOptimization(this)) {
                // 继续流程将在onActivityResult中进行
                return;
            }
            // 无法申请忽略电池优化资源，放行进入主页
            toMainActivity();
        }
    }

    /**
     * 检查、获取电话监听权限
     */
    private void checkRequestRole() {
        // The call screening role is requested only when both the target SDK and the device are
        // Android 12 or later. Otherwise this step is skipped.
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RoleManager roleManager = (RoleManager) getSystemService(ROLE_SERVICE);
            Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
            startActivityForResult(intent, REQUEST_ROLE);
        } else {
            checkRequestIgnoreBatteryOptimization();
        }
    }

    /**
     * The consent dialog shows until the user agrees. The flag is written only in onSuccess, so
     * refusing brings the dialog back next time, and preInit runs only on the launch where consent
     * is given.
     */
    private void toMainActivity() {
        // 判断SDK是否已初始化
        if (!SPUtil.getBoolean("EASYSDK_INIT", false)) {
            SpannableStringBuilder content = new SpannableStringBuilder();
            content.append("请同意本APP获取软件列表信息的行为，此行为作用是为了后续可便捷拉起手机App实现镜像投屏功能，如不同意，将导致该功能不可用");
            DialogUtil.showCommonDialog(this, "温馨提示", content, "拒绝", "同意", new ResultCallback() {
                @Override
                public void onSuccess() {
                    EcManager.getManager().preInit((Application) BaseApp.getAppContext(), "YOUR_FENNORA_APP_KEY");
                    EcManager.getManager().setPrintLog(true);
                    EcManager.getManager().setPrintPxsjLog(true);
                    easyRun();
                    // 记录SDK已初始化
                    SPUtil.putBoolean("EASYSDK_INIT", true);
                }
            });
        } else {
            easyRun();
        }
    }

    private void easyRun() {
        EcManager.getManager().init();
        EcManager.getManager().startLbsOnce();
        // The SDK screen is launched 300 ms later on the main thread, and this activity finishes
        // in the same task.
        CBThreadPoolExecutor.runOnMainThread(() -> {
            // 拉起易联ec SDK基本界面
            EcManager.getManager().toEcActivity(AlraRenActivity.this, getIntent());
            // 结束自己
            finish();
        }, 300L);
    }

    /**
     * 判断是否加入电池优化白名单/忽略电池优化
     */
    public static boolean hasIgnoreBatteryOptimization(Context context) {
        // Defaults to true when PowerManager is unavailable. When optimization is not ignored but
        // no screen can handle the request, it also returns true, so callers skip asking.
        boolean hasIgnored = true;
        String packageName = context.getPackageName();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (null != powerManager) {
            hasIgnored = powerManager.isIgnoringBatteryOptimizations(packageName);
            // 利用系统方法
            if (!hasIgnored) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                hasIgnored = intent.resolveActivity(context.getPackageManager()) == null;
            }
        }
        return hasIgnored;
    }

    /**
     * 申请忽略电池优化
     *
     * @return 返回是否已发起申请
     */
    public static boolean requestIgnoreBatteryOptimization(Activity activity) {
        // Uses request code 10013, which onActivityResult matches. Returns false when no activity
        // resolves the intent, so the caller carries on itself.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 10013);
            return true;
        }
        return false;
    }
}
