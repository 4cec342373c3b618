/*
 * Shows one app's name and round icon on a home card and opens that app when the card is tapped.
 * In SDK mode a tap runs a set of guards and then a permission chain: overlay permission first,
 * then media projection, and finally a launch through a PendingIntent. The two requesting flags
 * record which prompt is pending, so repeated taps only refresh the single shared permissionDialog
 * and do not start new requests. In the other mode, openApp picks phone or car handling by whether
 * the caller is an Activity. Both end in OpenAndSafeDriveAppState.openSafe with a DialogTips whose
 * runnables open the app or fall back to landscape value 1.
 */
package net.fennora.sytaren.mirror;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.TrueMirrorService;
import net.fennora.sytaren.common.TrueMirrorPayManager;
import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.OnRequestMediaProjectionCallback;
import net.fennora.sytaren.common.base.mirror.DialogFactory;
import net.fennora.sytaren.common.base.mirror.MToast;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.common.home.IHomeType;
import net.fennora.sytaren.common.view.IMirrorCard;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.ec.ProjectionPermissionRequestUtil;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.vm.VmBackgroundPresenter;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.LandScapeHolder;
import net.fennora.sytaren.thirdapp.util.AppCommonUtils;
import net.fennora.sytaren.utils.AppIconCacheContainer;
import net.fennora.sytaren.utils.AppIconLoadListener;
import net.fennora.sytaren.utils.AppInfoUtil;
import net.fennora.sytaren.utils.Config;
import net.fennora.sytaren.utils.DialogTips;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OpenAndSafeDriveAppState;
import net.fennora.sytaren.utils.OrientationManager;
import net.fennora.sytaren.utils.OutlineProvider;
import net.fennora.sytaren.utils.PendingIntentUtil;
import net.fennora.sytaren.utils.ScreenBrightnessUtils;
import net.fennora.sytaren.utils.SettingsCompat;

public class MirrorAppCard extends IMirrorCard {

    /**
     * App bound to this card; null until setAppInfo runs. onAppCardClick passes it unchecked, both
     * open paths log and return on null, and getRecordedString reports "blank" for it.
     */
    protected AppInfo appInfo;
    /**
     * Clickable container taken from the inflated layout; onCreate attaches the click handler to
     * it and onThemeChanged sets its background.
     */
    private View appBlock;
    /*应用名*/
    private TextView appNameText;
    /*应用图标*/
    private ImageView appIconView;
    /*是否正在请求悬浮框权限*/
    private boolean requestingAlertWindowPermission;
    /*是否正在请求投屏权限*/
    boolean requestingProjectionPermission;

    /**
     * At most one permission dialog exists at a time, and null means none. Both
     * dismissPermissionDialog and the dialog's own dismiss listener reset it, which lets
     * updatePermissionDialog decide whether to create a dialog or edit the current one.
     */
    private MirrorStandardDialog permissionDialog;

    public MirrorAppCard(Context context) {
        super(context);
    }

    /**
     * Hides the dialog only if it is showing but always drops the reference. It is package-private
     * so LaunchOnProjectionGranted can close the prompt when projection is refused.
     */
    final void dismissPermissionDialog() {
        if (permissionDialog != null) {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            permissionDialog = null;
        }
    }

    /**
     * The dismiss type is ignored; clearing the field means the next updatePermissionDialog builds
     * a fresh dialog instead of editing a closed one.
     */
    private void onPermissionDialogDismissed(int type) {
        permissionDialog = null;
    }

    /**
     * Config.isSdk selects the launch path, and the card's own context is passed to either path.
     */
    private void onAppCardClick(View view) {
        if(Config.isSdk()){
            openAppWithSdk(getContext(), appInfo);
        }else {
            openApp(getContext(), appInfo);
        }
        // The click is logged only when an app is bound to the card.
        if (appInfo != null) {
            L.d("MirrorAppCard", String.format("third app:%s click", appInfo.getPackage_name()));
            // The recorded action key is the clicked view's path with the package name appended
            // directly, with no separator.
            MobclickAgent.onAction(NewMotion.GLOBAL_CLICK, OnSingleClickListener.getViewPath(view) + appInfo.getPackage_name());
        }
    }

