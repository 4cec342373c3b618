/*
 * Callback a view implements to receive an ActivityModel, along with the toast hooks from
 * BaseFeature.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.ActivityModel;

public interface ActivityFeature extends BaseFeature {
    void getCardRoll(ActivityModel model);
}
