package net.fennora.sytaren.speech.model;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One recognition result. The real raw text is what the engine heard; the raw text is what the
 * session handles: the heard text without its punctuation, or the page word it sounds like
 * (the same characters once punctuation and blanks are gone).
 */
public class SRData {
    private static final String PUNCTUATION = "[\\p{P}\\s]";

    /** The words of the pages in front, which heard text is matched to. */
    private static final Set<String> similarSoundingWords = new CopyOnWriteArraySet<>();

    private String rawText;
    private String realRawText;
    private int rc;
    private String service;
    private String answer;

    /** Set for a result that did not come from the engine (a click or a page's word). */
    public boolean isFakeResult;

    public SRData() {
    }

    public SRData(String heard, int rc) {
        this.realRawText = heard;
        this.rawText = similarSounding(heard);
        this.rc = rc;
    }

    public static void setSimilarSoundingWords(Collection<String> words) {
        similarSoundingWords.clear();
        similarSoundingWords.addAll(words);
    }

    /** Forgets the page words, e.g. when the car goes away. */
    public static void resetSimilarSoundingWords() {
        similarSoundingWords.clear();
    }

    private static String similarSounding(String heard) {
        if (heard == null) {
            return null;
        }
        String bare = heard.replaceAll(PUNCTUATION, "");
        for (String word : similarSoundingWords) {
            if (word.replaceAll(PUNCTUATION, "").equals(bare)) {
                return word;
            }
        }
        return bare;
    }

    public String getRawText() {
        return rawText == null ? "" : rawText;
    }

    public void setRawText(String rawText) {
        this.rawText = rawText;
        if (realRawText == null) {
            realRawText = rawText;
        }
    }

    public String getRealRawText() {
        return realRawText == null ? getRawText() : realRawText;
    }

    /** The engine's understanding code; 0 when understood. */
    public int getRc() {
        return rc;
    }

    /** The service the engine understood the text as ("stock", "joke"...), or null. */
    public String getService() {
        return service;
    }

    /** The engine's own answer for its service, or null. */
    public String getAnswer() {
        return answer;
    }

    public void setUnderstanding(String service, String answer) {
        this.service = service;
        this.answer = answer;
    }

    @Override
    public String toString() {
        return "SRData{" + realRawText + " -> " + rawText + ", rc=" + rc + ", fake=" + isFakeResult + "}";
    }
}
