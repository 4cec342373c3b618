package net.fennora.sytaren.navi.layer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.navi.NewMapView;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;

/**
 * A page on the car screen's AMap layer (AMapLayer): a panel over the shared map, stacked by the
 * layer's MirrorMapDriverManager. Like a layer it has arguments, a result for the page below, and
 * the wake words it answers while on top.
 */
public abstract class MirrorBaseDriver implements OnThemeChangedListener {
    MirrorMapDriverManager driverManager;
    Bundle arguments;
    int requestCode = -1;
    int resultCode = Activity.RESULT_CANCELED;
    Bundle resultData;
    View view;

    public abstract String TAG();

    public abstract int getLayoutId();

    public String[] getBizTypes() {
        return new String[0];
    }

    public String getStatFriendlyName() {
        return TAG();
    }

    public List<String> getMvwWords() {
        return Collections.emptyList();
    }

    /**
     * A wake word heard while this page is on top; true when it was taken.
     */
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        return false;
    }

    /** The page's view is inflated: find and set up its children. */
    public void onCreate(View rootView) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** True when the page took the back key; false lets it be closed. */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The result of a page this one started with startForResult; true when it was taken.
     */
    public boolean onLayerResult(int requestCode, int resultCode, Bundle data) {
        return false;
    }

    @Override
    public void onThemeChanged(Theme theme) {
    }

    public Context getContext() {
        return driverManager == null ? null : driverManager.getContext();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public Bundle getArguments() {
        return arguments;
    }

    public View getView() {
        return view;
    }

    /** The size of the area the pages are shown in; empty before the first layout. */
    public Rect getContainerSize() {
        return driverManager == null ? new Rect() : driverManager.getContainerSize();
    }

    public MirrorMapDriverManager getDriverManager() {
        return driverManager;
    }

    public NewMapView getMapView() {
        return driverManager == null ? null : driverManager.getMapView();
    }

    public void setResult(int resultCode, Bundle data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    /** Closes this page; its result goes to the page that started it. */
    public void finish() {
        if (driverManager != null) {
            driverManager.remove(this);
        }
    }
}
