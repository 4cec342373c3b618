/*
 * Builds the vehicle module's modal dialogs: command and convenience-mode confirmations, hints, a
 * warning list, the OTA upgrade prompt and a Bluetooth pairing code. Most of them inflate a layout
 * and wire confirm and cancel buttons to dismiss first and then call the ResultCallback's
 * onSuccess or onFailure, recording each click with CdpAutoTrackHelper. Each dialog passes through
 * processDialogWindow for its background, width and offset before it is shown or returned. The
 * only shared state is the static sPairCodeDialog, which lets a new pairing code replace the
 * dialog already on screen.
 */
package com.dalleto.superapp.vehicle.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.condition.warning.WarningAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.popupwindow.bar.CookieBar;

import java.util.List;

/**
 * 车控相关对话框Util
 */
public class VehicleDialogUtil {

    /**
     * 提示是否确认的对话框
     *
     * @param context  上下文
     * @param content  提示内容
     * @param callback 确认操作回调
     */
    public static void showConfirm(Context context, String content, ResultCallback callback) {
        // Uses the plain confirm layout and no sub-hint text, so a sub-hint appears only if that
        // layout supplies one.
        showConfirmCustom(context, content, R.layout.vehicle_dialog_confirm, callback);
    }

    /**
     * 车控指令confirm对话框
     *
     * @param context        上下文
     * @param needNearBy     是否需要提示请在车辆附近操作
     * @param content        提示内容
     * @param resultCallback 点击确定回调
     */
    public static void showCmdConfirm(Context context, boolean needNearBy, String content, ResultCallback resultCallback) {
        // When needNearBy is true, the sub-hint shows the reminder to operate near the vehicle.
        // Null leaves the layout's own sub-hint, which is hidden if it is empty.
        showConfirmCustom(context, content, needNearBy ? StringUtils.getString(R.string.vehicle_hint_ensure_near_vehicle_when_operate) : null,
                R.layout.vehicle_dialog_confirm_control_cmd, resultCallback);
    }

    /**
     * 车控指令open或drive的confirm对话框
     *
     * @param context        上下文
     * @param content        提示内容
     * @param resultCallback 点击确定回调
     */
    public static void showConfirmOpenDoorOrDrive(Context context, String content, ResultCallback resultCallback) {
        // Through the shared builder, this open-door layout is the only one that a tap outside can
        // dismiss.
        showConfirmCustom(context, content, R.layout.vehicle_dialog_confirm_control_cmd_open_door, resultCallback);
    }

    /**
     * 提示切换PE模式的确认对话框
     *
     * @param context  上下文
     * @param isOpen   是否打开PE模式
     * @param callback 确认操作回调
     */
    public static void showSwitchPEConfirm(Context context, boolean isOpen, ResultCallback callback) {
        // Reuses the control-command confirm layout with a fixed title and a sub-hint chosen by
        // isOpen: the open message or the close message.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.vehicle_dialog_confirm_control_cmd, null, false);
        AlertDialog dialog = DialogUtil.createCustom(context, view);
        ((TextView) view.findViewById(R.id.tv_hint)).setText("便捷模式");
        ((TextView) view.findViewById(R.id.tv_sub_hint)).setText(StringUtils.getString(
                isOpen ? R.string.vehicle_hint_bluetooth_key_pe_open : R.string.vehicle_hint_bluetooth_key_pe_close));
        // The dialog is dismissed before onSuccess runs, so the callback executes after the dialog
        // is gone; cancel mirrors this with onFailure.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onSuccess();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onFailure();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Arguments mean 75% of the screen width and no upward shift, as in most dialogs here.
        processDialogWindow(dialog, false, true);
        dialog.show();
    }

    /**
     * 便捷模式说明对话框
     *
     * @param context 上下文
     */
    public static void showExplainPEMode(Context context) {
        // Information-only dialog with a single button that just closes it and calls nothing else.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.vehicle_dialog_hint_explain_bluetooth_pe_mode, null, false);
        AlertDialog dialog = DialogUtil.createCustom(context, view);
        // Tapping outside does not close it, so the button is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog, false, true);
        dialog.show();
    }

