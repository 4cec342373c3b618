package com.tencent.cdp.util;

import androidx.fragment.app.Fragment;

public class FragmentUtils {

    /**
     * An (androidx) fragment that is added, not hidden and visible to the user, as are all of its
     * parent fragments.
     */
    public static boolean isFragmentVisible(Object object) {
        if (!(object instanceof Fragment)) {
            return false;
        }
        Fragment fragment = (Fragment) object;
        while (fragment != null) {
            if (!fragment.isAdded() || fragment.isHidden() || !fragment.getUserVisibleHint()) {
                return false;
            }
            fragment = fragment.getParentFragment();
        }
        return true;
    }
}
