/*
 * Supplies the splash screen with two results from network requests, each added to mDisposables.
 * getPlanPrefix turns the first plan of the advert element into a BannerM116Item in
 * advertisingItem, which stays empty if nothing matches or the request fails. getAgreementVersion
 * compares the server agreement version with the stored one and posts to isAgreementUpdate whether
 * the user must agree again; on a change it first clears the stored consent.
 */
package com.dalleto.superapp.home.splash;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.GetAgreementResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.GetPlanPrefixResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.PlanPrefixItem;
import com.dalleto.superapp.commom.storage.SPUtil;

public class SplashViewModel extends BaseViewModel {
    /**
     * Null until a matching advert plan is found; the splash reads it to decide whether to show
     * the advert.
     */
    public MutableLiveData<BannerM116Item> advertisingItem = new MutableLiveData<>();

    public MutableLiveData<Boolean> isAgreementUpdate = new MutableLiveData<>();

    public SplashViewModel(Application application) {
        super(application);
    }

    public void getPlanPrefix() {
        mDisposables.add(
                ApiRepository.getPlanPrefix("mp_home_ad", 1, new HttpCallBack<GetPlanPrefixResponse>() {

                    @Override
                    public void onSuccess(GetPlanPrefixResponse response) {
                        // Every matching item overwrites the value, so the last match wins, and
                        // only the first plan of each item is used.
                        for (PlanPrefixItem planPrefixItem : response.getData()) {
                            if ("mp_home_ad".equals(planPrefixItem.getElementFlag()) && !planPrefixItem.getPlans().isEmpty()) {
                                BannerM116Item bannerItem = new BannerM116Item();
                                bannerItem.setImgUrl(planPrefixItem.getPlans().get(0).getElementPic());
                                bannerItem.setTitle(planPrefixItem.getPlans().get(0).getElementTitle());
                                bannerItem.setRedirectType(planPrefixItem.getPlans().get(0).getRedirectType());
                                bannerItem.setRedirectTarget(planPrefixItem.getPlans().get(0).getRedirectTarget());
                                advertisingItem.setValue(bannerItem);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                }));
    }

    public void getAgreementVersion() {
        mDisposables.add(
                ApiRepository.getNewAgreement(1, "1", "rf", new HttpCallBack<GetAgreementResponse>() {

                    @Override
                    public void onSuccess(GetAgreementResponse baseResp) {
                        String headQuarterMsg = baseResp.getData().getString("version");
                        // Equal versions mean no new agreement; otherwise consent is reset and the
                        // new version is cached.
                        if (Config.getAgreementVersion().equals(headQuarterMsg)) {
                            isAgreementUpdate.setValue(false);
                        } else {
                            // Clears the stored consent so the privacy page will ask again.
                            SPUtil.putNoClearBoolean("APP_PRIVACY_AGREED", false);
                            SPUtil.cacheString("1.0.0", headQuarterMsg);
                            isAgreementUpdate.setValue(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                        // A failed request is treated like a changed version, so the user is sent
                        // to the privacy page.
                        isAgreementUpdate.setValue(true);
                    }
                }));
    }
}
