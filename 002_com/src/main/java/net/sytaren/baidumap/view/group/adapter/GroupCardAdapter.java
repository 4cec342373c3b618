package net.sytaren.baidumap.view.group.adapter;

import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.base.adapter.RecyclerAdapter;
import net.sytaren.baidumap.base.adapter.ViewFinder;
import net.sytaren.baidumap.model.GroupUserInfo;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.common.base.MainApplication;

/**
 * One card per member of the riding group: nickname and whether the member is online.
 */
public class GroupCardAdapter extends RecyclerAdapter<GroupUserInfo> {

    public GroupCardAdapter(CopyOnWriteArrayList<GroupUserInfo> list) {
        super(MainApplication.getInstance(), list);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_group_card;
    }

    @Override
    protected void convert(ViewFinder finder, GroupUserInfo item, int position) {
        finder.setText(R.id.tv_group_name, item.nickName);
        finder.setText(R.id.tv_group_state, item.online ? R.string.group_member_online : R.string.group_member_offline);
    }
}
