package net.fennora.sytaren.mirror;

import android.content.Context;
import android.widget.TextView;

import net.fennora.custom.home.R;
import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.custom.home.palace_grid.PalaceGridItem;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * A home-grid tile that follows the day or night theme while it is shown.
 */
public class PalaceGridThemeItem extends PalaceGridItem implements OnThemeChangedListener {

    public PalaceGridThemeItem(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ThemeManager.get().addThemeChangeListener(this, getContext());
        onThemeChanged(ThemeManager.get().getTheme(getContext()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThemeManager.get().removeThemeChangeListener(this);
    }

    @Override
    public void onThemeChanged(Theme theme) {
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setTextColor(theme.color(net.fennora.sytaren.ec.R.color.c_t1));
        }
    }
}