    /**
     * Does nothing while a dialog is already held. If createCarDialog returns null nothing is
     * shown and the field stays null, so a later call tries again. The dialog cannot be closed by
     * tapping outside, only by its button or in code.
     */
    private void showPermissionDialog(String title, String content, int gravity) {
        if (permissionDialog == null) {
            permissionDialog = DialogFactory.createCarDialog(getContext(), MirrorStandardDialog.class);
            if (permissionDialog != null) {
                permissionDialog.setTitle(title);
                permissionDialog.setContent(content, gravity, false);
                permissionDialog.setCenterEnterText(R.string.i_know);
                permissionDialog.setCanceledOnTouchOutside(false);
                permissionDialog.show();
                permissionDialog.setOnDismissListener(this::onPermissionDialogDismissed);
            }
        }
    }

    /**
     * Tells VmBackgroundPresenter to skip its toast, shows or updates a left-aligned prompt asking
     * for overlay permission, and marks the request as pending before starting it. Taps made
     * during the prompt are therefore routed to the pending branch of openAppWithSdk.
     */
    private void requestAlertWindowPermission(Activity topActivity, Intent appIntent) {
        VmBackgroundPresenter.get().setSkipToast(true);
        updatePermissionDialog(topActivity.getString(R.string.notice_permission), topActivity.getString(R.string.please_authorization_alert_permission_on_phone, AppInfoUtil.getSelfAppName(topActivity)), Gravity.START);
        requestingAlertWindowPermission = true;
        ProjectionPermissionRequestUtil.requestAlertWindowPermission(
                topActivity,
                isGranted -> onAlertWindowPermissionResult(topActivity, appIntent, isGranted)
        );
    }

    /**
     * Clears the pending flag first, then reads projection availability when the result arrives
     * rather than reusing the value checked before the prompt. If permission is granted and
     * projection is usable, the app launches; if granted without projection, it chains to the
     * projection request; if denied, it only closes the dialog.
     */
    private void onAlertWindowPermissionResult(Activity topActivity, Intent appIntent, boolean isGranted) {
        requestingAlertWindowPermission = false;
        boolean hasMediaProjectionPermission = MediaProjectService.getInstance().canUseTrueMirror();
        L.d("MirrorAppCard", "requestAlertWindowPermission() onResult success:" + isGranted + ", canTureMirror:" + hasMediaProjectionPermission);
        if (isGranted) {
            if (hasMediaProjectionPermission) {
                launchAppWithPermissionGrant(topActivity, appIntent);
            } else {
                // Set before the request so taps during the prompt take the
                // requestingProjectionPermission branch. LaunchOnProjectionGranted.onResult clears it.
                requestingProjectionPermission = true;
                TrueMirrorService.requestMediaProjectionBySelf(topActivity, new LaunchOnProjectionGranted(this, topActivity, appIntent));
            }
        } else {
            dismissPermissionDialog();
        }
    }

