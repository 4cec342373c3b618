package net.fennora.sytaren.music.ui.mirror.layer;

import android.view.View;
import android.widget.TextView;

import net.fennora.sytaren.common.base.mirror.FragmentLayer;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.music.qq.QQMusicController;

/**
 * The car's page of the music app on the phone: what it plays, and play, pause and skip; without
 * the app installed it says so.
 */
public class QQMusicFragmentLayer extends FragmentLayer {
    private TextView nowPlaying;

    @Override
    public String TAG() {
        return "QQMusicFragmentLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_music_player;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        ((TextView) root.findViewById(R.id.tv_music_title)).setText(R.string.qq_music);
        root.findViewById(R.id.lv_music).setVisibility(View.GONE);
        nowPlaying = root.findViewById(R.id.tv_music_now_playing);
        QQMusicController controller = QQMusicController.getInstance(getContext());
        root.findViewById(R.id.btn_music_prev).setOnClickListener(v -> controller.playPrev("BTN_CLICK"));
        root.findViewById(R.id.btn_music_play).setOnClickListener(v -> controller.playPauseOrResume("BTN_CLICK"));
        root.findViewById(R.id.btn_music_next).setOnClickListener(v -> controller.playNext("BTN_CLICK"));
        onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nowPlaying == null) {
            return;
        }
        QQMusicController controller = QQMusicController.getInstance(getContext());
        if (!QQMusicController.isAppInstalled()) {
            nowPlaying.setText(R.string.qq_music_not_installed);
        } else if (controller.getTitle() != null) {
            nowPlaying.setText(getContext().getString(controller.isPlaying() ? R.string.music_playing : R.string.music_paused,
                    controller.getTitle()));
        }
    }
}
