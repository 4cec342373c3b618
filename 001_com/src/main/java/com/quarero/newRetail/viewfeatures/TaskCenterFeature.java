/*
 * Callbacks for a TaskCenterMode and for a RuleListForAppMode passed together with an int isdata,
 * plus BaseFeature's toast hooks.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.RuleListForAppMode;
import com.quarero.newRetail.model.TaskCenterMode;

public interface TaskCenterFeature extends BaseFeature {
    void gettask(TaskCenterMode model);
    void getRuleListForApp(RuleListForAppMode datas, int isdata);
}
