package net.sytaren.baidumap.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MyLocationConfiguration;

import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * A panel floating over the map, kept in the stack of a FloatRootViewPresenter (set as presenter
 * when it is pushed). The constructor inflates getLayoutId() as rootView, then runs initPresenter()
 * and initView(); the panel follows the map theme while it is attached.
 */
public abstract class BaseFloatChildView extends FrameLayout implements OnThemeChangedListener {

    protected final Context mContext;
    protected final View rootView;
    /** Whether the panel darkens the map behind it on the phone. */
    protected boolean hasShadeOnPhone;
    public FloatRootViewPresenter presenter;

    public BaseFloatChildView(Context context) {
        this(context, null);
    }

    public BaseFloatChildView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFloatChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(rootView);
        initPresenter();
        initView(context);
    }

    protected abstract int getLayoutId();

    protected void initPresenter() {
    }

    protected abstract void initView(Context context);

    /**
     * Names the panel in its stack; a panel is not pushed twice in a row.
     */
    public abstract String selfTag();

    public boolean isMirror() {
        return !(getContext() instanceof Activity);
    }

    public boolean isLand() {
        return EngineBaiduBridge.getImpl().isLand(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ThemeManager.get().addMapThemeChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        ThemeManager.get().removeMapThemeChangeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onThemeChanged(Theme theme) {
    }

    /** Pushed and attached; args as given to addView. */
    public void onAdded(Bundle args) {
    }

    /** Popped, or refused. */
    public void onRemoved() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Another panel now covers this one. */
    public void goneItemWhenBottom() {
        setVisibility(GONE);
    }

    public boolean onBackPressed() {
        if (presenter != null) {
            presenter.removeView(this);
            return true;
        }
        return false;
    }

    public void onLocationModeChanged(MyLocationConfiguration.LocationMode locationMode) {
    }

    /** A place was added to the history. */
    public void onUpdateHistory(StoragePoiInfo info) {
    }

    public void setSplitMirror(boolean splitMirror) {
    }

    /**
     * Lets the map follow the car again.
     */
    protected void resetLocation() {
        if (presenter != null && presenter.mapUpdateListener != null) {
            presenter.mapUpdateListener.onSetLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING);
        }
    }
}
