package net.fennora.sytaren.music.speech.dispatcher;

import java.util.regex.Pattern;

/**
 * The spoken requests for the audio platform's programmes ("play the programme ...", "listen to
 * ...").
 */
public final class XmlyMusicDispatcher {
    /** a request for a programme or album by name */
    public static final Pattern mItemXmly = Pattern.compile("(播放|我想听|来一[个首段])(.+)(节目|专辑|有声书|电台)");

    private XmlyMusicDispatcher() {
    }
}
