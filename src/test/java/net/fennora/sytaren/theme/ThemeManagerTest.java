package net.fennora.sytaren.theme;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;

import net.fennora.sytaren.common.base.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's screens follow the system night mode: a listener gets the theme when it registers
 * and again when the night mode changes, until it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    @Test
    public void phoneListenersFollowTheNightMode() {
        Context app = MainApplication.getInstance();
        List<Theme> themes = new ArrayList<>();
        OnThemeChangedListener listener = themes::add;
        ThemeManager.get().addThemeChangeListener(app, listener);
        assertEquals(Theme.LIGHT, themes.get(0));

        RuntimeEnvironment.setQualifiers("+night");
        MainApplication.getInstance().onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
        assertEquals(Theme.DARK, themes.get(themes.size() - 1));
        assertEquals(Theme.DARK, ThemeManager.get().getTheme(app));

        ThemeManager.get().removeThemeChangeListener(listener);
        int count = themes.size();
        RuntimeEnvironment.setQualifiers("+notnight");
        MainApplication.getInstance().onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
        assertEquals(count, themes.size());
        assertEquals(Theme.LIGHT, ThemeManager.get().getTheme(app));
    }
}
