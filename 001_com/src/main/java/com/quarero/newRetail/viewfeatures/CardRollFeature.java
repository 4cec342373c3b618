/*
 * Callback a view implements to receive a CardRoll; it uses the getCardRoll name that
 * ActivityFeature gives to an ActivityModel.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.CardRoll;

public interface CardRollFeature extends BaseFeature {
    void getCardRoll(CardRoll model);
}
