package net.fennora.sytaren.system.view.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.common.SoundMixTrack;
import net.fennora.sytaren.ec.R;

/**
 * The sound mix (debug): the media playing state as the Bluetooth commands left it, the last
 * command, and what the phone's audio plays now; the button reads it again.
 */
public class SoundMixFragment extends net.fennora.sytaren.fragment.ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "SoundMixFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.debug_sound_mix);
        listView.setVisibility(View.GONE);
        actionButton.setText(R.string.debug_refresh);
        actionButton.setOnClickListener(v -> show());
        show();
    }

    private void show() {
        AudioManager audio = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        SoundMixTrack track = SoundMixTrack.getInstance();
        contentView.setText(getString(R.string.debug_sound_mix_state, String.valueOf(track.isPlaying()),
                String.valueOf(track.getLastCommand()),
                String.valueOf(audio != null && audio.isMusicActive()),
                audio == null ? -1 : audio.getMode()));
    }
}
