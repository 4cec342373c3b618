/*
 * Callback a view implements to receive a LabelType, along with the toast hooks from BaseFeature.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.LabelType;

public interface AllLaabelFeature extends BaseFeature {
    void getLabelType(LabelType model);
}
