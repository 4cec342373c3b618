package net.fennora.sytaren.common.view;

import android.content.Context;
import android.widget.FrameLayout;

import net.fennora.sytaren.common.home.IHomeType;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;

/**
 * A tile of the car's home: built (onCreate) when it is first attached, and themed.
 */
public abstract class IMirrorCard extends FrameLayout implements OnThemeChangedListener {

    private boolean created;

    public IMirrorCard(Context context) {
        super(context);
    }

    public abstract IHomeType getCardType();

    /** What the tile is known by in the usage records. */
    public String getRecordedString() {
        return getCardType().name();
    }

    /** Builds the tile's views. */
    public void onCreate() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            onCreate();
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
    }
}
