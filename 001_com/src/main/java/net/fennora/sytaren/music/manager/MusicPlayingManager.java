package net.fennora.sytaren.music.manager;

/**
 * Which of the app's players is the current one: the last that started playing.
 */
public class MusicPlayingManager {
    private static final MusicPlayingManager INSTANCE = new MusicPlayingManager();
    private volatile MusicPlaying musicPlaying;

    public static MusicPlayingManager get() {
        return INSTANCE;
    }

    public MusicPlaying getMusicPlaying() {
        return musicPlaying;
    }

    public void setMusicPlaying(MusicPlaying musicPlaying) {
        this.musicPlaying = musicPlaying;
    }
}
