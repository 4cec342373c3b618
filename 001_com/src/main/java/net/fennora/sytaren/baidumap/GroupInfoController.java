package net.fennora.sytaren.baidumap;

import android.os.Handler;
import android.os.Looper;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.group.GroupManagerBridge;
import net.fennora.sytaren.group.intercom.GenerateAudioManager;
import net.fennora.sytaren.utils.SpUtil;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.GroupInfoManager;

/**
 * The riding group on the car screen's Baidu map: leaving it, the "see all members" preview with
 * its refresh of the members' markers, and the user's name in the group's voice room.
 */
public class GroupInfoController {
    private static final long LOOPER_INTERVAL = 5000L;
    private static final GroupInfoController INSTANCE = new GroupInfoController();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean mirrorLooper;
    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            BdSearchManager.get().onUpDateGroup();
            handler.postDelayed(this, LOOPER_INTERVAL);
        }
    };

    public static GroupInfoController get() {
        return INSTANCE;
    }

    private GroupInfoController() {
    }

    /** The user's name in the group. */
    public String getNickName() {
        return SpUtil.getString(MainApplication.getInstance(), "nick_name", "");
    }

    /** The group's members are known: the map shows them. */
    public void onGroupListLoaded() {
        GroupInfoManager.get().setEnterRoom(GroupManagerBridge.getInstance().isGroupConnected());
        BdSearchManager.get().onUpDateGroup();
    }

    /** Leaves the group and its voice room. */
    public void onExitRoom() {
        GenerateAudioManager.getInstance().exitRoom();
        GroupManagerBridge.getInstance().groupDisconnect();
        GroupInfoManager.get().setEnterRoom(false);
    }

    public void seeAll() {
        GroupInfoManager.get().seeAll(true);
    }

    public void exitSeeAll() {
        GroupInfoManager.get().exitSeeAll(true);
    }

    /** Refreshes the members' markers on the car's map every LOOPER_INTERVAL. */
    public void startOnMirrorLooper() {
        if (!mirrorLooper) {
            mirrorLooper = true;
            handler.post(looper);
        }
    }

    public void stopOnMirrorLooper() {
        mirrorLooper = false;
        handler.removeCallbacks(looper);
    }

    public void setValueExitBySelf(boolean exitBySelf) {
        GroupInfoManager.isExitBySelf = exitBySelf;
    }

    /**
     * The screen goes away: a user no longer in a group counts as having left it himself, so the
     * map drops its group view.
     */
    public void setIsExitBySelf() {
        GroupInfoManager.isExitBySelf = !GroupManagerBridge.getInstance().isGroupConnected();
    }
}
