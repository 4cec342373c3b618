/*
 * Callback a view implements to receive an IntegralMode, along with the toast hooks from
 * BaseFeature.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.IntegralMode;

public interface MyintegralFeature extends BaseFeature {
    void getintegrallist(IntegralMode model);
}
