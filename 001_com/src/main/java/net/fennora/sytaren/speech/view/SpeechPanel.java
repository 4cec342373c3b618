package net.fennora.sytaren.speech.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.common.inter.SpeechChoiceActionListener;
import net.fennora.sytaren.common.inter.SpeechConstant;
import net.fennora.sytaren.speech.IProcessInterceptor;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.inter.ITxzController;
import net.fennora.sytaren.speech.inter.IVoiceView;
import net.fennora.sytaren.speech.utils.SpeechUtils;

/**
 * What a voice page shows: the state of listening, what was heard, what is said back, and the
 * list to choose from, PAGE_SIZE entries a page. While the list shows, "第N个" chooses the Nth
 * entry and the choice goes to the voice choice listeners.
 */
public class SpeechPanel extends LinearLayout implements IVoiceView, ITxzController {
    private static final int PAGE_SIZE = 4;
    private static final Pattern INDEX = Pattern.compile("第(.+)个");

    /** The page that holds the panel. */
    public interface Host {
        void closeSpeech();
    }

    private TextView stateView;
    private TextView heardView;
    private TextView replyView;
    private TextView tipsView;
    private ListView listView;
    private final List<String> items = new ArrayList<>();
    private int page;
    private Host host;

    public SpeechPanel(Context context) {
        super(context);
    }

    public SpeechPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        stateView = findViewById(R.id.tv_speech_state);
        heardView = findViewById(R.id.tv_speech_heard);
        replyView = findViewById(R.id.tv_speech_reply);
        tipsView = findViewById(R.id.tv_speech_tips);
        listView = findViewById(R.id.lv_speech_list);
        findViewById(R.id.tv_speech_close).setOnClickListener(v -> close());
    }

    public void setHost(Host host) {
        this.host = host;
    }

    private void close() {
        if (host != null) {
            host.closeSpeech();
        }
    }

    private void ui(Runnable runnable) {
        CBThreadPoolExecutor.runOnMainThread(runnable);
    }

    @Override
    public void onInit() {
        ui(() -> {
            stateView.setText(R.string.speech_state_listening);
            List<String> tips = EngineManager.getInstance().getTips();
            tipsView.setText(tips.isEmpty() ? "" : getContext().getString(R.string.speech_tips_title) + " " + TextUtils.join(" / ", tips));
        });
    }

    @Override
    public void monitoring(int volume) {
        ui(() -> stateView.setText(R.string.speech_state_listening));
    }

    @Override
    public void recognizing() {
        ui(() -> stateView.setText(R.string.speech_state_recognizing));
    }

    @Override
    public void recognizedSuccess(String text) {
        ui(() -> heardView.setText(text));
    }

    @Override
    public void recognized(String text, int code) {
        ui(() -> replyView.setText(text));
    }

    @Override
    public void onlyReadAction(String text) {
        ui(() -> replyView.setText(text));
    }

    @Override
    public void unsupportAction(String heard, String text, int code, String tts) {
        ui(() -> {
            heardView.setText(heard);
            replyView.setText(text);
        });
    }

    @Override
    public void supportAction(String heard, String tts, SpeechConstant.CustomItem customItem, List list, int refreshPage, int selectedIndex) {
        List<String> entries = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                entries.add(item instanceof SpeechConstant.ItemEntry ? ((SpeechConstant.ItemEntry) item).title : String.valueOf(item));
            }
        }
        if (customItem != null) {
            entries.add(customItem.title);
        }
        ui(() -> {
            heardView.setText(heard);
            replyView.setText(tts);
            items.clear();
            items.addAll(entries);
            page = Math.max(0, Math.min(refreshPage, pageCount() - 1));
            showPage();
            if (selectedIndex >= 0) {
                markSelected(selectedIndex);
            }
        });
    }

    private int pageCount() {
        return (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    private void showPage() {
        int from = page * PAGE_SIZE;
        List<String> shown = new ArrayList<>();
        for (int i = from; i < Math.min(items.size(), from + PAGE_SIZE); i++) {
            shown.add((i + 1) + ". " + items.get(i));
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_speech_choice, shown));
        listView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int refreshMultiDialog(int direction, int unused) {
        int count = pageCount();
        if (count <= 1) {
            return 3;
        }
        if (direction > 0 && page == count - 1) {
            return 1;
        }
        if (direction < 0 && page == 0) {
            return -1;
        }
        page += Integer.signum(direction);
        ui(this::showPage);
        return 0;
    }

    @Override
    public void resetMultiDialog() {
        ui(() -> listView.clearChoices());
    }

    @Override
    public void speechSelect(int index) {
        if (index == -2) {
            ui(this::dismissList);
            return;
        }
        ui(() -> markSelected(index));
        for (SpeechChoiceActionListener listener : VoiceBridge.getImpl().getChoiceListener()) {
            listener.onChoice(index);
        }
    }

    private void markSelected(int index) {
        if (index / PAGE_SIZE != page && index < items.size()) {
            page = index / PAGE_SIZE;
            showPage();
        }
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(index % PAGE_SIZE, true);
    }

    private void dismissList() {
        items.clear();
        listView.setVisibility(View.GONE);
    }

    @Override
    public void monitorSelect(boolean listening) {
        ui(() -> stateView.setText(listening ? R.string.speech_state_listening : R.string.speech_state_recognizing));
    }

    @Override
    public void hiddenSpeechImage() {
        ui(() -> stateView.setText(""));
    }

    @Override
    public void dismissMyDialog() {
        ui(this::dismissList);
    }

    @Override
    public void actionComplete(boolean complete) {
        if (complete) {
            ui(this::close);
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String[] getBizTypes() {
        return new String[]{"speech_list"};
    }

    /** "第N个" while the list shows chooses its Nth entry. */
    @Override
    public boolean mvwSuccess(String text, IProcessInterceptor interceptor) {
        Matcher matcher = INDEX.matcher(text);
        if (listView.getVisibility() != View.VISIBLE || !matcher.matches()) {
            return false;
        }
        int index = SpeechUtils.getIndexFromString(matcher.group(1));
        if (index < 1 || index > items.size()) {
            return false;
        }
        speechSelect(index - 1);
        return true;
    }

    @Override
    public String getStatFriendlyName() {
        return "SpeechPanel";
    }
}
