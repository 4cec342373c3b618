package net.sytaren.engine.map;

import android.text.TextUtils;

import net.fennora.sytaren.config.KeyConfig;
import net.fennora.sytaren.group.intercom.GenerateAudioManager;
import net.sytaren.baidumap.utils.GroupInfoManager;

/**
 * The group's voice room as the Baidu map shows it: whether voice is offered, whether the user is
 * in the room and whether his microphone is open.
 */
public class TrtcInfoManager {
    private static final TrtcInfoManager INSTANCE = new TrtcInfoManager();

    public static TrtcInfoManager get() {
        return INSTANCE;
    }

    private TrtcInfoManager() {
    }

    /** Brings the map's view of the voice room up to date. */
    public void init() {
        GenerateAudioManager audio = GenerateAudioManager.getInstance();
        GroupInfoManager info = GroupInfoManager.get();
        info.setSupportTrtc(KeyConfig.sdkConfig().supportTrtc());
        info.setEnterRoom(!TextUtils.isEmpty(audio.getRoomId()));
        info.setOpenMic(!audio.isMicMuted());
    }
}
