package net.sytaren.baidumap.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.sytaren.baidumap.inter.GroupInfoUserChangeListener;
import net.sytaren.baidumap.inter.TrtcInfoCallback;
import net.sytaren.baidumap.model.GroupUserInfo;

/**
 * The riding group as the map shows it: room, members, voice-room state, and the "see all members"
 * mode, in which the members' markers are refreshed every LOOPER_INTERVAL.
 */
public class GroupInfoManager {
    private static final long LOOPER_INTERVAL = 5000L;

    /** True when the user left the group himself (the map then drops its group view). */
    public static boolean isExitBySelf = false;

    public interface OnGroupListCallback {
        void onGroupListLoaded();
    }

    private static final GroupInfoManager INSTANCE = new GroupInfoManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GroupUserInfo> users = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<TrtcInfoCallback> trtcCallbacks = new CopyOnWriteArrayList<>();
    private GroupInfoUserChangeListener listener;
    private OnGroupListCallback onGroupListCallback;
    private long roomId;
    private boolean enterRoom;
    private boolean openMic;
    private boolean supportTrtc;
    private boolean seeAllOnPhone;
    private boolean phoneLooper;

    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            BdSearchManager.get().onUpDateGroup();
            handler.postDelayed(this, LOOPER_INTERVAL);
        }
    };

    public static GroupInfoManager get() {
        return INSTANCE;
    }

    private GroupInfoManager() {
    }

    public void setListener(GroupInfoUserChangeListener listener) {
        this.listener = listener;
    }

    public void removeListener(GroupInfoUserChangeListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setOnGroupListCallback(OnGroupListCallback callback) {
        this.onGroupListCallback = callback;
    }

    public void addTrtcCallback(TrtcInfoCallback callback) {
        if (callback != null) {
            trtcCallbacks.addIfAbsent(callback);
        }
    }

    public void removeTrtcCallback(TrtcInfoCallback callback) {
        trtcCallbacks.remove(callback);
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public List<GroupUserInfo> getGroupUserInfoList() {
        return new ArrayList<>(users);
    }

    /**
     * The members as the group server reports them.
     */
    public void setGroupUserInfoList(List<GroupUserInfo> list) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        if (onGroupListCallback != null) {
            onGroupListCallback.onGroupListLoaded();
        }
        if (listener != null) {
            listener.onGroupUserChange();
        }
    }

    public boolean isEnterRoom() {
        return enterRoom;
    }

    public void setEnterRoom(boolean enterRoom) {
        this.enterRoom = enterRoom;
        for (TrtcInfoCallback callback : trtcCallbacks) {
            callback.isEnterRoom(enterRoom);
        }
    }

    public boolean isOpenMic() {
        return openMic;
    }

    public void setOpenMic(boolean openMic) {
        this.openMic = openMic;
        for (TrtcInfoCallback callback : trtcCallbacks) {
            callback.isOpenMic(openMic);
        }
    }

    public void setVolume(int volume) {
        for (TrtcInfoCallback callback : trtcCallbacks) {
            callback.setVolume(volume);
        }
    }

    public boolean isSupportTrtc() {
        return supportTrtc;
    }

    public void setSupportTrtc(boolean supportTrtc) {
        this.supportTrtc = supportTrtc;
    }

    public boolean isSeeAllOnPhone() {
        return seeAllOnPhone;
    }

    public void setSeeAllOnPhone(boolean seeAllOnPhone) {
        this.seeAllOnPhone = seeAllOnPhone;
    }

    /** Voice command "preview members". */
    public void seeAll(boolean seeAll) {
        if (listener != null) {
            listener.seeAll(seeAll);
        }
    }

    /** Voice command "exit preview". */
    public void exitSeeAll(boolean exitSeeAll) {
        if (listener != null) {
            listener.exitSeeAll(exitSeeAll);
        }
    }

    public void startOnphoneLooper() {
        if (!phoneLooper) {
            phoneLooper = true;
            handler.post(looper);
        }
    }

    public void stopOnPhoneLooper() {
        phoneLooper = false;
        handler.removeCallbacks(looper);
    }
}
