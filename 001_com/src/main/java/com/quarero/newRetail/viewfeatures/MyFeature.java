/*
 * Callbacks a view implements for profile data: ZongModel, InforMode, PersonalModel and mine
 * numbers, plus sign and qiandao results typed from the blue.bean package; toast hooks come from
 * BaseFeature.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.blue.bean.MineNumBean;
import com.quarero.newRetail.blue.bean.QianDaoMode;
import com.quarero.newRetail.blue.bean.ZongMode;
import com.quarero.newRetail.model.InforMode;
import com.quarero.newRetail.model.PersonalModel;
import com.quarero.newRetail.model.ZongModel;

public interface MyFeature extends BaseFeature {

    void getzong(ZongModel zongModel);

    void getinfo(InforMode model);

    /**
     * Reuses InforMode, the same type getinfo receives, so both results share one model class.
     */
    void getPartnerApply(InforMode  model);

    void getpersonal(PersonalModel personal);

    void minenum(MineNumBean mineNum);

    /**
     * ZongMode here is the blue.bean type, distinct from the ZongModel that getzong takes.
     */
    void getSign(ZongMode model);

    void getqiandao(QianDaoMode model);
}
