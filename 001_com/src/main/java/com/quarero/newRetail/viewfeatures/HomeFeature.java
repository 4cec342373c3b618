/*
 * Callbacks a view implements to receive home results: banner and car-type images as BannerModel,
 * recommendations in three model types, a phone number as a plain String, and information, click,
 * like and moment models; toast hooks come from BaseFeature.
 */
package com.quarero.newRetail.viewfeatures;

import com.quarero.newRetail.model.BannerModel;
import com.quarero.newRetail.model.ClickModel;
import com.quarero.newRetail.model.InformationMode;
import com.quarero.newRetail.model.LikeModel;
import com.quarero.newRetail.model.MomentMode;
import com.quarero.newRetail.model.RecommendItemModel;
import com.quarero.newRetail.model.RecommendModel;
import com.quarero.newRetail.model.RecommendOneModel;

public interface HomeFeature extends BaseFeature {
    void banner(BannerModel model);

    /**
     * Takes the same BannerModel type as banner, so an implementer tells the two results apart
     * only by which method is called.
     */
    void cartypeimage(BannerModel model);

    void getrecommend(RecommendModel recommendModel);

    void gettel(String tel);

    void getInformationMode(InformationMode model);

    void getRecommendOneModel(RecommendOneModel recommendOneModel);

    void getClickM(ClickModel model);

    void getLikeM(LikeModel model);

    void getRecommendItemModel(RecommendItemModel model);

    void getMomentMode(MomentMode model);
}
