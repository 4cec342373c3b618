package net.sytaren.baidumap.utils;

import android.content.Context;
import android.os.Bundle;

import net.sytaren.baidumap.model.StoragePoiInfo;
import net.sytaren.baidumap.presenter.FloatRootViewPresenter;
import net.sytaren.baidumap.route.BdRoutePlanManager;
import net.sytaren.baidumap.view.SearchTipsView;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.utils.L;

/**
 * Map flows started from outside the map (home screen tiles, voice): go home, go to the company,
 * open search or the history.
 */
public class BdFlowManager {
    private static final String TAG = "BdFlowManager";
    public static final int ACTION_HOME = 0;
    public static final int ACTION_COMPANY = 1;
    public static final int ACTION_SEARCH = 3;
    public static final int ACTION_COLLECT = 4;
    public static final int ACTION_HISTORY = 5;

    private static final BdFlowManager INSTANCE = new BdFlowManager();

    public static BdFlowManager get() {
        return INSTANCE;
    }

    private BdFlowManager() {
    }

    /**
     * Home and company plan the route to the stored place, or open the search to set it when none
     * is stored; the other actions open the search panel (with the history).
     */
    public void checkPlan(Context context, int action) {
        L.d(TAG, "checkPlan action=" + action);
        switch (action) {
            case ACTION_HOME:
                planOrSet(context, StoragePoiManager.get().getHomePoi(context), FloatRootViewPresenter.STATE_SETTING_HOME);
                break;
            case ACTION_COMPANY:
                planOrSet(context, StoragePoiManager.get().getCompanyPoi(context), FloatRootViewPresenter.STATE_SETTING_COMPANY);
                break;
            case ACTION_SEARCH:
            case ACTION_COLLECT:
            case ACTION_HISTORY:
                openSearch(context, FloatRootViewPresenter.STATE_DEFAULT);
                break;
            default:
                L.w(TAG, "checkPlan unknown action " + action);
                break;
        }
    }

    private void planOrSet(Context context, StoragePoiInfo poi, int settingState) {
        if (poi != null) {
            BdRoutePlanManager.getInstance().planRoute(context, poi.getUid(), poi.getLatitude(), poi.getLongitude(),
                    poi.getName(), poi.getAddress(), BdRoutePlanManager.TYPE_DEFAULT);
        } else {
            openSearch(context, settingState);
        }
    }

    private void openSearch(Context context, int searchType) {
        FloatRootViewPresenter presenter = FloatRootManager.get().getPhoneRootViewPresenter();
        if (presenter == null) {
            L.w(TAG, "openSearch: no map screen");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(SearchTipsView.BUNDLE_KEY_SEARCH_TYPE, searchType);
        presenter.addView(new SearchTipsView(presenter.getContext()), bundle);
    }

    /**
     * A place of a voice-search list was picked by touch: the voice dialogue that offered it ends.
     */
    public void fakeVoiceSelect(int position) {
        L.d(TAG, "fakeVoiceSelect position=" + position);
        VoiceBridge.getImpl().dismissSpeechDialog();
    }
}
