package net.fennora.sytaren.music.manager;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.music.data.model.AudioAlbum;
import net.fennora.sytaren.music.data.model.AudioInfo;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.PresentationMessageManager;

/**
 * The app's own player: plays the phone's music (the local library) in order. It becomes the
 * current player when it starts playing.
 */
public class MusicServiceManager implements MusicPlaying {
    private static final String TAG = "MusicServiceManager";
    public static final String TYPE_LOCAL = "local";
    private static final MusicServiceManager INSTANCE = new MusicServiceManager();
    private static final AudioAlbum LOCAL_ALBUM = new AudioAlbum("local", "local", TYPE_LOCAL);

    private final List<AudioInfo> list = new ArrayList<>();
    private MediaPlayer player;
    private int index = -1;
    private boolean playing;

    public static MusicServiceManager get() {
        return INSTANCE;
    }

    /**
     * The phone's music library, by title.
     */
    public synchronized List<AudioInfo> loadLocalMusic(Context context) {
        list.clear();
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                list.add(new AudioInfo(String.valueOf(id), cursor.getString(1), cursor.getString(2), uri.toString(), cursor.getLong(3)));
            }
        } catch (RuntimeException e) {
            L.e(TAG, "loadLocalMusic: " + e);
        }
        return new ArrayList<>(list);
    }

    /**
     * Plays the track at the position of the list.
     */
    public synchronized void play(int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }
        release();
        index = position;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnCompletionListener(mp -> playNext("COMPLETE"));
        try {
            player.setDataSource(MainApplication.getInstance(), Uri.parse(list.get(position).getUrl()));
            player.prepare();
            player.start();
            playing = true;
            MusicPlayingManager.get().setMusicPlaying(this);
            PresentationMessageManager.getManager().showMusicNotice(list.get(position));
        } catch (IOException | RuntimeException e) {
            L.e(TAG, "play: " + e);
            release();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        playing = false;
    }

    public synchronized AudioInfo getPlayingAudio() {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    public String getCurrentMusicType() {
        return TYPE_LOCAL;
    }

    @Override
    public AudioAlbum getPlayingAudioAlbum() {
        return LOCAL_ALBUM;
    }

    @Override
    public synchronized List<AudioInfo> getAudioInfoList() {
        return new ArrayList<>(list);
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Override
    public synchronized void playPauseOrResume(String from) {
        if (playing) {
            pause(from);
        } else {
            playResume(from);
        }
    }

    @Override
    public synchronized void playResume(String from) {
        if (player != null && !playing) {
            player.start();
            playing = true;
            MusicPlayingManager.get().setMusicPlaying(this);
        } else if (player == null && !list.isEmpty()) {
            play(Math.max(0, index));
        }
    }

    @Override
    public synchronized void pause(String from) {
        if (player != null && playing) {
            player.pause();
            playing = false;
        }
    }

    @Override
    public synchronized void playNext(String from) {
        if (!list.isEmpty()) {
            play((index + 1) % list.size());
        }
    }

    @Override
    public synchronized void playPrev(String from) {
        if (!list.isEmpty()) {
            play((index - 1 + list.size()) % list.size());
        }
    }
}
