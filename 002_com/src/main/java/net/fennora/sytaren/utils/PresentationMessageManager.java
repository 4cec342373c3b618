package net.fennora.sytaren.utils;

import com.tencent.qqmusic.third.api.contract.Data;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.im.bean.SystemStatusMsgInfo;
import net.fennora.sytaren.music.data.model.AudioInfo;

/**
 * The notices the car's home screen shows over the map: calls, music and messages of the phone.
 */
public class PresentationMessageManager {
    private static final PresentationMessageManager sInstance = new PresentationMessageManager();

    /** A car screen that shows the notices. */
    public interface OnNotificationListener {
        /** 1 music, 2 phone, 3 message. */
        void hideNotice(int type);

        void showMessage(SystemStatusMsgInfo msg);

        void showMusicNotice(Data.Song song);

        void showMusicNotice(AudioInfo audioInfo);

        void showPhoneNotice(String phoneNumber);
    }

    private final List<OnNotificationListener> listeners = new CopyOnWriteArrayList<>();

    public static PresentationMessageManager getManager() {
        return sInstance;
    }

    /** A car screen shows the notices from now on. */
    public void addNotificationListener(OnNotificationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeNotificationListener(OnNotificationListener listener) {
        listeners.remove(listener);
    }

    /** A call rings: its number shows on the car screens. */
    public void showPhoneNotice(String phoneNumber) {
        tell(listener -> listener.showPhoneNotice(phoneNumber));
    }

    /** A song of the app's own player starts. */
    public void showMusicNotice(AudioInfo audioInfo) {
        tell(listener -> listener.showMusicNotice(audioInfo));
    }

    /** The notice of the type (1 music, 2 phone, 3 message) goes. */
    public void hideNotice(int type) {
        tell(listener -> listener.hideNotice(type));
    }

    private void tell(Consumer<OnNotificationListener> notice) {
        CBThreadPoolExecutor.runOnMainThread(() -> listeners.forEach(notice));
    }

    /** Calls of the phone are shown on the car (the phone state permission is asked for them). */
    public boolean supportPhoneMessage() {
        return true;
    }
}