    /**
     * Guards run in order, and each failure logs or toasts and returns: null app, empty package,
     * no launch intent, screen off or locked, no remaining activity. The flags and permissions
     * then choose one branch. Example: no flags set, foreground, overlay granted, projection
     * missing; this sets requestingProjectionPermission and requests projection, and a second tap
     * during that prompt only updates the dialog to the centered projection notice.
     */
    public void openAppWithSdk(Context context, AppInfo appInfo) {
        if (appInfo == null){
            L.e("MirrorAppCard", "openAppWithSdk() appInfo null");
            return;
        }
        String pkg  = appInfo.getPackage_name();
        // Null and empty package names are both rejected before the package manager is queried.
        if (pkg == null || pkg.length() <= 0) {
            L.e("MirrorAppCard", "openAppWithSdk() packageName null " + appInfo);
            return;
        }
        // getLaunchIntentForPackage returns null when the package has no launchable entry, such as
        // an app that is not installed.
        Intent appIntent = MainApplication.getInstance().getPackageManager().getLaunchIntentForPackage(pkg);
        if(appIntent == null){
            MToast.show("未安装此应用");
            return;
        }
        if (ScreenBrightnessUtils.isScreenOffOrLocked()) {
            MToast.show(R.string.not_support_operation_unlock_screen);
            return;
        }
        // The last remaining activity hosts the permission requests and is the task later moved to
        // the back after launch.
        Activity topActivity = ActivityStackManager.getInstance().getLastRemainActivity();
        if (topActivity == null) {
            Context application = MainApplication.getInstance();
            MToast.show(String.format(application.getString(R.string.please_keep_app_open), AppInfoUtil.getSelfAppName(application)));
            return;
        }
        boolean isForeground = ActivityStackManager.getInstance().isAppStarted();
        boolean hasAlertWindowPermission = SettingsCompat.hasSystemAlertWindowPermission(MainApplication.getInstance());
        boolean hasMediaProjectionPermission = MediaProjectService.getInstance().canUseTrueMirror();
        L.d("MirrorAppCard", "openAppWithSdk() isForeground:" + isForeground + ", hasSystemAlertWindowPermission:" + hasAlertWindowPermission + ", canTureMirror:" + hasMediaProjectionPermission);
        // While an overlay request is pending no new request starts. If overlay is already granted
        // but the app is in the background, the user is asked to bring it forward; otherwise the
        // dialog text is refreshed.
        if (requestingAlertWindowPermission) {
            L.e("MirrorAppCard", "openAppWithSdk() return because isRequestAlertWindowPermission");
            if (hasAlertWindowPermission) {
                if (!isForeground) {
                    MToast.show(context.getString(R.string.launch_foreground_and_open_app, AppInfoUtil.getSelfAppName(context)));
                }
            } else {
                updatePermissionDialog(context.getString(R.string.notice_permission), context.getString(R.string.please_authorization_alert_permission_on_phone, AppInfoUtil.getSelfAppName(context)), Gravity.START);
            }
        } else if (requestingProjectionPermission) {
            L.e("MirrorAppCard", "openAppWithSdk return because isRequestProjectionPermission");
            String msg = context.getString(R.string.please_authorization_media_projection_on_phone);
            updatePermissionDialog(getContext().getString(R.string.notice), msg, Gravity.CENTER);
        } else if (isForeground) {
            // 当拥有悬浮框权限则可以直接启动或唤起应用
            if (hasAlertWindowPermission && hasMediaProjectionPermission) {
                launchAppWithPermissionGrant(topActivity, appIntent);
            } else if (hasAlertWindowPermission) {
                // Set before the request so taps during the prompt take the
                // requestingProjectionPermission branch. LaunchOnProjectionGranted.onResult clears it.
                requestingProjectionPermission = true;
                TrueMirrorService.requestMediaProjectionBySelf(topActivity, new LaunchOnProjectionGranted(this, topActivity, appIntent));
            } else {
                requestAlertWindowPermission(topActivity, appIntent);
            }
        } else {
            // When the app is not in the foreground, nothing is requested and only a toast asks
            // the user to open it first.
            MToast.show(context.getString(R.string.launch_foreground_and_open_app, AppInfoUtil.getSelfAppName(context)));
        }
    }

    /**
     * Closes the permission dialog before launching so it is not left over the started app.
     * setFlags replaces any flags already on the intent; NEW_TASK allows the activity to start
     * through a PendingIntent built from the application context.
     */
    void launchAppWithPermissionGrant(Activity topActivity, Intent appIntent) {
        dismissPermissionDialog();
        appIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntentUtil.getActivity(MainApplication.getInstance(), 0, appIntent);
        try {
            L.w("MirrorAppCard", "openAppWidthPermissionGrand() isAppStarted:" + ActivityStackManager.getInstance().isAppStarted());
            pendingIntent.send();
            // Only when projection is usable does it push the host task to the back and switch on
            // true-mirror mode; otherwise the host task stays where it is.
            if (MediaProjectService.getInstance().canUseTrueMirror()) {
                topActivity.moveTaskToBack(true);
                MediaProjectService.getInstance().setTrueMirror(true);
            }
            // Runs only after send succeeds, because a CanceledException jumps to the catch and
            // skips it.
            AppCommonUtils.setOrientation(appIntent.getPackage());
        } catch (PendingIntent.CanceledException e) {
            L.e("MirrorAppCard", e);
        }
    }

    /**
     * Three cases: with no dialog it creates one; with a showing dialog it edits the text in
     * place; with a held but hidden dialog it does nothing.
     */
    private void updatePermissionDialog(String title, String content, int gravity) {
        if (permissionDialog == null) {
            showPermissionDialog(title, content, gravity);
        } else if (permissionDialog.isShowing()) {
            permissionDialog.setTitle(title);
            permissionDialog.setContent(content, gravity, false);
        }
    }

