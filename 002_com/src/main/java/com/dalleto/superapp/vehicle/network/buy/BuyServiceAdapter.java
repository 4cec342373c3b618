/*
 * Builds one PackageListFragment page per shown tab from the same supportFlag mask the activity
 * uses, passing each page its type and whether buying is allowed.
 */
package com.dalleto.superapp.vehicle.network.buy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.vehicle.network.buy.list.PackageListFragment;

public class BuyServiceAdapter extends FragmentStateAdapter {

    private final int supportFlag;

    public BuyServiceAdapter(@NonNull FragmentActivity fragmentActivity, int supportFlag) {
        super(fragmentActivity);
        this.supportFlag = supportFlag;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {

        String type;
        boolean supportBuy;

        // With a single page the position is ignored. Example: 0x03 has no 0x08, so the page is
        // the source list with buying on because 0x01 is set.
        if (getItemCount() == 1) {
            // 只显示一个
            if ((supportFlag & 0x08) == 0x08) {
                type = PackageListFragment.TYPE_FLOW;
                supportBuy = (supportFlag & 0x04) == 0x04;
            } else {
                type = PackageListFragment.TYPE_SOURCE;
                supportBuy = (supportFlag & 0x01) == 0x01;
            }
        } else {
            // 显示两个
            type = position == 0 ? PackageListFragment.TYPE_FLOW : PackageListFragment.TYPE_SOURCE;
            // Two pages match the activity's tab order: 0 is flow with buy bit 0x04, 1 is source
            // with buy bit 0x01.
            supportBuy = position == 0 ? (supportFlag & 0x04) == 0x04 : (supportFlag & 0x01) == 0x01;
        }

        // ROUTE_DATA and ROUTE_DATA2 are the keys PackageListFragment's injector reads into type
        // and supportBuy.
        return (Fragment) RouteUtil.build("/vehicle/PackageListFragment")
                .withString("ROUTE_DATA", type)
                .withBoolean("ROUTE_DATA2", supportBuy)
                .navigation();


    }


    @Override
    public int getItemCount() {
        // 0x02:信源包 0x08:流量包
        int count = 0;
        if ((supportFlag & 0x08) == 0x08) {
            // 流量包
            count++;
        }

        if ((supportFlag & 0x02) == 0x02) {
            // 信源包
            count++;
        }

        return count;
    }

}
