package net.fennora.sytaren.music.data.source;

import android.content.Context;
import android.content.SharedPreferences;

import net.fennora.sytaren.music.data.model.AudioAlbum;
import net.fennora.sytaren.music.data.model.AudioInfo;
import net.fennora.sytaren.music.manager.MusicPlaying;
import net.fennora.sytaren.music.manager.MusicPlayingManager;
import net.fennora.sytaren.music.manager.MusicServiceManager;

/**
 * Where the music comes from and what was played: the play history (the last album and track) is
 * kept, so playing can go on from there.
 */
public class MusicSource {
    private static final String PREFS = "music_history";
    private static final MusicSource INSTANCE = new MusicSource();

    public static MusicSource get() {
        return INSTANCE;
    }

    /**
     * Stores what plays now as the last played.
     */
    public void justSyncHistory(Context context) {
        MusicPlaying playing = MusicPlayingManager.get().getMusicPlaying();
        if (playing == null) {
            return;
        }
        AudioAlbum album = playing.getPlayingAudioAlbum();
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("type", playing.getCurrentMusicType());
        if (album != null) {
            editor.putString("album", album.getId()).putString("album_title", album.getTitle());
        }
        java.util.List<AudioInfo> list = playing.getAudioInfoList();
        // The local player's list is the whole library; it knows which of it plays.
        AudioInfo track = playing instanceof MusicServiceManager ? ((MusicServiceManager) playing).getPlayingAudio()
                : list != null && !list.isEmpty() ? list.get(0) : null;
        if (track != null) {
            editor.putString("track", track.getId());
        }
        editor.apply();
    }

    public String getLastAlbumTitle(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("album_title", null);
    }
}