    /**
     * A null package name skips the dialog entirely. Confirming opens the app on whatever activity
     * is on top at that moment, and denying applies the landscape fallback. The land flag is true
     * only when is_landscape_srceen equals 2.
     */
    private static void showSafeDriveDialog(AppInfo appInfo) {
        String packageName = appInfo.getPackage_name();
        if (packageName != null) {

            Runnable sureRunnable = () -> {
                openAppOnTopActivity(packageName);
            };

            Runnable cancelRunnable = MirrorAppCard::doNothingOnCarCancel;

            Runnable denyRunnable = () -> {
                landscapeFallbackForCar(appInfo);
            };
            DialogTips dialogTips = new DialogTips();
            dialogTips.setShowLandScape(true);
            dialogTips.setLand(appInfo.getIs_landscape_srceen() == 2);
            dialogTips.setShowSafeDrive(true);
            dialogTips.setShowToMirror(true);
            // Bitwise OR combines both conditions, so the operate-on-phone hint applies in the
            // floating-window case and in the to-mirror case.
            dialogTips.setShowOperateOnPhone(DialogTips.SHOW_OPERATE_WHEN_FLOAT_WINDOW | DialogTips.SHOW_OPERATE_WHEN_TO_MIRROR);
            dialogTips.setSureRunnable(sureRunnable);
            dialogTips.setCancelRunnable(cancelRunnable);
            dialogTips.setDenyRunnable(denyRunnable);
            dialogTips.setLand(2 == appInfo.getIs_landscape_srceen());
            dialogTips.setOpenApp(true);
            OpenAndSafeDriveAppState.getInstance().openSafe(ActivityStackManager.getInstance().getTopActivity(), dialogTips);
        }
    }

    private static void doNothingOnCarCancel() {
    }

    /**
     * Reads the top activity when the user confirms, not when the dialog was built; if that
     * activity is not a BaseActivity, nothing opens.
     */
    private static void openAppOnTopActivity(String packageName) {
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (topActivity instanceof BaseActivity) {
            AppCommonUtils.openApp((BaseActivity) topActivity, packageName);
        }
    }

    /**
     * Acts only when overlay permission is missing. It writes landscape value 1 to both the
     * AppInfo and LandScapeHolder, so later reads from either agree.
     */
    private static void landscapeFallbackForCar(AppInfo appInfo) {
        if (!SettingsCompat.hasSystemAlertWindowPermission(ActivityStackManager.getInstance().getLastRemainActivity())) {
            appInfo.setIs_landscape_srceen(1);
            LandScapeHolder.getInstance().updateAppLandScape(appInfo, 1);
        }
    }

    private static void doNothingOnPhoneCancel() {
    }

    private static void landscapeFallbackForPhone(AppInfo appInfo) {
        if (!SettingsCompat.hasSystemAlertWindowPermission(ActivityStackManager.getInstance().getLastRemainActivity())) {
            appInfo.setIs_landscape_srceen(1);
            LandScapeHolder.getInstance().updateAppLandScape(appInfo, 1);
        }
    }

    private static void openAppFromPhone(BaseActivity activity, AppInfo appInfo) {
        AppCommonUtils.openApp(activity, appInfo.getPackage_name());
    }

    /**
     * A locked or dark screen blocks the open unless the car side reports it supports input.
     * Otherwise TrueMirrorPayManager.canTrueMirror receives a callback that shows the safe-drive
     * dialog.
     */
    private static void openAppByCar(AppInfo appInfo) {
        if (appInfo == null) {
            L.e("MirrorAppCard", "openAppByCar() appInfo null");
            return;
        }
        if (ScreenBrightnessUtils.isScreenOffOrLocked() && !PXCService.getInstance(MainApplication.getInstance()).getPXCForCar().supportCarInput()) {
            MToast.show(R.string.not_support_operation_unlock_screen);
            return;
        }
        TrueMirrorPayManager.get().canTrueMirror(() -> {
            showSafeDriveDialog(appInfo);
        });
    }

