package net.fennora.sytaren.speech.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VoiceBridge;
import net.fennora.sytaren.bridge.VoiceBridgeImpl;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.database.dao.SettingsDao;
import net.fennora.sytaren.speech.MvWDispatcher;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.utils.L;

/**
 * Wake-up: listens for the wake words (the user's, else the default) and for the words of the
 * pages in front. A wake word opens a voice session; any other word goes to the command listeners
 * until one takes it.
 */
public class MVWPresenter {
    private static final String TAG = "MVWPresenter";
    private static final String WORD_SEPARATORS = "[,，;；、|\\s]+";

    /** Takes a word heard by wake-up; true when taken. */
    public interface MVMCommandListener {
        boolean onMvwCommand(String word);
    }

    private static final MVWPresenter instance = new MVWPresenter();

    private final List<MVMCommandListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> globalWords = new CopyOnWriteArrayList<>();
    private final List<String> pageWords = new CopyOnWriteArrayList<>();

    private MVWPresenter() {
    }

    public static MVWPresenter getInstance() {
        return instance;
    }

    public void addMVMCommandListener(MVMCommandListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Takes the wake words, separated by commas or blanks; 0 when they were taken, -1 when there
     * was none.
     */
    public int setGlobalWord(String words) {
        List<String> parsed = new ArrayList<>();
        if (!TextUtils.isEmpty(words)) {
            for (String word : words.trim().split(WORD_SEPARATORS)) {
                if (!word.isEmpty()) {
                    parsed.add(word);
                }
            }
        }
        if (parsed.isEmpty()) {
            return -1;
        }
        globalWords.clear();
        globalWords.addAll(parsed);
        applyWords();
        return 0;
    }

    private List<String> getGlobalWords() {
        if (globalWords.isEmpty()) {
            Context context = MainApplication.getInstance();
            if (setGlobalWord(SettingsDao.getInstance(context).getMvwKeywords()) != 0) {
                setGlobalWord(context.getString(R.string.speech_mvw_default_words));
            }
        }
        return globalWords;
    }

    /** Takes the words of the pages in front now. */
    public void updatePageDomain() {
        CBThreadPoolExecutor.runOnMainThread(() -> {
            pageWords.clear();
            pageWords.addAll(MvWDispatcher.get().getPageWords());
            SRData.setSimilarSoundingWords(pageWords);
            applyWords();
        });
    }

    private void applyWords() {
        Set<String> words = new LinkedHashSet<>(getGlobalWords());
        words.addAll(pageWords);
        EngineManager.getMVW().setWords(words);
    }

    public void start(Context context) {
        applyWords();
        EngineManager.getMVW().start(context, this::onWord);
        updatePageDomain();
    }

    public void stop() {
        EngineManager.getMVW().stop();
    }

    public boolean isListening() {
        return EngineManager.getMVW().isListening();
    }

    private void onWord(String word) {
        L.d(TAG, "onWord " + word);
        for (String global : getGlobalWords()) {
            if (global.replaceAll("[\\p{P}\\s]", "").equals(word)) {
                VoiceBridge.getImpl().showSpeechDialog(-1, VoiceBridgeImpl.TYPE_WAKEUP, null);
                return;
            }
        }
        for (MVMCommandListener listener : listeners) {
            if (listener.onMvwCommand(word)) {
                return;
            }
        }
        L.d(TAG, "no one took " + word);
    }
}
