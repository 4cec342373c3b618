package net.fennora.sytaren.speech;

import android.view.View;

import net.fennora.sytaren.common.base.mirror.SpeechBaseLayer;
import net.fennora.sytaren.common.base.mirror.SpeechContainer;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.view.SpeechPanel;

/**
 * The voice page on the car screen, in the car map's speech part when the car map shows: it opens
 * a voice session when shown and ends it when closed.
 */
public class SpeechLayer extends SpeechBaseLayer {
    public static final String KEY_SPEECH_FROM = SpeechFragment.KEY_SPEECH_FROM;

    private SpeechPanel panel;

    @Override
    public String TAG() {
        return "SpeechLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.speech_panel;
    }

    @Override
    public int containerId() {
        SpeechContainer container = EngineManager.getVirtualMapContainer();
        return container != null ? container.getId() : super.containerId();
    }

    @Override
    public void onCreate(View root) {
        panel = root.findViewById(R.id.speech_panel);
        panel.setHost(this::finish);
        int speechFrom = getArguments() == null ? 0 : getArguments().getInt(KEY_SPEECH_FROM);
        VoicePresenter.getPresenter().init(getContext(), panel, SpeechSource.GLOBAL, speechFrom);
    }

    @Override
    public void resetState() {
        if (panel != null) {
            panel.dismissMyDialog();
        }
    }

    @Override
    public void onDestroy() {
        VoicePresenter presenter = VoicePresenter.getPresenter();
        if (presenter.isAlive()) {
            presenter.destroy(true);
        }
        super.onDestroy();
    }
}
