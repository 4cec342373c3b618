package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The part of a car screen the voice pages show in.
 */
public class SpeechContainer extends FrameLayout {

    public SpeechContainer(Context context) {
        super(context);
    }

    public SpeechContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
