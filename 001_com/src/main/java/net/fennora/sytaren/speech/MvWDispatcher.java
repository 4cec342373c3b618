package net.fennora.sytaren.speech;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.speech.engine.EngineManager;
import net.fennora.sytaren.speech.inter.ITxzController;
import net.fennora.sytaren.speech.mvw.MVWListener;
import net.fennora.sytaren.speech.presenter.MVWPresenter;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;
import net.fennora.sytaren.utils.L;

/**
 * Hands voice words to who answers them: first the pages in front (the top layer below the speech
 * pages, then the views shown on the car screen and on the phone that answer voice words, the
 * frontmost first), then the slavers added here.
 */
public class MvWDispatcher implements MVWPresenter.MVMCommandListener {
    private static final String TAG = "MvWDispatcher";
    private static final MvWDispatcher instance = new MvWDispatcher();

    private final List<VoiceSlaver> slavers = new CopyOnWriteArrayList<>();

    private MvWDispatcher() {
    }

    public static MvWDispatcher get() {
        return instance;
    }

    public void addSlaver(VoiceSlaver slaver) {
        if (!slavers.contains(slaver)) {
            slavers.add(slaver);
        }
    }

    /** Wake-up listens for the words of the pages. */
    public boolean supportMvwOrder() {
        return EngineManager.getSupportSettings().supportSpeechWakeup() && EngineManager.getSettings().isSpeechWakeup();
    }

    /** A page's word can break into a voice session: wake-up is listening meanwhile. */
    public boolean supportMvwBreak() {
        return supportMvwOrder() && MVWPresenter.getInstance().isListening();
    }

    @Override
    public boolean onMvwCommand(String word) {
        if (dispatchToPage(word, null)) {
            return true;
        }
        for (VoiceSlaver slaver : slavers) {
            if (slaver.mvwSuccess(word)) {
                return true;
            }
        }
        return false;
    }

    /** Offers the text to the pages in front; true when one took it. */
    public boolean dispatchToPage(String text, IProcessInterceptor interceptor) {
        for (Object controller : getPageControllers()) {
            boolean taken = controller instanceof MVWListener
                    ? ((MVWListener) controller).mvwSuccess(text, interceptor)
                    : ((ITxzController) controller).mvwSuccess(text, interceptor);
            if (taken) {
                L.d(TAG, text + " taken by " + controller.getClass().getSimpleName());
                return true;
            }
        }
        return false;
    }

    /** The words of the pages in front. */
    public List<String> getPageWords() {
        Set<String> words = new LinkedHashSet<>();
        for (Object controller : getPageControllers()) {
            if (controller instanceof MVWListener) {
                List<String> pageWords = ((MVWListener) controller).getMvwWords();
                if (pageWords != null) {
                    words.addAll(pageWords);
                }
            }
        }
        return new ArrayList<>(words);
    }

    private List<Object> getPageControllers() {
        List<Object> controllers = new ArrayList<>();
        Layer top = LayerManager.get().getTopExcludeSpeech();
        if (isController(top)) {
            controllers.add(top);
        }
        Dialog presentation = MirrorBasePresentation.getCurrent();
        if (presentation != null && presentation.isShowing() && presentation.getWindow() != null) {
            collect(presentation.getWindow().getDecorView(), controllers);
        }
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null) {
            collect(activity.getWindow().getDecorView(), controllers);
        }
        return controllers;
    }

    /** Shown views that answer voice words, children (drawn over their parent) first. */
    private static void collect(View view, List<Object> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                collect(group.getChildAt(i), out);
            }
        }
        if (isController(view) && view.isShown()) {
            out.add(view);
        }
    }

    private static boolean isController(Object object) {
        return object instanceof MVWListener || object instanceof ITxzController;
    }
}
