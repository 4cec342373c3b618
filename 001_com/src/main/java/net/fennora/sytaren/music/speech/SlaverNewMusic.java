package net.fennora.sytaren.music.speech;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.MirrorNativeMusicCard;
import net.fennora.sytaren.music.manager.MusicPlaying;
import net.fennora.sytaren.music.manager.MusicPlayingManager;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * The music player by voice: play (the local music when nothing plays yet), pause, next and
 * previous; the last three also as wake-up words.
 */
public class SlaverNewMusic extends VoiceSlaver {
    private static final String FROM = "speech";
    private static final Pattern PLAY = Pattern.compile("(播放|打开|来点|放)(音乐|歌曲|歌)|继续播放|来首歌|放首歌");
    private static final Pattern PAUSE = Pattern.compile("暂停(播放|音乐)?|停止(播放|音乐)");
    private static final Pattern NEXT = Pattern.compile("下一首|换一首|切歌");
    private static final Pattern PREV = Pattern.compile("上一首");

    public SlaverNewMusic(Context context) {
        super(context);
    }

    /** The command of text, or null. */
    private Runnable command(String text) {
        MusicPlaying playing = MusicPlayingManager.get().getMusicPlaying();
        if (PLAY.matcher(text).matches()) {
            return playing == null ? MirrorNativeMusicCard::topClick : () -> playing.playResume(FROM);
        }
        if (playing == null) {
            return null;
        }
        if (PAUSE.matcher(text).matches()) {
            return () -> playing.pause(FROM);
        }
        if (NEXT.matcher(text).matches()) {
            return () -> playing.playNext(FROM);
        }
        if (PREV.matcher(text).matches()) {
            return () -> playing.playPrev(FROM);
        }
        return null;
    }

    @Override
    public ProcessResult process(SRData data) {
        Runnable command = command(data.getRawText());
        if (command == null) {
            return null;
        }
        return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(R.string.speech_music_ok)).setAction(command);
    }

    @Override
    public boolean mvwSuccess(String word) {
        if (word == null || PLAY.matcher(word).matches()) {
            return false;
        }
        Runnable command = command(word);
        if (command == null) {
            return false;
        }
        command.run();
        return true;
    }

    @Override
    public List<String> getTips() {
        return Arrays.asList("播放音乐", "下一首", "暂停");
    }
}
