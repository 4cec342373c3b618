package net.fennora.sytaren.music.manager;

import java.util.List;

import net.fennora.sytaren.music.data.model.AudioAlbum;
import net.fennora.sytaren.music.data.model.AudioInfo;

/**
 * A player of the app (local music, online radio, the music app's remote control). Each control
 * names what asked for it (a button, speech...).
 */
public interface MusicPlaying {
    /** "local", "xmly", "qplay"... */
    String getCurrentMusicType();

    AudioAlbum getPlayingAudioAlbum();

    List<AudioInfo> getAudioInfoList();

    boolean isPlaying();

    void playPauseOrResume(String from);

    void playResume(String from);

    void pause(String from);

    void playNext(String from);

    void playPrev(String from);
}
