package net.sytaren.baidumap.inter;

import android.location.Location;

/**
 * Changes of the riding group shown on the map.
 */
public interface GroupInfoUserChangeListener {
    void onGroupUserChange();

    void updateGroupMark(Location location, String error, long id, boolean mark);

    void seeAll(boolean seeAll);

    void exitSeeAll(boolean exitSeeAll);
}
