package net.fennora.sytaren.speech;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.common.inter.SpeechConstant;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.view.SpeechPanel;

/**
 * A list to choose from by voice on the phone: it opens a voice session in choosing mode
 * (SpeechSource.ROUTE) over the entries; the choice goes to the voice choice listeners.
 */
public class SpeechMultiFragment extends BaseFragment {

    private String title;
    private final List<SpeechConstant.ItemEntry> items = new ArrayList<>();
    private SpeechConstant.CustomItem customItem;
    private int selectedIndex = -1;

    public static SpeechMultiFragment newInstance(String title, List<SpeechConstant.ItemEntry> items,
                                                  SpeechConstant.CustomItem customItem, int index) {
        SpeechMultiFragment fragment = new SpeechMultiFragment();
        fragment.title = title;
        fragment.items.addAll(items);
        fragment.customItem = customItem;
        fragment.selectedIndex = index;
        return fragment;
    }

    @Override
    public String getSelfTag() {
        return "SpeechMultiFragment";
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
        VoicePresenter.getPresenter().init(requireContext(), panel, SpeechSource.ROUTE, 0);
        panel.supportAction("", title, customItem, items, 0, selectedIndex);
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
