/*
 * Callbacks a view implements to receive focus-on and fan data, both as FocusonMode, plus
 * collection, click and release models and BaseFeature's toast hooks.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.ClickModel;
import com.quarero.newRetail.model.CollectionMode;
import com.quarero.newRetail.model.FocusonMode;
import com.quarero.newRetail.model.ReleaseMode;

public interface MyFansFeature extends BaseFeature {
    void getfocuson(FocusonMode focuson);

    void getfans(FocusonMode focusonMode);

    void getCollection(CollectionMode collectionMode);

    /**
     * Matches HomeFeature.getClickM, so one implementer can satisfy both interfaces with a single
     * method.
     */
    void getClickM(ClickModel model);

    void getReleaseMode(ReleaseMode model);

}
