package net.fennora.sytaren.common.base.inter;

import net.fennora.sytaren.common.entity.PathStrategy;

/**
 * The main screen's navigation events.
 */
public interface BaseNaviListener {
    void onNaviSettingChanged(PathStrategy pathStrategy, boolean enableAvoidRestrictionRoad, boolean enableShowEnlargeMap);

    void onNavigationMapFragmentCreate();
}
