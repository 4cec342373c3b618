package net.fennora.sytaren.utils;

import com.tencent.qqmusic.third.api.contract.Data;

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

    public static PresentationMessageManager getManager() {
        return sInstance;
    }

    /** Calls of the phone are shown on the car (the phone state permission is asked for them). */
    public boolean supportPhoneMessage() {
        return true;
    }
}
