/*
 * Shows a settings screen that lists nine runtime permission groups, plus notification and
 * privacy-consent rows, each marked as granted or not granted. Five parallel lists, filled in
 * applyViewBinding, are matched by index: the permission arrays, their row layouts, their status
 * text views, and each row's dialog title and explanation. Tapping a row opens a bottom dialog
 * whose button opens a system settings page through an activity-result launcher. When that page
 * returns, the matching refresh method re-reads the state. The privacy row lets the user withdraw
 * consent; after a second confirmation this logs out, resets stored consent flags and ends the
 * process.
 */
package com.dalleto.superapp.user.permission;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.AppManager;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.utils.PermissionsUtils;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityPermissionSettingBinding;
import com.dalleto.superapp.user.databinding.UserDialogAgreePrivacyConfirmBinding;
import com.dalleto.superapp.user.databinding.UserDialogSetPermissionConfirmBinding;
import com.dalleto.superapp.user.setting.SettingViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限页面
 */
@Route(path = "/user/PermissionSettingActivity")
public class PermissionSettingActivity extends BaseActivity<UserActivityPermissionSettingBinding, BaseViewModel> {

    /**
     * Permission string arrays, one per row. Index i here must match index i in layoutList,
     * textViewList, dialogTitleList and dialogContentList, because refreshPermissionState walks
     * this list's size and indexes textViewList with the same i.
     */
    private final List<String[]> permissionList = new ArrayList<>();
    private final List<ViewGroup> layoutList = new ArrayList<>();
    private final List<TextView> textViewList = new ArrayList<>();
    private final List<String> dialogTitleList = new ArrayList<>();
    private final List<String> dialogContentList = new ArrayList<>();

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. The result itself is ignored and all nine rows are
     * re-checked, since the user may have changed any of them on the app details page.
     */
    private ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        refreshPermissionState();
    });
    /**
     * Also registered at construction time. On any return, only the notification row is re-read.
     */
    private ActivityResultLauncher<Intent> notifyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        refreshNotifyState();
    });

    @Override
    protected void initViewModel() {
        // Scoped to this activity through ViewModelProvider. observeLiveData is empty, so nothing
        // on this screen reads from it.
        mModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar, "");
        // These fills must run before refreshPermissionState, which needs textViewList populated
        // to the same length as permissionList. They only append, so calling them again would
        // duplicate every entry.
        initPermissionList();
        initLayoutList();
        initTextViewList();
        initDialogTitleList();
        initDialogContentList();
        refreshPermissionState();
        refreshNotifyState();
        //所有权限列表点击
        initPermissionSettingClick();
        //消息通知权限点击
        mBinding.notifyPermissionLayout.setOnClickListener(v -> {
            getNotifyDialog().show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        //隐私设置点击
        mBinding.privacyAgreedLayout.setOnClickListener(v -> {
            getPrivacySetDialog().show();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The order of these entries fixes the row order shared by the other four lists: network,
     * location, photo, camera, Bluetooth, phone state, contacts, call log, audio.
     */
    private void initPermissionList() {
        permissionList.add(PermissionsUtils.NET_PERMISSION_STR);
        permissionList.add(PermissionsUtils.LOCATION_PERMISSION_STR);
        permissionList.add(PermissionsUtils.PHOTO_PERMISSION_STR);
        permissionList.add(PermissionsUtils.CAMERA_PERMISSION_STR);
        permissionList.add(PermissionsUtils.BLE_PERMISSION_STR);
        permissionList.add(PermissionsUtils.PHONE_STATE_PERMISSION_STR);
        permissionList.add(PermissionsUtils.READ_CONTACTS_PERMISSION_STR);
        permissionList.add(PermissionsUtils.CALL_LOG_PERMISSION_STR);
        permissionList.add(PermissionsUtils.RECORD_AUDIO_PERMISSION_STR);
    }

    private void initLayoutList() {
        layoutList.add(mBinding.netPermissionLayout);
        layoutList.add(mBinding.locationPermissionLayout);
        layoutList.add(mBinding.photoPermissionLayout);
        layoutList.add(mBinding.cameraPermissionLayout);
        layoutList.add(mBinding.blePermissionLayout);
        layoutList.add(mBinding.phonePermissionLayout);
        layoutList.add(mBinding.phoneContactPermissionLayout);
        layoutList.add(mBinding.phoneRecordPermissionLayout);
        layoutList.add(mBinding.audioPermissionLayout);
    }

    private void initTextViewList() {
        textViewList.add(mBinding.netPermissionTv);
        textViewList.add(mBinding.locationPermissionTv);
        textViewList.add(mBinding.photoPermissionTv);
        textViewList.add(mBinding.cameraPermissionTv);
        textViewList.add(mBinding.blePermissionTv);
        textViewList.add(mBinding.phonePermissionTv);
        textViewList.add(mBinding.phoneContactPermissionTv);
        textViewList.add(mBinding.phoneRecordPermissionTv);
        textViewList.add(mBinding.audioRecordPermissionTv);
    }

    private void initDialogTitleList() {
        dialogTitleList.add("网络权限");
        dialogTitleList.add("位置权限");
        dialogTitleList.add("存储权限");
        dialogTitleList.add("相机权限");
        dialogTitleList.add("蓝牙权限");
        dialogTitleList.add("电话状态权限");
        dialogTitleList.add("通讯录");
        dialogTitleList.add("通话记录");
        dialogTitleList.add("麦克风");
    }

    private void initDialogContentList() {
        dialogContentList.add("网络权限用于与服务器进行连接，发起网络请求");
        dialogContentList.add("位置权限用于查看车辆位置、购车订单-上牌城市、充电桩-收货城市、预约维保-查看城市、发动态-添加我的的位置、预约试驾、扫描附近车辆位置用于车机互联、蓝牙钥匙解锁车辆、导航类服务场景需要定位权限的功能");
        dialogContentList.add("存储权限用于发布发动态、商城-生成海报-保存图片等需要上传和存储照片的功能");
        dialogContentList.add("相机权限用于修改头像设置、扫描车机二维码等需要相机拍摄的功能");
        dialogContentList.add("蓝牙权限用于蓝牙钥匙等需要蓝牙权限的功能");
        dialogContentList.add("电话状态权限用于读取手机当前是否在通话，实现1、内置电话功能；2、处理应用内部的音乐、导航等混音逻辑");
        dialogContentList.add("通讯录权限用于在本应用\"我的\"-“车机互联”功能中，如果您使用查看通讯录功能");
        dialogContentList.add("通话记录权限用于在本应用\"我的\"-“车机互联”功能中，使用查看通话记录功能");
        dialogContentList.add("麦克风权限用于车机互联的平行世界功能，部分三方应用会有录制音频功能，需要获取您的读取录音权限，保证三方应用映射功能完整性");
    }

    private void initPermissionSettingClick() {
        for (int i = 0; i < layoutList.size(); i++) {
            // Copied to a final local so each lambda keeps its own row position. For example,
            // index 2 makes the photo row open a dialog with dialogTitleList.get(2) and
            // dialogContentList.get(2).
            final int index = i;
            layoutList.get(i).setOnClickListener(v -> {
                // A fresh dialog is inflated on every tap, so nothing from an earlier opening
                // carries over.
                getPermissionDialog(dialogTitleList.get(index), dialogContentList.get(index)).show();
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 刷新权限状态
     */
    private void refreshPermissionState() {
        for (int i = 0; i < permissionList.size(); i++) {
            String[] arr = permissionList.get(i);
            TextView tv = textViewList.get(i);
            // chekPermissions2 judges the whole string array for the row. A true result shows 已授权
            // in one color; otherwise the row shows 未授权 in another.
            if (PermissionsUtils.getInstance().chekPermissions2(this, arr)) {
                tv.setText("已授权");
                tv.setTextColor(0xFF999BA7);
            } else {
                tv.setText("未授权");
                tv.setTextColor(0xFF353D55);
            }
        }
    }

    /**
     * 刷新消息通知权限状态
     */
    private void refreshNotifyState() {
        // Uses the same two texts and colors as the permission rows, so every row on the screen
        // reads alike.
        boolean isOpen = getNotificationEnabled();
        if (isOpen) {
            mBinding.notifyPermissionTv.setText("已授权");
            mBinding.notifyPermissionTv.setTextColor(0xFF999BA7);
        } else {
            mBinding.notifyPermissionTv.setText("未授权");
            mBinding.notifyPermissionTv.setTextColor(0xFF353D55);
        }
    }

    private boolean getNotificationEnabled() {
        // areNotificationsEnabled reports the app-wide notification switch, not the state of any
        // single channel.
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        return notification.areNotificationsEnabled();
    }

    private Dialog getPermissionDialog(String title, String content) {
        // The same dialog layout serves the permission, notification and privacy dialogs; only the
        // texts, the button action and, for privacy, an extra choice section differ.
        UserDialogSetPermissionConfirmBinding dialogBinding = UserDialogSetPermissionConfirmBinding.inflate(LayoutInflater.from(this));
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.permissionTitleTv.setText(title);
        dialogBinding.permissionHintTv.setText(content);
        dialogBinding.setOrSaveTv.setText("去系统设置");
        dialogBinding.setOrSaveTv.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI names this app, so settings opens this app's own details page, where
            // runtime permissions can be changed.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            // Goes through the launcher rather than startActivity so that coming back triggers
            // refreshPermissionState.
            permissionLauncher.launch(intent);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        dialogBinding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Window styling is applied before the caller shows the dialog, so it first appears
        // already full width at the bottom.
        processDialogWindow(dialog);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private Dialog getNotifyDialog() {
        UserDialogSetPermissionConfirmBinding dialogBinding = UserDialogSetPermissionConfirmBinding.inflate(LayoutInflater.from(this));
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.permissionTitleTv.setText("通知权限");
        dialogBinding.permissionHintTv.setText("通知权限用于为您提供通知、资讯、活动等推送消息");
        dialogBinding.setOrSaveTv.setText("去系统设置");
        dialogBinding.setOrSaveTv.setOnClickListener(v -> {
            dialog.dismiss();
            tryJumpNotifyPage();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        dialogBinding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void processDialogWindow(Dialog dialog) {
        // Styling is skipped if the dialog has no window. The decor background and padding are
        // cleared so the inflated layout's own background reaches the screen edges. Width is set
        // to the full screen width and gravity pins the dialog to the bottom.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setBackground(null);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ScreenUtils.getScreenWidth();
            p.gravity = Gravity.BOTTOM;
            window.setAttributes(p);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    private void tryJumpNotifyPage() {
        Intent intent = new Intent();
        try {
            // Both branches use the same action. From API 26 the package is passed in the
            // android.provider.extra.APP_PACKAGE extra; older releases get app_package and app_uid
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            notifyLauncher.launch(intent);
        } catch (Exception e) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            notifyLauncher.launch(intent);
        }
    }

    /**
     * 构建隐私设置弹窗
     */
    private Dialog getPrivacySetDialog() {
        UserDialogSetPermissionConfirmBinding dialogBinding = UserDialogSetPermissionConfirmBinding.inflate(LayoutInflater.from(this));
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.permissionTitleTv.setText("隐私政策");
        // LinkMovementMethod is what lets the ClickableSpan from getPrivacyAgreeTip receive taps
        // inside this TextView.
        dialogBinding.permissionHintTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialogBinding.permissionHintTv.setText(getPrivacyAgreeTip());
        dialogBinding.setOrSaveTv.setText("保存修改");
        // Shows the agree/disagree choice, which only this dialog uses within the shared layout.
        dialogBinding.privacyAgreeStatusLayout.setVisibility(View.VISIBLE);
        dialogBinding.setOrSaveTv.setOnClickListener(v -> {
            // Choosing disagree opens the confirmation dialog on top and leaves this one open, so
            // cancelling the confirmation comes back here. Any other choice just closes the
            // dialog; nothing is written.
            if (dialogBinding.disAgreeRadioBtn.isChecked()) {
                getPrivacyDialog().show();
            } else {
                dialog.dismiss();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        dialogBinding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 处理隐私协议提示弹窗
     */
    private Dialog getPrivacyDialog() {
        final UserDialogAgreePrivacyConfirmBinding dialogBinding = UserDialogAgreePrivacyConfirmBinding.inflate(LayoutInflater.from(this));
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.titleTv.setText("确定修改签署状态？");
        dialogBinding.privacyHintTv.setText("不同意隐私政策会导致示例出行App自动关闭，下次打开仍需签署协议");
        dialogBinding.cancelTv.setText("取消");
        dialogBinding.confirmTv.setText("确定");
        dialogBinding.cancelTv.setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        dialogBinding.confirmTv.setOnClickListener(v -> {
            dialog.dismiss();
            // 退出登录
            CommonUseCase.logout();
            CommonUseCase.logoutLocal();
            // 清除弹出拦截标记
            SPUtil.putBoolean("IS_REFUSE_CONFIRM", false);
            // Written with putNoClearBoolean, unlike the flag above, and set to false to match the
            // warning that consent must be given again on the next launch.
            SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", false);
            // 关闭所有Activity，退出应用
            AppManager.getInstance().finishAll();
            System.exit(0);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processPrivacyDialogWindow(dialog);
        // Unlike the bottom dialogs, a tap outside does not close this confirmation.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void processPrivacyDialogWindow(Dialog dialog) {
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setBackgroundResource(com.dalleto.superapp.common.R.drawable.user_shape_bg_dialog);
            WindowManager.LayoutParams p = window.getAttributes();
            // A card at 85% of the screen width, truncated to int, with the default gravity; a
            // 1080-pixel-wide screen gives 918.
            p.width = (int) (ScreenUtils.getScreenWidth() * 0.85f);
            window.setAttributes(p);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 获取不同意隐私协议可点击的spannable提示文案
     */
    private SpannableString getPrivacyAgreeTip() {
        // The string is 17 characters long; indices 5 to 17 run from the opening 《 through the
        // closing 》, the last character. Both the color span and the click span cover exactly that
        // range.
        SpannableString spannableString = new SpannableString("详情请查看《示例汽车隐私协议政策》");
        spannableString.setSpan(new ForegroundColorSpan(0xFF353D55), 5, 17, SpannableString.SPAN_INCLUSIVE_INCLUSIVE); // 设置颜色
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy policy through the app's router, using the link stored in
                // HttpConstant.
                RouteUtil.navigatePrivacyWeb(HttpConstant.API_USER_PRIVACY_LINK);
                CdpAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the standard link drawing state, including the underline; only the
                // underline is switched off afterward.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 5, 17, SpannableString.SPAN_INCLUSIVE_INCLUSIVE); // 设置不显示下划线
        return spannableString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing both launchers drops the callbacks that reference this
        // activity. Any launch through these fields after this point would throw
        // NullPointerException.
        permissionLauncher.unregister();
        permissionLauncher = null;
        notifyLauncher.unregister();
        notifyLauncher = null;
    }

}
