package net.fennora.sytaren.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.IPhoneRoot;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.system.layer.ThemeStoreLayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The theme store (the home's theme tile) switches the map between night and day: the maps that
 * follow the map theme get the choice at once, it is marked and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MapThemeTest {

    @After
    public void tearDown() {
        LayerManager.setPhoneHost(null);
    }

    private static TextView row(Activity activity, int index) {
        LinearLayout rows = activity.findViewById(R.id.ll_setting_items);
        List<TextView> found = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getId() != R.id.tv_setting_text) {
                found.add((TextView) rows.getChildAt(i));
            }
        }
        return found.get(index);
    }

    @Test
    public void theChosenModeGoesToTheMaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.phone_root, null);
        activity.setContentView(root);
        new IPhoneRoot.Host(root).attach();
        List<Theme> mapThemes = new ArrayList<>();
        OnThemeChangedListener map = mapThemes::add;
        ThemeManager.get().addMapThemeChangeListener(map);
        try {
            LayerManager.get().replaceAll(new ThemeStoreLayer());
            shadowOf(Looper.getMainLooper()).idle();

            row(activity, ThemeMode.DARK.ordinal()).performClick();
            assertEquals(Theme.DARK, mapThemes.get(mapThemes.size() - 1));
            assertEquals(Theme.DARK, ThemeManager.get().getMapTheme());
            assertEquals(activity.getString(R.string.theme_mode_current, activity.getString(R.string.theme_mode_dark)),
                    row(activity, ThemeMode.DARK.ordinal()).getText().toString());

            row(activity, ThemeMode.LIGHT.ordinal()).performClick();
            assertEquals(Theme.LIGHT, mapThemes.get(mapThemes.size() - 1));
            assertEquals(ThemeMode.LIGHT, ThemeSetting.getMapMode(MainApplication.getInstance()));
        } finally {
            ThemeManager.get().removeMapThemeChangeListener(map);
        }
    }
}
