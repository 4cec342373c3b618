/*
 * Shows an image, loaded from a URL by Glide, in a custom dialog. Tapping the image dismisses the
 * dialog and runs an optional Continuation, while the close icon only dismisses it. createCustom
 * and processVehicleDialogWindow match those in DialogUtil and give the dialog a rounded
 * background at 75% of the screen width.
 */
package com.dalleto.superapp.commom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.callback.Continuation;
import com.dalleto.superapp.common.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.strategy.impl.MaterialDialogStrategy;

public class PicDialogUtil {
    static {
        // Sets the DialogLoader strategy when the class loads, as DialogUtil does.
        DialogLoader.getInstance().setIDialogStrategy(new MaterialDialogStrategy());
    }

    public static void showPicDialog(Context context, String imageUrl, Continuation continuation) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_pic_dialog_layout, null, false);
        // Built unshown, so the window can be styled below before show.
        AlertDialog dialog = createCustom(context, view);
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        // The image loads asynchronously, so the dialog may appear before the picture does.
        Glide.with(context).load(imageUrl).into((ImageView) view.findViewById(R.id.iv_operation_img));
        // The close icon dismisses the dialog without running the continuation.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Continuation may be null; tapping the image then only dismisses the dialog.
        view.findViewById(R.id.iv_operation_img).setOnClickListener(v -> {
            dialog.dismiss();
            if (continuation != null) {
                continuation.doNext();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        processVehicleDialogWindow(dialog, false, true);
        dialog.show();
    }

    /**
     * 创建自定义的弹框
     *
     * @param context 上下文
     * @param view    自定义试图
     */
    public static AlertDialog createCustom(Context context, View view) {
        return new AlertDialog.Builder(context).setView(view).create();
    }

    private static void processVehicleDialogWindow(Dialog dialog, boolean centerVertical, boolean fullWidth) {
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setBackgroundResource(R.drawable.common_vehicle_shape_bg_dialog);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (fullWidth) {
                // On a 720 px wide screen this gives (int)(720 * 0.75) = 540 px.
                lp.width = (int) (ScreenUtils.getScreenWidth() * 0.75f);
            }
            if (centerVertical) {
                lp.y = lp.y - SizeUtils.dp2px(160.0f);
            }
            window.setAttributes(lp);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }
}
