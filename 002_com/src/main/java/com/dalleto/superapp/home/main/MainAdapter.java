/*
 * Supplies the five pages of a ViewPager2 home screen, building a new fragment for each position
 * when the pager asks for one. It records each fragment it builds under its position, so callers
 * can later fetch the live instance through getFragment. Until privacy consent is given, every
 * position gets a plain DiscoverFragment that is never recorded.
 */
package com.dalleto.superapp.home.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.server.ServerFragment;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.discover.DiscoverFragment;
import com.dalleto.superapp.user.index.UserMineFragment;
import com.dalleto.superapp.vehicle.VehicleFragment;

import java.util.HashMap;
import java.util.Map;

public class MainAdapter extends FragmentStateAdapter{

    /**
     * Holds the last fragment created for each position. An entry is overwritten whenever the
     * pager recreates that page, and it stays empty for pages that were built while consent was
     * missing.
     */
    private final Map<Integer, Fragment> mPageReferenceMap = new HashMap<>();

    public MainAdapter(FragmentActivity fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The consent check runs before the switch. Without consent, even position 3 yields a
        // DiscoverFragment and nothing is put in the map.
        Fragment privacyFragment = privacyDisagreedFragment();
        if (privacyFragment != null) {
            return privacyFragment;
        }

        // This default survives only for a position outside 0 to 4, which the pager does not
        // request while getItemCount returns 5.
        Fragment fragment = new DiscoverFragment();
        switch (position) {
            case 1: {
                fragment = new ServerFragment();
                mPageReferenceMap.put(1, fragment);
                break;
            }
            case 2: {
                fragment = new VehicleFragment();
                mPageReferenceMap.put(2, fragment);
                break;
            }
            case 0: {
                fragment = new DiscoverFragment();
                mPageReferenceMap.put(0, fragment);
                break;
            }
            case 3: {
                fragment = RouteUtil.navigateFragment("/mall/MallFragment");
                mPageReferenceMap.put(3, fragment);
                break;

            }
            case 4: {
                fragment = new UserMineFragment();
                mPageReferenceMap.put(4, fragment);
                break;
            }
        }

        return fragment;
    }

    private Fragment privacyDisagreedFragment() {
        if (!Config.getPrivacyAgreed()) {
            return new DiscoverFragment();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * Returns null when the page at that position has not been created yet, or was built without
     * consent.
     */
    public Fragment getFragment(int position) {
        return mPageReferenceMap.get(position);
    }
}
