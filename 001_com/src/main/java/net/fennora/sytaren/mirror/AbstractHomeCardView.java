package net.fennora.sytaren.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.fennora.custom.home.palace_grid.OnPalaceGridClickListener;

/**
 * A home view of pages (the tile grid): on the phone and on the car screen. The home tells it when
 * it is shown, paused, destroyed, and what the car link does.
 */
public abstract class AbstractHomeCardView extends FrameLayout {

    public AbstractHomeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setOnPalaceGridClickListener(OnPalaceGridClickListener listener);

    /** The page shown. */
    public abstract int getCurrentItem();

    public abstract int getPageSize();

    /** The view came into sight. */
    public abstract void onDisplay();

    /** The view went out of sight. */
    public abstract void onHidden();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    /** A state of the car link (65552: the car told what it supports). */
    public abstract void onReceivePxcState(int state);

    public abstract void onPXCConnectStateChange(boolean connect);

    public abstract void onPlayImStart(String userId);

    public abstract void onPlayImPause();

    public abstract void onPlayImEnd();
}
