package net.sytaren.baidumap.utils;

import android.os.Bundle;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;

/**
 * Reaches the floating panels of the phone's map screen from outside it (voice flows).
 */
public class FloatRootManager {
    private static final FloatRootManager INSTANCE = new FloatRootManager();

    private FloatRootViewPresenter phoneRootViewPresenter;

    public static FloatRootManager get() {
        return INSTANCE;
    }

    private FloatRootManager() {
    }

    public void setPhoneRootViewPresenter(FloatRootViewPresenter presenter) {
        this.phoneRootViewPresenter = presenter;
    }

    /**
     * Forgets the presenter when its screen goes.
     */
    public void removePhoneRootViewPresenter(FloatRootViewPresenter presenter) {
        if (phoneRootViewPresenter == presenter) {
            phoneRootViewPresenter = null;
        }
    }

    public FloatRootViewPresenter getPhoneRootViewPresenter() {
        return phoneRootViewPresenter;
    }

    public BaseFloatChildView getTopView() {
        return phoneRootViewPresenter == null ? null : phoneRootViewPresenter.getTopView();
    }

    public void addView(BaseFloatChildView view, Bundle bundle) {
        if (phoneRootViewPresenter != null) {
            phoneRootViewPresenter.addView(view, bundle);
        }
    }

    public void removeView(BaseFloatChildView view) {
        if (phoneRootViewPresenter != null) {
            phoneRootViewPresenter.removeView(view);
        }
    }
}
