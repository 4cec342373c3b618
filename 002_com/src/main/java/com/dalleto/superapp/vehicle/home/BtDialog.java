/*
 * Shows a small, centred, frameless dialog whose single text line says whether a Bluetooth
 * connection is being made or broken. The message is chosen on each show call, and tapping outside
 * the dialog closes it.
 */
package com.dalleto.superapp.vehicle.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalleto.superapp.common.R;

public class BtDialog extends Dialog {

    public static final String MSG_IN_CONNECTING = "蓝牙连接中...";
    public static final String MSG_IN_DISCONNECTING = "蓝牙断开中...";

    public BtDialog(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // The title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_layout_toast);
        Window window = getWindow();
        if (window != null) {
            // The transparent background and wrap-content size let the inflated layout's own shape
            // be all that appears, without the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * The text is set on each call, so one instance can be reused for both messages. Passing true
     * selects MSG_IN_CONNECTING, and false selects MSG_IN_DISCONNECTING.
     */
    public void show(boolean connect) {
        ((TextView) findViewById(R.id.tv_hint)).setText(connect ? MSG_IN_CONNECTING : MSG_IN_DISCONNECTING);
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
