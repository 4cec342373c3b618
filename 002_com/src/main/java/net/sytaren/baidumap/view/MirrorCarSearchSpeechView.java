package net.sytaren.baidumap.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The voice-search result list of the map on the car's screen.
 */
public class MirrorCarSearchSpeechView extends SearchSpeechView {
    private static final String TAG = "MirrorCarSearchSpeechView";

    public MirrorCarSearchSpeechView(Context context) {
        this(context, null);
    }

    public MirrorCarSearchSpeechView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public String selfTag() {
        return TAG;
    }
}