    /**
     * 蓝牙控车需要进入便捷模式对话框
     *
     * @param context  上下文
     * @param callback 操作回调
     */
    public static void showNeedOpenPEConfirm(Context context, ResultCallback callback) {
        // Asks the user to enter convenience mode for Bluetooth control. Confirm calls onSuccess,
        // cancel calls onFailure, and a tap outside is ignored.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.vehicle_dialog_confirm_hint_open_bluetooth_pe_mode, null, false);
        AlertDialog dialog = DialogUtil.createCustom(context, view);
        dialog.setCanceledOnTouchOutside(false);
        // The title action opens the explanation dialog on top without closing this one, so the
        // user comes back here to decide.
        view.findViewById(R.id.iv_title_action).setOnClickListener(v -> {
            showExplainPEMode(context);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onSuccess();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onFailure();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog, false, true);
        dialog.show();
    }

    /**
     * Convenience overload that passes no sub-hint to the full builder.
     */
    private static void showConfirmCustom(Context context, String content, int layoutResId, ResultCallback resultCallback) {
        showConfirmCustom(context, content, null, layoutResId, resultCallback);
    }

    /**
     * Builds but does not show the warning-list dialog, so the caller must call show. warningList
     * must be non-null because its size forms the title.
     */
    public static AlertDialog createWarningsDialog(Context context, boolean isVirtualVehicle, List<String> warningList, ResultCallback resultCallback) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.vehicle_dialog_warning_list, null, false);
        // Unlike the other builders, this uses a plain AlertDialog.Builder instead of
        // DialogUtil.createCustom and leaves outside-touch cancelling at its default.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();

        TextView tvHint = view.findViewById(R.id.tv_hint);
        // The title counts the entries; for example, three warnings give "车辆存在3项提醒".
        tvHint.setText("车辆存在" + warningList.size() + "项提醒");

