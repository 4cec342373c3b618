/*
 * Callbacks a view implements to receive medal records, medal tasks and a ZongModel, each as its
 * own type, plus BaseFeature's toast hooks.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.MedalRecordsMode;
import com.quarero.newRetail.model.MedalTaskMode;
import com.quarero.newRetail.model.ZongModel;

public interface MedalFeature extends BaseFeature {
    void getmedal(MedalRecordsMode medal);

    void getMedalTask(MedalTaskMode medal);

    /**
     * Has the same signature as MyFeature.getzong, so one class can satisfy both interfaces with a
     * single method.
     */
    void getzong(ZongModel zongModel);
}
