package net.fennora.sytaren.navi.layer;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.navi.NewMapView;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * The stack of pages (MirrorBaseDriver) of an AMapLayer. Only the top page is shown and resumed;
 * closing it shows the one below and hands it the closed page's result when it was started for
 * one.
 */
public class MirrorMapDriverManager {
    private final ViewGroup container;
    private final NewMapView mapView;
    private final List<MirrorBaseDriver> drivers = new ArrayList<>();
    private boolean resumed;

    public MirrorMapDriverManager(ViewGroup container, NewMapView mapView) {
        this.container = container;
        this.mapView = mapView;
    }

    public Context getContext() {
        return container.getContext();
    }

    public NewMapView getMapView() {
        return mapView;
    }

    public Rect getContainerSize() {
        return new Rect(0, 0, container.getWidth(), container.getHeight());
    }

    public MirrorBaseDriver getTop() {
        return drivers.isEmpty() ? null : drivers.get(drivers.size() - 1);
    }

    public int size() {
        return drivers.size();
    }

    public void add(MirrorBaseDriver driver, Bundle args) {
        startForResult(driver, args, -1);
    }

    public void startForResult(MirrorBaseDriver driver, Bundle args, int requestCode) {
        MirrorBaseDriver top = getTop();
        if (top != null) {
            if (resumed) {
                top.onPause();
            }
            top.view.setVisibility(View.GONE);
        }
        driver.driverManager = this;
        driver.arguments = args == null ? new Bundle() : args;
        driver.requestCode = requestCode;
        driver.view = LayoutInflater.from(getContext()).inflate(driver.getLayoutId(), container, false);
        drivers.add(driver);
        container.addView(driver.view);
        driver.onCreate(driver.view);
        driver.onThemeChanged(ThemeManager.get().getMapTheme());
        if (resumed) {
            driver.onResume();
        }
    }

    /**
     * Takes the page off the stack. The page below the closed top is shown again, gets the result
     * first when the closed page was started for one, and is resumed.
     */
    public void remove(MirrorBaseDriver driver) {
        int index = drivers.indexOf(driver);
        if (index < 0) {
            return;
        }
        boolean wasTop = index == drivers.size() - 1;
        if (wasTop && resumed) {
            driver.onPause();
        }
        drivers.remove(index);
        container.removeView(driver.view);
        driver.onDestroy();
        if (wasTop) {
            MirrorBaseDriver top = getTop();
            if (top != null) {
                top.view.setVisibility(View.VISIBLE);
                if (driver.requestCode >= 0) {
                    top.onLayerResult(driver.requestCode, driver.resultCode, driver.resultData);
                }
                if (resumed) {
                    top.onResume();
                }
            }
        }
    }

    /**
     * The top page takes the back key first; otherwise it is closed unless it is the last one.
     */
    public boolean onBackPressed() {
        MirrorBaseDriver top = getTop();
        if (top == null) {
            return false;
        }
        if (top.onBackPressed()) {
            return true;
        }
        if (drivers.size() > 1) {
            remove(top);
            return true;
        }
        return false;
    }

    public void onResume() {
        resumed = true;
        MirrorBaseDriver top = getTop();
        if (top != null) {
            top.onResume();
        }
    }

    public void onPause() {
        MirrorBaseDriver top = getTop();
        if (top != null && resumed) {
            top.onPause();
        }
        resumed = false;
    }

    public void onThemeChanged(Theme theme) {
        for (MirrorBaseDriver driver : drivers) {
            driver.onThemeChanged(theme);
        }
    }

    public void onDestroy() {
        onPause();
        for (int i = drivers.size() - 1; i >= 0; i--) {
            MirrorBaseDriver driver = drivers.remove(i);
            container.removeView(driver.view);
            driver.onDestroy();
        }
    }
}
