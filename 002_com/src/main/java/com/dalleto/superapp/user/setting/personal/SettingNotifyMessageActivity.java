/*
 * Lets the user toggle in-app conversation messages and view or change the system notification
 * permission. The conversation switch is stored in SharedPreferences under
 * APP_CONVERSATION_MESSAGE_SET and defaults to on. The system switch is never written by the app.
 * It only mirrors NotificationManagerCompat, and a click leads, after a confirm dialog, to the
 * system settings screen. On return, the activity-result callback reads the permission again and
 * resets the switch. The launcher is a field so that it is registered before the activity starts,
 * and it is unregistered in onDestroy.
 */
package com.dalleto.superapp.user.setting.personal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityNotifyMessageBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 消息设置页面：对消息提醒、消息类型进行设置；
 */
@Route(path = "/user/SettingNotifyMessageActivity")
public class SettingNotifyMessageActivity extends BaseActivity<UserActivityNotifyMessageBinding, BaseViewModel> {

    // 系统通知开启注册
    private ActivityResultLauncher<Intent> systemNotificationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // 从设置页面返回后刷新开关状态
                mBinding.systemMessageSwitchBtn.setChecked(getNotificationEnabled());
            });

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(BaseViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, "");
        // Defaults to true, so conversation messages count as on until the user first turns them
        // off.
        boolean isConversantMessageOn = SPUtil.getBoolean("APP_CONVERSATION_MESSAGE_SET", true);
        mBinding.conversationMessageSwitchBtn.setChecked(isConversantMessageOn);
        // Each toggle is saved immediately, so there is no separate save step.
        mBinding.conversationMessageSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtil.putBoolean("APP_CONVERSATION_MESSAGE_SET", isChecked);
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Initial state comes from the system, not from preferences, because the app cannot grant
        // this itself.
        mBinding.systemMessageSwitchBtn.setChecked(getNotificationEnabled());
        // Uses a click listener rather than a checked-change listener. The real state is set when
        // the launcher callback re-reads it.
        mBinding.systemMessageSwitchBtn.setOnClickListener(v -> {
            DialogUtil.showConfirm(this, "设置系统通知", "您确定要设置系统通知吗？", () -> {
                tryJumpNotifyPage();
            });
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {

    }

    /**
     * Returns false when the user has blocked all notifications for this app.
     */
    private boolean getNotificationEnabled() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    private void tryJumpNotifyPage() {
        Intent intent = new Intent();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //这种方案适用于 API 26 以上，即 8.0 以上
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {//这种方案适用于 API 26 以下的版本
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // These extras are passed in addition to the package for older releases, and both
                // branches use the same action.
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            // Launched through the result launcher so that returning from settings refreshes the
            // switch.
            systemNotificationLauncher.launch(intent);
        } catch (Exception e) {
            //出现异常则跳转到应用设置界面
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Falls back to the app's detail settings page, identified by a package URI such as
            // package:<this app>.
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            intent.setData(uri);
            systemNotificationLauncher.launch(intent);
        }
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher, then nulls the field, so no result is delivered to a destroyed
        // activity.
        systemNotificationLauncher.unregister();
        systemNotificationLauncher = null;
    }
}
