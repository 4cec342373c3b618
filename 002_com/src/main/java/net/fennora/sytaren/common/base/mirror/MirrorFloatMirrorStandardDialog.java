package net.fennora.sytaren.common.base.mirror;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * The standard dialog while the phone screen floats on the car screen: it sits at the top, clear
 * of the floating window.
 */
public class MirrorFloatMirrorStandardDialog extends MirrorStandardDialog {

    public MirrorFloatMirrorStandardDialog(DialogContainer container) {
        super(container);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) card.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        card.setLayoutParams(params);
    }
}
