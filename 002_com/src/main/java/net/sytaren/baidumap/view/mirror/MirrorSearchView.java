package net.sytaren.baidumap.view.mirror;

import android.content.Context;
import android.util.AttributeSet;

import net.sytaren.baidumap.view.SearchTipsView;

/**
 * The search panel of the map on the car's screen; typing goes through the car's input.
 */
public class MirrorSearchView extends SearchTipsView {
    private static final String TAG = "MirrorSearchView";

    public MirrorSearchView(Context context) {
        this(context, null);
    }

    public MirrorSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public String selfTag() {
        return TAG;
    }
}
