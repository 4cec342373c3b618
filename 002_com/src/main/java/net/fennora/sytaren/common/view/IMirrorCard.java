package net.fennora.sytaren.common.view;

import android.content.Context;
import android.widget.FrameLayout;

import net.fennora.sytaren.common.home.IHomeType;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * A card of the phone home. The home creates it, calls onCreate when it is shown (the card builds
 * its views then) and onDestroy when it goes; while shown the card follows the theme.
 */
public abstract class IMirrorCard extends FrameLayout implements OnThemeChangedListener {

    public IMirrorCard(Context context) {
        super(context);
    }

    public abstract IHomeType getCardType();

    /**
     * How the card is named in usage records.
     */
    public String getRecordedString() {
        return getCardType().name();
    }

    public void onCreate() {
        ThemeManager.get().addThemeChangeListener(this, getContext());
    }

    public void onDestroy() {
        ThemeManager.get().removeThemeChangeListener(this);
    }

    @Override
    public void onThemeChanged(Theme theme) {
    }
}
