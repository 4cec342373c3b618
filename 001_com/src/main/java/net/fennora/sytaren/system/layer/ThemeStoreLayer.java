package net.fennora.sytaren.system.layer;

import android.view.View;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.theme.ThemeMode;
import net.fennora.sytaren.theme.ThemeSetting;

/**
 * The desktop themes: day, night, or by the time of day; the chosen one is marked and applied at
 * once.
 */
public class ThemeStoreLayer extends SettingBaseLayer {
    private static final int[] NAMES = {R.string.theme_mode_auto, R.string.theme_mode_dark, R.string.theme_mode_light};

    @Override
    public String TAG() {
        return "ThemeStoreLayer";
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        setTitle(R.string.theme_card);
        showModes();
    }

    private void showModes() {
        clearRows();
        ThemeMode current = ThemeSetting.getMapMode(getContext());
        for (ThemeMode mode : ThemeMode.values()) {
            String name = getContext().getString(NAMES[mode.ordinal()]);
            addRow(mode == current ? getContext().getString(R.string.theme_mode_current, name) : name, v -> {
                ThemeSetting.setMapMode(getContext(), mode);
                showModes();
            });
        }
    }
}
