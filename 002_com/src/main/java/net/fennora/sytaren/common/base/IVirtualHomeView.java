package net.fennora.sytaren.common.base;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home view of a car screen (a presentation's content): it follows the lifecycle of the
 * presentation that shows it.
 */
public abstract class IVirtualHomeView extends FrameLayout {

    public IVirtualHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    /** The navigation map page was created on the phone. */
    public abstract void onNavigationMapFragmentCreate();
}
