/* Stand-in for the Baidu navigation SDK: the routes of the last plan. */
package com.baidu.navisdk.adapter.struct;

import java.util.ArrayList;
import java.util.List;

public class BNRoutePlanInfos {
    private final List<BNRoutePlanItem> routeTabInfos;

    public BNRoutePlanInfos(List<BNRoutePlanItem> items) {
        this.routeTabInfos = new ArrayList<>(items);
    }

    public List<BNRoutePlanItem> getRouteTabInfos() {
        return routeTabInfos;
    }
}
