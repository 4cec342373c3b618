package net.fennora.sytaren.speech;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.view.SpeechPanel;

/**
 * The voice page on the phone: it opens a voice session when shown and ends it when closed.
 */
public class SpeechFragment extends BaseFragment {
    public static final String KEY_SPEECH_FROM = "speech_from";

    @Override
    public String getSelfTag() {
        return "SpeechFragment";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.speech_panel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpeechPanel panel = view.findViewById(R.id.speech_panel);
        panel.setHost(() -> ActivityBridge.getImpl().popAllSpeechFragment());
        Bundle arguments = getArguments();
        int speechFrom = arguments == null ? 0 : arguments.getInt(KEY_SPEECH_FROM);
        VoicePresenter.getPresenter().init(requireContext(), panel, SpeechSource.GLOBAL, speechFrom);
    }

    @Override
    public void onDestroyView() {
        VoicePresenter presenter = VoicePresenter.getPresenter();
        if (presenter.isAlive()) {
            presenter.destroy(true);
        }
        super.onDestroyView();
    }
}
