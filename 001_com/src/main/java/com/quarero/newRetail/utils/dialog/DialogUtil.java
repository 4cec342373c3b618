/*
 * Shows a short-lived result dialog with a success or failure icon and a message. The user can
 * cancel it by tapping outside or pressing back, and otherwise it closes itself after two seconds.
 */
package com.quarero.newRetail.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.newRetail.R;

public class DialogUtil {


    public static void showOperationResult(Context context, boolean success, String message) {
        // success selects the success icon, and false selects the failure icon.
        int imageId = success ? R.mipmap.success_icon : R.mipmap.failed_icon;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_car_operation_result, null);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.image);
        TextView textView = (TextView) contentView.findViewById(R.id.tv_tip_message);
        imageView.setImageResource(imageId);
        textView.setText(message);
        final Dialog dialog = new Dialog(context, R.style.tima_style_loading_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.show();
        // A Handler made with no arguments posts to the calling thread's Looper, so the calling
        // thread must have one. The dismiss is posted whether or not the user has already
        // cancelled the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000);
    }
}