        RecyclerView rvWarning = view.findViewById(R.id.rv_warning);
        WarningAdapter adapter = new WarningAdapter();
        rvWarning.setAdapter(adapter);
        // Tapping a warning closes the dialog and navigates, without calling resultCallback.
        adapter.setOnItemClickListener((item, view1, position) -> {
            dialog.dismiss();
            String warning = item.getItem(position);
            // showTirePage is true only when the tapped text contains "轮"; a null item opens the
            // condition screen on its default page.
            RouteUtil.build("/vehicle/VehicleConditionActivity")
                    .withBoolean("showTirePage", warning != null && warning.contains("轮"))
                    .withBoolean("IS_VIRTUAL", isVirtualVehicle)
                    .navigation();
        });
        adapter.submitList(warningList);
        rvWarning.setLayoutManager(new LinearLayoutManager(context));
        // Adds 12dp of spacing between items, converted to pixels for the current density.
        rvWarning.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(12f)));

        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            resultCallback.onSuccess();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            resultCallback.onFailure();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        processDialogWindow(dialog, false, true);
        return dialog;
    }

    /**
     * Shared builder for the confirm dialogs. It fills tv_hint with content and works with layouts
     * that lack tv_sub_hint.
     */
    private static void showConfirmCustom(Context context, String content, String subContent, int layoutResId, ResultCallback resultCallback) {
        View view = LayoutInflater.from(context).inflate(layoutResId, null, false);
        AlertDialog dialog = DialogUtil.createCustom(
                context, view);
        // Only the open-door layout can be dismissed by tapping outside; that kind of dismissal
        // calls neither callback.
        dialog.setCanceledOnTouchOutside(layoutResId == R.layout.vehicle_dialog_confirm_control_cmd_open_door);

        TextView tvHint = view.findViewById(R.id.tv_hint);
        tvHint.setText(content);

        TextView tvSubHint = view.findViewById(R.id.tv_sub_hint);
        if (tvSubHint != null) {
            // A non-empty subContent overrides the layout's text, while a null or empty one keeps
            // it.
            if (!TextUtils.isEmpty(subContent)) {
                tvSubHint.setText(subContent);
            }
            // Visibility follows the final text, so a default sub-hint from the layout stays
            // visible when subContent is null, and an empty one is hidden.
            tvSubHint.setVisibility(TextUtils.isEmpty(tvSubHint.getText().toString()) ? View.GONE : View.VISIBLE);
        }

        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            resultCallback.onSuccess();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            resultCallback.onFailure();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog, false, true);
        dialog.show();
    }

    /**
     * 展示提示对话框
     *
     * @param context
     * @param content
     */
    public static void showHint(Context context, String content) {
        // Delegates with no callback, so the confirm button only closes the dialog.
        showHint(context, content, null);
    }

    /**
     * Single-button hint built from the common module's layout. resultCallback may be null, and
     * onSuccess runs only when it is set; a tap outside does not close the dialog.
     */
    public static void showHint(Context context, String hintContent, ResultCallback resultCallback) {
        View view = LayoutInflater.from(context).inflate(com.dalleto.superapp.common.R.layout.common_vehicle_dialog_hint, null, false);
        AlertDialog dialog = DialogUtil.createCustom(context, view);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        tvHint.setText(hintContent);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (resultCallback != null) {
                resultCallback.onSuccess();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processDialogWindow(dialog, false, true);
        dialog.show();
    }

    /**
     * 展示升级提示对话框
     *
     * @param context
     * @param upgradeVersion
     */
    public static void showUpgradeHintDialog(Context context, String upgradeVersion, String detail, ResultCallback callback) {
        // Prompts for an OTA upgrade. The target version is formatted into the hint string, and an
        // underlined label opens the detail screen.
        View view = LayoutInflater.from(context).inflate(R.layout.vehicle_dialog_upgrade_hint, null, false);
        AlertDialog dialog = DialogUtil.createCustom(context, view);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) view.findViewById(R.id.tv_upgrade_hint)).setText(String.format(StringUtils.getString(R.string.vehicle_hint_upgrade), upgradeVersion));
        TextView textView = view.findViewById(R.id.tv_upgrade_detail);
        // Opens the detail screen with the text under "ROUTE_DATA", the key UpgradeDetailActivity
        // reads; this dialog stays open underneath.
        textView.setOnClickListener(v -> {
            RouteUtil.navigateWithString("/vehicle/UpgradeDetailActivity", "ROUTE_DATA", detail);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        SpannableString content = new SpannableString("本次更新详情");
        // The underline spans the whole label, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(content);

        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Confirm is blocked until the agreement box is ticked: it shows a toast, still
            // records the click and leaves the dialog open without calling the callback.
            CheckBox cbAgree = view.findViewById(R.id.cb_agree);
            if (!cbAgree.isChecked()) {
                ToastUtil.showShort("请同意服务条款并勾选");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            dialog.dismiss();
            callback.onSuccess();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onFailure();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Passing false leaves the window width untouched instead of setting 75% of the screen.
        processDialogWindow(dialog, false, false);
        dialog.show();
    }

    /**
     * Holds the most recent pair-code dialog. It is replaced on each show and cleared by
     * dismissBluetoothPairCode or by the dialog's confirm button.
     */
    private static AlertDialog sPairCodeDialog = null;

    /**
     * Does nothing when no pair-code dialog is held. Otherwise it dismisses the dialog and drops
     * the reference, so a later show starts without an old one.
     */
    public static void dismissBluetoothPairCode() {
        if (sPairCodeDialog != null) {
            sPairCodeDialog.dismiss();
            LogUtil.d("VehicleDialogUtil", "dismiss cur PairCodeDialog");
            sPairCodeDialog = null;
        }
    }

    /**
     * Shows the pairing code as a banner on the current top activity for 5 * 1000 ms, that is five
     * seconds, with a blue background and white title and message.
     */
    public static void showPairCodeHintBar(String hintContent) {
        CookieBar
                .builder(ActivityUtils.getTopActivity())
                .setTitle("蓝牙配对码")
                .setMessage(hintContent)
                .setDuration(5 * 1000)
                .setBackgroundColor(com.dalleto.superapp.common.R.color.blue)
                .setTitleColor(com.dalleto.superapp.common.R.color.white)
                .setMessageColor(com.dalleto.superapp.common.R.color.white)
                .show();
    }

    /**
     * 展示蓝牙配对码对话框
     *
     * @param pairCode 配对码
     */
    @SuppressLint("SetTextI18n")
    public static void showBluetoothPairCode(String pairCode) {
        // Before a new code is shown, a pair-code dialog still on screen is dismissed. If its
        // context is an Activity, this happens only while that activity is neither destroyed nor
        // finishing.
        try {
            if (sPairCodeDialog != null && sPairCodeDialog.isShowing()) {
                LogUtil.d("VehicleDialogUtil", "ShowBtPairCode#dismiss old PairCodeDialog");
                //如果context是Activity
                if (sPairCodeDialog.getContext() instanceof Activity) {
                    LogUtil.d("VehicleDialogUtil", "context is activity");
                    Activity act = (Activity) sPairCodeDialog.getContext();
                    //如果Activity没有被destroy
                    if (!act.isDestroyed() && !act.isFinishing()) {
                        LogUtil.d("VehicleDialogUtil", "ShowBtPairCode#dismiss1 start");
                        sPairCodeDialog.dismiss();
                        LogUtil.d("VehicleDialogUtil", "ShowBtPairCode#dismiss1 end");
                    }
                } else {
                    LogUtil.d("VehicleDialogUtil", "ShowBtPairCode#dismiss2 start");
                    sPairCodeDialog.dismiss();
                    LogUtil.d("VehicleDialogUtil", "ShowBtPairCode#dismiss2 end");
                }
            }
        } catch (Exception e) {
            // Any failure while dismissing is only logged, so the new dialog is still built and
            // shown.
            LogUtil.et("VehicleDialogUtil", "ShowBtPairCode#Exception12", e);
        }
        // Inflating and creating both use the top activity at call time, so the dialog attaches to
        // whatever screen is in front then.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.vehicle_dialog_input_pair_code, null, false);
        // The static reference is replaced here even when the old dialog was skipped above.
        sPairCodeDialog = DialogUtil.createCustom(
                ActivityUtils.getTopActivity(), view);
        sPairCodeDialog.setCanceledOnTouchOutside(false);
        TextView tvPairCode = view.findViewById(R.id.tv_pair_code);
        tvPairCode.setText(pairCode);
        // Closes the dialog and clears sPairCodeDialog. The exception is caught so a failed
        // dismiss does not crash the click.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            LogUtil.d("VehicleDialogUtil", "ShowBtPairCode#dismiss3");
            try {
                sPairCodeDialog.dismiss();
            } catch (Exception e) {
                LogUtil.et("VehicleDialogUtil", "ShowBtPairCode#Exception3", e);
            }
            sPairCodeDialog = null;
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // This is the only dialog here with needBoost, so it is lifted 160dp as well as set to 75%
        // width.
        processDialogWindow(sPairCodeDialog, true, true);
        sPairCodeDialog.show();
    }

    /**
     * Styles the window before it is shown. It sets the common dialog background, optionally sets
     * the width to 75% of the screen and optionally lowers the y offset by 160dp. It does nothing
     * when the dialog has no window.
     */
    private static void processDialogWindow(Dialog dialog, boolean needBoost, boolean isHorizontalTwoSidesAlign) {
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setBackgroundResource(com.dalleto.superapp.common.R.drawable.common_vehicle_shape_bg_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            if (isHorizontalTwoSidesAlign) {
                // For example, a 1080px-wide screen gives 810px; the float product is truncated to
                // an int.
                params.width = (int) (ScreenUtils.getScreenWidth() * 0.75f);
            }
            if (needBoost) {
                // Subtracts 160dp in pixels from the current offset, for example 480px at 3x
                // density.
                params.y = params.y - SizeUtils.dp2px(160f);
            }
            window.setAttributes(params);
            // Removes the decor view's padding so the inflated content is not inset from the
            // window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

}
