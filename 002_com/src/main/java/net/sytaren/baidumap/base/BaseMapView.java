package net.sytaren.baidumap.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * A map screen of the module. The constructor inflates getLayoutId() into the view and runs init();
 * unless initThemeBySelf() says otherwise, the view follows the map theme. A context that is not an
 * Activity is the car's (mirrored) screen.
 */
public abstract class BaseMapView extends FrameLayout implements OnThemeChangedListener {

    protected final Context context;
    private boolean splitMirror;

    public BaseMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, Math.max(0, defStyleAttr));
        this.context = context;
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        init();
        if (!initThemeBySelf()) {
            ThemeManager.get().addMapThemeChangeListener(this);
        }
    }

    protected abstract int getLayoutId();

    /**
     * Runs in the constructor once the layout is in place.
     */
    protected void init() {
    }

    /**
     * True when the subclass registers its own theme listener.
     */
    protected boolean initThemeBySelf() {
        return false;
    }

    @Override
    public void onThemeChanged(Theme theme) {
    }

    public boolean isMirrorView() {
        return !(getContext() instanceof Activity);
    }

    public boolean isLand() {
        return EngineBaiduBridge.getImpl().isLand(getContext());
    }

    public void setSplitMirror(boolean splitMirror) {
        this.splitMirror = splitMirror;
    }

    public boolean isSplitMirror() {
        return splitMirror;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        ThemeManager.get().removeMapThemeChangeListener(this);
    }
}
