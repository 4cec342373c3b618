package net.fennora.sytaren.im.view;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.fennora.sytaren.ec.R;

/**
 * On the phone, who is talking in the talkie group: shown from the talk's start to its end.
 */
public final class ImTalkingPopup {
    private static PopupWindow popup;

    private ImTalkingPopup() {
    }

    /** Shows speaker over the top of anchor's window. */
    public static void show(View anchor, String speaker) {
        destroy();
        TextView text = new TextView(anchor.getContext());
        text.setText(anchor.getContext().getString(R.string.talkie_talking, speaker));
        text.setTextColor(0xFFFFFFFF);
        text.setBackgroundColor(0xCC1E88E5);
        int pad = (int) (12 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, pad * 4);
    }

    public static boolean isTalkingPopupShowing() {
        return popup != null && popup.isShowing();
    }

    public static void destroy() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
    }
}
