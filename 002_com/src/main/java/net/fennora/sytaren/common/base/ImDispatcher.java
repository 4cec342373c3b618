package net.fennora.sytaren.common.base;

import net.fennora.sytaren.im.IStore;
import net.fennora.sytaren.im.bean.IRoom;
import net.fennora.sytaren.utils.L;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the talkie (group voice chat, IM) service: the IM engine and its server are not in
 * this build. The dispatcher keeps the screens' listeners and answers as a user who is offline and
 * in no group: the talkie is not usable, there is no current room and no store, and the room,
 * member and speech requests are only logged.
 */
public class ImDispatcher {
    private static final String TAG = "ImDispatcher";
    private static final ImDispatcher sInstance = new ImDispatcher();

    /** What the screens hand in to hear the IM's events. */
    public interface ImCallback {
    }

    private final List<ImCallback> imCallbacks = new CopyOnWriteArrayList<>();
    private final List<TalkieEnableListener> talkieEnableListeners = new CopyOnWriteArrayList<>();

    public static ImDispatcher get() {
        return sInstance;
    }

    public void registeImCallback(ImCallback callback) {
        if (callback != null && !imCallbacks.contains(callback)) {
            imCallbacks.add(callback);
        }
    }

    public void unRegisteImCallback(ImCallback callback) {
        imCallbacks.remove(callback);
    }

    public void registerTalkieEnabledListener(TalkieEnableListener listener) {
        if (listener != null && !talkieEnableListeners.contains(listener)) {
            talkieEnableListeners.add(listener);
        }
    }

    public void unregisterTalkieEnableListener(TalkieEnableListener listener) {
        talkieEnableListeners.remove(listener);
    }

    public boolean isTalkieEnabled() {
        return false;
    }

    public boolean isSelfOnline() {
        return false;
    }

    /** The group the user is in; null for none. */
    public IRoom getCurrentRoom() {
        return null;
    }

    /** What the IM keeps about the user's group; null while in none. */
    public IStore getStore() {
        return null;
    }

    public void location(double latitude, double longitude, String geoHash, int direction, int speed) {
        L.d(TAG, "location: no talkie service");
    }

    public void createOfflineRoomWithUsers(String roomName, String[] userIds) {
        L.d(TAG, "createOfflineRoomWithUsers: no talkie service");
    }

    public void canInviteRoomList(String userId, String inviteeId) {
        L.d(TAG, "canInviteRoomList: no talkie service");
    }

    public void silenceUser(String roomId, String userId, float time) {
        L.d(TAG, "silenceUser: no talkie service");
    }

    public void cancelSilenceUser(String roomId, String userId, int type) {
        L.d(TAG, "cancelSilenceUser: no talkie service");
    }

    public void userInfo(String userInfo, String roomId) {
        L.d(TAG, "userInfo: no talkie service");
    }

    public void reqSpeak(int type) {
        L.d(TAG, "reqSpeak: no talkie service");
    }

    public void sendMuteState2Car() {
        L.d(TAG, "sendMuteState2Car: no talkie service");
    }

    public void onLogout() {
        L.d(TAG, "onLogout");
    }
}
