package net.fennora.sytaren.navi.speech;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.inter.SpeechChoiceActionListener;
import net.fennora.sytaren.common.inter.SpeechConstant;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.layer.model.MirrorBaseModel;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoicePresenter;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * A voice family that looks a place up by its name (the map's keyword search) and offers what was
 * found to choose from on the speech page ("第N个"); the chosen place goes to onChosen.
 */
abstract class PoiChoiceSlaver extends VoiceSlaver implements SpeechChoiceActionListener {
    private final List<SearchAddress> found = new ArrayList<>();
    private final Runnable stopChoosing = () -> VoiceBridge.getImpl().unRegisterMulSpeechChoiceAction(this);

    PoiChoiceSlaver(Context context) {
        super(context);
    }

    /** What to do with the place chosen. */
    protected abstract void onChosen(SearchAddress address);

    /** Says that it searches, then searches for the keyword. */
    protected ProcessResult search(SRData data, String keyword) {
        return new ProcessResult(ProcessResultCode.Result, context.getString(R.string.speech_navi_searching, keyword))
                .setAction(() -> {
                    SearchAddress key = new SearchAddress();
                    key.setName(keyword);
                    MirrorBaseModel.getPoiByKeyWord(context, key).subscribe(
                            result -> offer(data, keyword, result.getCode() == AMapException.CODE_AMAP_SUCCESS ? result.getAddresses() : null),
                            error -> offer(data, keyword, null));
                });
    }

    private void offer(SRData data, String keyword, List<SearchAddress> addresses) {
        VoicePresenter presenter = VoicePresenter.getPresenter();
        if (!presenter.isAlive()) {
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            presenter.asrTools(data, new ProcessResult(ProcessResultCode.Result, context.getString(R.string.speech_navi_not_found, keyword)));
            return;
        }
        found.clear();
        found.addAll(addresses);
        List<SpeechConstant.ItemEntry> entries = new ArrayList<>();
        for (SearchAddress address : addresses) {
            entries.add(new SpeechConstant.ItemEntry(address.getName(), address.getAddress()));
        }
        VoiceBridge.getImpl().registerSpeechChoiceAction(this);
        presenter.addOnDestroy(stopChoosing);
        String tips = context.getString(R.string.speech_multi_result_for_voice).replace("###", String.valueOf(entries.size()));
        presenter.asrTools(data, new ProcessResult(ProcessResultCode.MultiSelect, tips).setObject(entries));
    }

    @Override
    public void onChoice(int index) {
        if (index >= 0 && index < found.size()) {
            stopChoosing.run();
            onChosen(found.get(index));
        }
    }
}
