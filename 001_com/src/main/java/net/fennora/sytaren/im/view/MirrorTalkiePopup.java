package net.fennora.sytaren.im.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.base.mirror.LayerHost;
import net.fennora.sytaren.ec.R;

/**
 * On the car screen, who is talking in the talkie group: a banner at the top of the car screen's
 * layers, from the talk's start to its end.
 */
public final class MirrorTalkiePopup {
    private static TextView banner;

    private MirrorTalkiePopup() {
    }

    /** Shows speaker on the car screen host. */
    public static void show(LayerHost host, String speaker) {
        destroy();
        Context context = host.getContext();
        banner = new TextView(context);
        banner.setText(context.getString(R.string.talkie_talking, speaker));
        banner.setTextColor(0xFFFFFFFF);
        banner.setBackgroundColor(0xCC1E88E5);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        banner.setPadding(pad, pad, pad, pad);
        host.getContainer(0).addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public static boolean isTalkingPopupShowing() {
        return banner != null && banner.getParent() != null;
    }

    public static void destroy() {
        if (banner != null && banner.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) banner.getParent()).removeView(banner);
        }
        banner = null;
    }
}
