package net.fennora.sytaren.speech.mvw;

import android.content.Context;

import com.iflytek.cloud.VoiceWakeuper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fennora.sytaren.speech.iflytek.IFlytekUnZipUtil;
import net.fennora.sytaren.utils.L;

/**
 * Wake-up on the iFlytek engine: listens for a set of words, each at its threshold (the user's
 * own thresholds, kept in the engine's Active folder, or DEFAULT_THRESHOLD).
 */
public class IFlytekMVW {
    private static final String TAG = "IFlytekMVW";
    public static final int DEFAULT_THRESHOLD = 1000;
    private static final String THRESHOLD_FILE = "mvw_threshold.json";

    public interface OnWordListener {
        void onWord(String word);
    }

    private VoiceWakeuper wakeuper;
    private final Map<String, Integer> words = new LinkedHashMap<>();

    /** The user's thresholds by word. */
    public static synchronized Map<String, Integer> getModifyData() {
        Map<String, Integer> data = new LinkedHashMap<>();
        File file = new File(IFlytekUnZipUtil.getActiveDir(), THRESHOLD_FILE);
        if (!file.exists()) {
            return data;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String word = it.next();
                data.put(word, json.getInt(word));
            }
        } catch (IOException | JSONException e) {
            L.e(TAG, e);
        }
        return data;
    }

    /** Keeps these thresholds in place of the user's earlier ones. */
    public static synchronized void addModifyData(List<MvwThresholdWord> thresholdWords) {
        JSONObject json = new JSONObject();
        try {
            for (MvwThresholdWord word : thresholdWords) {
                json.put(word.getWord(), word.getThresholdLevel());
            }
            Files.write(new File(IFlytekUnZipUtil.getActiveDir(), THRESHOLD_FILE).toPath(),
                    json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            L.e(TAG, e);
        }
    }

    public void setWords(Collection<String> newWords) {
        Map<String, Integer> modify = getModifyData();
        words.clear();
        for (String word : newWords) {
            Integer threshold = modify.get(word);
            words.put(word, threshold == null ? DEFAULT_THRESHOLD : threshold);
        }
        if (wakeuper != null) {
            wakeuper.setWords(words);
        }
    }

    public void start(Context context, OnWordListener listener) {
        if (wakeuper == null) {
            wakeuper = VoiceWakeuper.createWakeuper(context, null);
        }
        wakeuper.setWords(words);
        wakeuper.startListening(result -> listener.onWord(result.getKeyword()));
    }

    public void stop() {
        if (wakeuper != null) {
            wakeuper.stopListening();
        }
    }

    public boolean isListening() {
        return wakeuper != null && wakeuper.isListening();
    }
}
