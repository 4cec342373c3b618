/*
 * Callback a view implements to receive a SplashModel, along with the toast hooks from
 * BaseFeature.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.SplashModel;

public interface SplashFeature extends BaseFeature {
    void getSplashmodel(SplashModel model);
}
