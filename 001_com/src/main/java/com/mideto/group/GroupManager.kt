package com.mideto.group

import com.mideto.group.geohash.util.LonlatConver

/**
 * The group ride module's settings.
 */
object GroupManager {
    /**
     * The coordinate system (LonlatConver.WGS84 / GCJ02 / BD09) that member locations are
     * converted to for the map.
     */
    @JvmStatic
    var coordType: Int = LonlatConver.GCJ02
}
