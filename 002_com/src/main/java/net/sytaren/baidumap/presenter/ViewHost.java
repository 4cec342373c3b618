package net.sytaren.baidumap.presenter;

import android.view.ViewGroup;

import net.sytaren.baidumap.base.BaseFloatChildView;

/**
 * The screen that holds the floating panels of a FloatRootViewPresenter.
 */
public interface ViewHost {
    ViewGroup getContainer();

    void onViewAdd(BaseFloatChildView view);

    /**
     * The panel now on top; null when none is left.
     */
    void onViewRemove(BaseFloatChildView topView);
}
