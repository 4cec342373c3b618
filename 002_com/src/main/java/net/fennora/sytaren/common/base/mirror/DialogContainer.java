package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The part of a screen (car or phone) the module's dialogs are shown in, one above the other.
 */
public class DialogContainer extends FrameLayout {

    public DialogContainer(Context context) {
        super(context);
    }

    public DialogContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Dismisses every dialog shown in this container.
     */
    public void dismissAll() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            Object dialog = getChildAt(i).getTag();
            if (dialog instanceof EcMirrorDialog) {
                ((EcMirrorDialog) dialog).dismiss();
            }
        }
    }
}
