package net.fennora.sytaren.common.base.mirror;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.fennora.sytaren.common.base.mirror.anim.Anim;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeMode;

/**
 * A layer built from a layout: onCreate gets the inflated view, the layer fades in and out, and
 * it can follow a theme.
 */
public abstract class BaseLayer extends Layer implements OnThemeChangedListener {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreate(View view) {
        onCreate(view);
    }

    /** The layer's view is inflated: find and set up its children. */
    public void onCreate(View root) {
    }

    @Override
    public Anim getEnterAnim() {
        return createEnterAnim();
    }

    @Override
    public Anim getExitAnim() {
        return createExitAnim();
    }

    public Anim createEnterAnim() {
        return new Anim(true);
    }

    public Anim createExitAnim() {
        return new Anim(false);
    }

    @Override
    public void onThemeChanged(Theme theme) {
    }

    /** The day/night mode setting of the map changed. */
    public void onThemeModeChanged(ThemeMode themeMode) {
    }
}