    /**
     * Requires a BaseActivity on top and captures it when the dialog is built; the sure runnable
     * opens the app on that captured activity even if another activity is on top by then.
     */
    private static void openAppByPhone(AppInfo appInfo) {
        if (appInfo == null) {
            L.e("MirrorAppCard", "openAppByPhone() appInfo null");
            return;
        }
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (!(topActivity instanceof BaseActivity)) {
            L.e("MirrorAppCard", String.format("openAppByPhone() topActivity:%s not BaseActivity", topActivity));
            return;
        }
        BaseActivity activity = (BaseActivity) topActivity;
        Runnable sureRunnable = () -> {
            openAppFromPhone(activity, appInfo);
        };

        Runnable cancelRunnable = MirrorAppCard::doNothingOnPhoneCancel;

        Runnable denyRunnable = () -> {
            landscapeFallbackForPhone(appInfo);
        };
        DialogTips dialogTips = new DialogTips();
        dialogTips.setSureRunnable(sureRunnable);
        dialogTips.setCancelRunnable(cancelRunnable);
        dialogTips.setDenyRunnable(denyRunnable);
        dialogTips.setLand(2 == appInfo.getIs_landscape_srceen());
        dialogTips.setOpenSource(1);
        dialogTips.setOpenApp(true);
        OpenAndSafeDriveAppState.getInstance().openSafe(activity, dialogTips);
    }

    /**
     * 打开应用：caller 为 Activity 时按手机端方式打开，否则按车机端方式打开
     * @param caller 调用方上下文
     * @param appInfo 应用信息
     */
    public static void openApp(Context caller, AppInfo appInfo) {
        // The card passes its own context here, so which branch a tap takes depends on the context
        // the card was created with.
        if (caller instanceof Activity) {
            openAppByPhone(appInfo);
        } else {
            openAppByCar(appInfo);
        }
    }

    @Override
    public IHomeType getCardType() {
        return IHomeType.APP;
    }

    @Override
    public String getRecordedString() {
        return appInfo != null ? appInfo.getPackage_name() : "blank";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The layout is chosen once, when the card is created. Both layouts must provide the
        // block, name and icon ids looked up below.
        if (OrientationManager.get().isLand(getContext())) {
            IMirrorCard.inflate(getContext(), R.layout.mirror_app_card_land, this);
        } else {
            IMirrorCard.inflate(getContext(), R.layout.mirror_app_card_port, this);
        }
        appBlock = findViewById(R.id.v_third_app_block);
        appNameText = findViewById(R.id.tv_app);
        appIconView = findViewById(R.id.iv_app);
        OutlineProvider.clipOval(appIconView);
        appBlock.setOnClickListener(this::onAppCardClick);
        // Applies the current theme right after the views are found, because onThemeChanged uses
        // appNameText and appBlock directly and needs them to be set.
        onThemeChanged(ThemeManager.get().getTheme(getContext()));
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        Context context = getContext();
        appNameText.setTextColor(theme.color(R.color.c_t1));
        appBlock.setBackground(theme.drawable(context, R.drawable.theme_bg_home_mirror_card));
    }

    /**
     * The field is always stored. The name and icon are applied only if onCreate has already found
     * the views; if it has not, this must be called again afterwards for them to appear.
     */
    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        if (appNameText != null) {
            appNameText.setText(appInfo.getName());
        }
        if (appIconView != null) {
            // The listener puts whatever bitmap the icon cache delivers into this card's icon
            // view.
            AppIconCacheContainer.getInstance().getLocalAppIconWithBitmap(getContext(), appInfo.getPackage_name(), new AppIconLoadListener() {
                @Override
                public void onAppIconLoad(Bitmap bitmap) {
                    appIconView.setImageBitmap(bitmap);
                }
            }, false, null);
        }
    }

    /**
     * Holds the card and the launch target so a projection result can finish the launch that was
     * requested. The result decides between launching and closing the dialog.
     */
    static class LaunchOnProjectionGranted implements OnRequestMediaProjectionCallback {
        final MirrorAppCard card;

        final Activity topActivity;
        final Intent appIntent;

        LaunchOnProjectionGranted(MirrorAppCard card, final Activity topActivity, final Intent appIntent) {
            this.card = card;
            this.topActivity = topActivity;
            this.appIntent = appIntent;
        }

        @Override
        public void onResult(MediaProjection mediaProjection, int resultCode) {
            // Cleared before branching so that both outcomes, granted or refused, let later taps
            // start a new request.
            this.card.requestingProjectionPermission = false;
            L.d("MirrorAppCard", "requestProjectionPermission() onResult resultCode:" + resultCode + ", mediaProjection:" + mediaProjection);
            if (mediaProjection != null) {
                this.card.launchAppWithPermissionGrant(this.topActivity, this.appIntent);
            } else {
                this.card.dismissPermissionDialog();
            }
        }
    }
}
