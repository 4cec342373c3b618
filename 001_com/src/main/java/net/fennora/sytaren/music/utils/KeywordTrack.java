package net.fennora.sytaren.music.utils;

import java.util.Collections;

import net.fennora.sytaren.MobclickAgent;

/**
 * Usage records of spoken music requests.
 */
public final class KeywordTrack {

    private KeywordTrack() {
    }

    public static void asrXmlyItem(String text) {
        MobclickAgent.onAction("asr_xmly_item", Collections.singletonMap("text", text));
    }
}
