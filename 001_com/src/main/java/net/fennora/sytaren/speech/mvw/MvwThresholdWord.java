package net.fennora.sytaren.speech.mvw;

/**
 * A wake word and the score it must reach to wake the engine.
 */
public class MvwThresholdWord {
    private String word;
    private int thresholdLevel = IFlytekMVW.DEFAULT_THRESHOLD;

    public MvwThresholdWord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getThresholdLevel() {
        return thresholdLevel;
    }

    public void setThresholdLevel(int thresholdLevel) {
        this.thresholdLevel = thresholdLevel;
    }
}
