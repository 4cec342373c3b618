/*
 * Static helpers that show confirm, tip, input and custom-layout dialogs, and report the user's
 * choice through ResultCallback, Continuation or DialogInterface listeners. The simple dialogs go
 * through the DialogLoader singleton, whose strategy is set to MaterialDialogStrategy when the
 * class loads; showConfirm builds a MaterialDialog directly instead. Custom-layout dialogs are
 * inflated, wrapped unshown by createCustom, styled by processVehicleDialogWindow and then shown.
 * Every button handler dismisses its dialog before running the caller's code.
 */
package com.dalleto.superapp.commom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.callback.Continuation;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.common.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.GravityEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;
import com.xuexiang.xui.widget.dialog.strategy.impl.MaterialDialogStrategy;

public class DialogUtil {
    static {
        // Runs once when the class is first used, so show, showHint and showInput render through
        // MaterialDialogStrategy; PicDialogUtil sets the same strategy.
        DialogLoader.getInstance().setIDialogStrategy(new MaterialDialogStrategy());
    }

    /**
     * 显示提示弹框 使用 materialDialog
     *
     * @param context
     * @param content
     * @param resultCallback
     */
    public static void show(Context context, String content, ResultCallback resultCallback) {
        // The confirm button maps to onSuccess and the cancel button to onFailure. resultCallback
        // is called without a null check, so callers must pass one.
        DialogLoader.getInstance().showConfirmDialog(
                context,
                content,
                "确定",
                (dialog, which) -> {
                    dialog.dismiss();
                    resultCallback.onSuccess();
                },
                "取消",
                (dialog, which) -> {
                    dialog.dismiss();
                    resultCallback.onFailure();
                }
        );
    }

    /**
     * 显示提示弹框 使用 materialDialog
     *
     * @param context
     * @param title
     * @param content
     * @param resultCallback
     */
    public static void showConfirm(Context context, String title, String content, ResultCallback resultCallback) {
        // Unlike show, this dialog has a centered title and colors both buttons with
        // R.color.brand; the callback mapping is the same.
        new MaterialDialog.Builder(context)
                .title(title)
                .titleGravity(GravityEnum.CENTER)
                .content(content)
                .positiveText("确认")
                .positiveColor(context.getColor(R.color.brand))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    resultCallback.onSuccess();
                })
                .btnStackedGravity(GravityEnum.CENTER)
                .negativeText("取消")
                .negativeColor(context.getColor(R.color.brand))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    resultCallback.onFailure();
                }).show();
    }

    public static void showHint(Context context, String title, String hint, Continuation continuation) {
        // The single button only dismisses the dialog; the continuation is optional and is skipped
        // when null.
        DialogLoader.getInstance().showTipDialog(context, -1, title, hint, "确定", (dialog, which) -> {
            dialog.dismiss();
            if (continuation != null) {
                continuation.doNext();
            }
        });
    }

    public static void showHintOfVehicleStyle(Context context, String hint, Continuation continuation) {
        // The layout is inflated without a parent, so the dialog supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.common_vehicle_dialog_hint, null, false);
        AlertDialog dialog = createCustom(context, view);
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) view.findViewById(R.id.tv_hint)).setText(hint);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            if (continuation != null) {
                continuation.doNext();
            }
            // The click is reported to the CDP auto-track helper after the dialog's own handling.
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Applies the rounded background and a width of 75% of the screen, with no vertical shift.
        processVehicleDialogWindow(dialog, false, true);
        dialog.show();
    }

    /**
     * hint may be a String or a SpannableStringBuilder; any non-String value is cast to
     * SpannableStringBuilder. The left button maps to onFailure and the right button to onSuccess.
     */
    public static void showCommonDialog(Context context, String title, Object hint, String leftButtonTitle, String rightButtonTitle, ResultCallback resultCallback) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_custome_layout, null, false);
        AlertDialog dialog = createCustom(context, view);
        SpannableStringBuilder spannableString = null;
        if (hint instanceof String) {
            spannableString = new SpannableStringBuilder((String) hint);
        } else {
            // LinkMovementMethod is set only for spannable hints, so that ClickableSpans inside
            // them respond to taps.
            spannableString = (SpannableStringBuilder) hint;
            ((TextView) view.findViewById(R.id.tv_hint)).setMovementMethod(LinkMovementMethod.getInstance());
        }
        dialog.setCanceledOnTouchOutside(false);
        // An empty or null title hides the title view entirely instead of leaving a blank row.
        if (TextUtils.isEmpty(title)) {
            view.findViewById(R.id.tv_title).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        }

        ((TextView) view.findViewById(R.id.tv_hint)).setText(spannableString);

        ((Button) view.findViewById(R.id.btn_cancel)).setText(leftButtonTitle);
        ((Button) view.findViewById(R.id.btn_confirm)).setText(rightButtonTitle);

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


        processVehicleDialogWindow(dialog, false, true);
        dialog.show();
    }


    /**
     * 显示输入弹框
     *
     * @param context
     * @param content
     * @param hint
     * @param inputText
     * @param confirmListener
     * @param cancelListener
     */
    public static void showInput(Context context, String content, String hint, String inputText, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
        // The field starts with inputText as plain text input. Both handlers hide the soft
        // keyboard before dismissing, then forward dialog and which to the caller's listener,
        // which must be non-null.
        DialogLoader.getInstance().showInputDialog(context, -1, content, hint, new InputInfo(InputType.TYPE_CLASS_TEXT, inputText), null, "确定", (dialog, which) -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
            confirmListener.onClick(dialog, which);
        }, "取消", (dialog, which) -> {
            KeyboardUtils.hideSoftInput(dialog);
            dialog.dismiss();
            cancelListener.onClick(dialog, which);
        });
    }

    /**
     * 创建自定义的弹框
     *
     * @param context 上下文
     * @param view    自定义试图
     */
    public static AlertDialog createCustom(Context context, View view) {
        // Returns the dialog unshown, so callers can adjust its window before calling show.
        return new AlertDialog.Builder(context).setView(view).create();
    }

    /**
     * Styles a dialog window with a rounded background, an optional width of 75% of the screen and
     * an optional upward shift of 160 dp from its current y. It does nothing when the window is
     * null.
     */
    private static void processVehicleDialogWindow(Dialog dialog, boolean centerVertical, boolean fullWidth) {
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setBackgroundResource(R.drawable.common_vehicle_shape_bg_dialog);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (fullWidth) {
                // For a 1080 px wide screen this gives (int)(1080 * 0.75) = 810 px.
                lp.width = (int) (ScreenUtils.getScreenWidth() * 0.75f);
            }
            if (centerVertical) {
                // Subtracting from y moves the dialog up by 160 dp, converted to pixels for the
                // device density.
                lp.y = lp.y - SizeUtils.dp2px(160.0f);
            }
            window.setAttributes(lp);
            // Zero padding on the decor view lets the custom layout fill the background shape edge
            // to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }
}
