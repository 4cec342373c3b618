package net.fennora.sytaren.music.ui.mirror.layer;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.FragmentLayer;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.music.data.model.AudioInfo;
import net.fennora.sytaren.music.manager.MusicServiceManager;
import net.fennora.sytaren.theme.Theme;

/**
 * The car's page of the phone's own music: the library, what plays, and play, pause and skip. With
 * KEY_BACK_FINISH (opened from outside the app) leaving the page also leaves the app.
 */
public class LocalMusicFragmentLayer extends FragmentLayer {
    public static final String KEY_BACK_FINISH = "KEY_BACK_FINISH";
    private final List<AudioInfo> songs = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView nowPlaying;
    private TextView titleView;

    @Override
    public String TAG() {
        return "LocalMusicFragmentLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_music_player;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        titleView = root.findViewById(R.id.tv_music_title);
        titleView.setText(R.string.local_music);
        nowPlaying = root.findViewById(R.id.tv_music_now_playing);
        ListView list = root.findViewById(R.id.lv_music);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            MusicServiceManager.get().play(position);
            showNowPlaying();
        });
        root.findViewById(R.id.btn_music_prev).setOnClickListener(v -> {
            MusicServiceManager.get().playPrev("BTN_CLICK");
            showNowPlaying();
        });
        root.findViewById(R.id.btn_music_play).setOnClickListener(v -> {
            MusicServiceManager.get().playPauseOrResume("BTN_CLICK");
            showNowPlaying();
        });
        root.findViewById(R.id.btn_music_next).setOnClickListener(v -> {
            MusicServiceManager.get().playNext("BTN_CLICK");
            showNowPlaying();
        });
        CBThreadPoolExecutor.runOnSubThread(() -> {
            List<AudioInfo> loaded = MusicServiceManager.get().loadLocalMusic(getContext().getApplicationContext());
            CBThreadPoolExecutor.runOnMainThread(() -> showSongs(loaded));
        });
        showNowPlaying();
    }

    private void showSongs(List<AudioInfo> loaded) {
        songs.clear();
        songs.addAll(loaded);
        adapter.clear();
        for (AudioInfo song : loaded) {
            adapter.add(song.getTitle());
        }
        if (songs.isEmpty()) {
            nowPlaying.setText(R.string.local_music_empty);
        }
    }

    private void showNowPlaying() {
        AudioInfo playing = MusicServiceManager.get().getPlayingAudio();
        if (playing != null) {
            nowPlaying.setText(getContext().getString(MusicServiceManager.get().isPlaying()
                    ? R.string.music_playing : R.string.music_paused, playing.getTitle()));
        }
    }

    @Override
    public boolean onBackPressed() {
        Bundle args = getArguments();
        if (args != null && args.getBoolean(KEY_BACK_FINISH, false)) {
            android.app.Activity activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity != null) {
                activity.moveTaskToBack(true);
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        if (titleView != null) {
            getView().setBackgroundColor(theme.color(R.color.c_bg));
            titleView.setTextColor(theme.color(R.color.c_t1));
            nowPlaying.setTextColor(theme.color(R.color.c_t1));
        }
    }
}
