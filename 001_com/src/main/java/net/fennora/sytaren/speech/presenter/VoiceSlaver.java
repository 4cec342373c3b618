package net.fennora.sytaren.speech.presenter;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.common.inter.SpeechConstant;
import net.fennora.sytaren.speech.SpeechSource;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.tts.TTS_SPEAK_LEVEL;

/**
 * The handler of one family of voice commands. In a voice session the VoiceSession offers each
 * result to its slavers in turn, and the first ProcessResult returned is what the session does.
 * Slavers added to the MvWDispatcher also take wake-up words heard outside a session.
 */
public abstract class VoiceSlaver {

    /** What the session does with a result. */
    public enum ProcessResultCode {
        /** Speaks the text, runs the action, listens again. */
        Result,
        /** As Result; in multi-select it closes the list when isCloseSpeechMulti. */
        MulEndWav,
        /** Speaks, runs the action, then ends (isExit) or asks for more. */
        TTS_AFTER_MULTI,
        Result_Steal,
        /** Speaks and closes. */
        Exit,
        /** Speaks and closes, also in multi-select. */
        ExitAndRead,
        /** Speaks, then shows getObject(), a BaseFragment, on the phone. */
        Fragment,
        /** Speaks, then shows getObject(), a Layer, on the car screen. */
        Layer,
        /** Speaks, then shows getObject(), a Dialog, or runs the action. */
        Dialog,
        /** Shows getObject(), a List, to choose from by voice. */
        MultiSelect,
        /** Moves the list by getRefreshPage() pages. */
        MulRefresh,
        /** Speaks, runs the action, closes when the action finishes. */
        EXIT,
        /** In multi-select: nothing chosen, speaks and keeps listening for a choice. */
        None
    }

    /** Told when the action of a result has finished. */
    public interface FinishListener {
        void onFinish(ProcessResult result);
    }

    /**
     * What a slaver made of a result. A plain result speaks its text; the setters add the action,
     * the object to show and how the session goes on.
     */
    public static class ProcessResult {
        private ProcessResultCode result = ProcessResultCode.Result;
        private String tts;
        private Object object;
        private Runnable action;
        private boolean exit = true;
        private Bundle bundle;
        private int refreshPage;
        private int selectedIndex = -1;
        private boolean switchECFront;
        private boolean closeSpeechMulti;
        private SpeechConstant.CustomItem customItem;
        private FinishListener finishListener;

        /** Clears the engine's scene once the result is handled. */
        public boolean clearXFSession;

        public ProcessResult() {
        }

        public ProcessResult(ProcessResultCode result, String tts) {
            this.result = result;
            this.tts = tts;
        }

        public ProcessResultCode getResult() {
            return result;
        }

        public String getTTS() {
            return tts;
        }

        public Object getObject() {
            return object;
        }

        public ProcessResult setObject(Object object) {
            this.object = object;
            return this;
        }

        public ProcessResult setAction(Runnable action) {
            this.action = action;
            return this;
        }

        /** Runs the action, then tells the finish listener. */
        public void doAction() {
            if (action != null) {
                action.run();
            }
            if (finishListener != null) {
                finishListener.onFinish(this);
            }
        }

        public void setFinishListener(FinishListener finishListener) {
            this.finishListener = finishListener;
        }

        public boolean isExit() {
            return exit;
        }

        public ProcessResult setExit(boolean exit) {
            this.exit = exit;
            return this;
        }

        public Bundle getBundle() {
            return bundle;
        }

        public int getRefreshPage() {
            return refreshPage;
        }

        public ProcessResult setRefreshPage(int refreshPage) {
            this.refreshPage = refreshPage;
            return this;
        }

        public int getSelectedIndexFromDialog() {
            return selectedIndex;
        }

        public ProcessResult setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            return this;
        }

        /** True when the action needs the projection in front on the car. */
        public boolean switchECFront() {
            return switchECFront;
        }

        public boolean isCloseSpeechMulti() {
            return closeSpeechMulti;
        }

        public ProcessResult setCloseSpeechMulti(boolean closeSpeechMulti) {
            this.closeSpeechMulti = closeSpeechMulti;
            return this;
        }

        public SpeechConstant.CustomItem getCustomItem() {
            return customItem;
        }

        public Object getCustomObject() {
            return null;
        }

        public TTS_SPEAK_LEVEL getTTSLevel() {
            return TTS_SPEAK_LEVEL.SELF;
        }

        public boolean isReplaceLayer() {
            return false;
        }

        public boolean isReplaceFragment() {
            return false;
        }
    }

    protected final Context context;

    public VoiceSlaver() {
        this(MainApplication.getInstance());
    }

    public VoiceSlaver(Context context) {
        this.context = context;
    }

    /** What to do with a result, or null when it is not for this slaver. */
    public abstract ProcessResult process(SRData data);

    /** A choice said while this slaver's list is shown; null when none was recognized. */
    public ProcessResult processMultiSelect(SRData data) {
        return null;
    }

    /** None of the entries of this slaver's list. */
    public ProcessResult denyAll() {
        return null;
    }

    /** How to choose from this slaver's list ("###" stands for the count); null for the default. */
    public String getMulSelectHelpTips() {
        return null;
    }

    /** The prompt of this slaver's context for a session opened from source; null if not its. */
    public String switchContext(SpeechSource source) {
        return null;
    }

    /** A wake-up word heard outside a session; true when taken. */
    public boolean mvwSuccess(String word) {
        return false;
    }

    /** Examples of what can be said to this slaver. */
    public List<String> getTips() {
        return Collections.emptyList();
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }
}
