/*
 * Supplies one order-list fragment for each enabled order type, each obtained by route and given
 * its type label as the ROUTE_DATA string.
 */
package com.dalleto.superapp.vehicle.network.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalleto.superapp.commom.route.RouteUtil;

/**
 * @Description: 订单查询页面内容Adapter用于管理订单列表Fragment
 */
public class QueryOrderAdapter extends FragmentStateAdapter {

    private final int supportFlag;

    public QueryOrderAdapter(FragmentActivity fragmentActivity, int supportFlag) {
        super(fragmentActivity);
        this.supportFlag = supportFlag;
    }

    @Override
    public Fragment createFragment(int position) {
        // The label defaults to flow. With one page, that page is source only when the flow bit is
        // clear; with two pages, position 0 is flow and 1 is source, matching the tab order.
        String orderType = "流量";
        if (getItemCount() == 1) {
            if ((supportFlag & 8) != 8) {
                orderType = "信源";
            }
        } else {
            switch (position) {
                case 0:
                    break;
                case 1:
                    orderType = "信源";
                    break;
            }
        }

        // The route result is cast to Fragment, so a non-Fragment result would throw here.
        return (Fragment) RouteUtil.build("/vehicle/OrderListFragment")
                .withString("ROUTE_DATA", orderType)
                .navigation();
    }

    @Override
    public int getItemCount() {
        // Only bits 8 and 2 are counted, so the result is 0 to 2: 10 gives 2 and 8 gives 1.
        int pageCount = 0;
        // 8：流量订单
        if ((supportFlag & 8) == 8) {
            pageCount++;
        }
        // 2：信源订单
        if ((supportFlag & 2) == 2) {
            pageCount++;
        }
        return pageCount;
    }
}
