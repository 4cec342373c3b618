package net.fennora.sytaren.mapengine;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.SpUtil;

/**
 * Which of the two map engines is used: the first (TYPE_GD) or the second (TYPE_BD). It keeps the
 * driver's preferred one, the one on screen and the one navigating, and speaks the navigation's
 * prompts.
 */
public class MapEngineController {

    public static final int TYPE_GD = 10;
    public static final int TYPE_BD = 11;

    private static final String TAG = "MapEngineController";
    private static final String KEY_PRE_MAP_TYPE = "pre_map_type";
    private static final String KEY_TTS_MUTE = "navi_tts_mute";
    private static final MapEngineController INSTANCE = new MapEngineController();

    private final Actions actions = new Actions();
    private final Settings settings = new Settings();
    private int currentMapType;
    private int navigatingType;
    private WeakReference<View> mapView = new WeakReference<>(null);
    private TextToSpeech tts;
    private boolean ttsReady;
    private List<Runnable> pendingSpeech;
    private volatile boolean speaking;

    /** Told which engine is in use after a change. */
    public interface OnMapTypeChangedListener {
        void onMapTypeChanged(int type);
    }

    /** What the engines are doing. */
    public class Actions {
        public boolean isOnNavigation() {
            synchronized (MapEngineController.this) {
                if (navigatingType == TYPE_BD) {
                    return BMapBridge.get().isNavigation();
                }
                return NaviDataManager.isOnNavigation();
            }
        }
    }

    /** The navigation settings the driver chose. */
    public class Settings {
        public boolean isTTSMute() {
            return SpUtil.getBoolean(MainApplication.getInstance(), KEY_TTS_MUTE, false);
        }
    }

    private MapEngineController() {
    }

    public static MapEngineController get() {
        return INSTANCE;
    }

    public Actions getActions() {
        return actions;
    }

    public Settings getSettings() {
        return settings;
    }

    private int preMapType() {
        return SpUtil.getInt(MainApplication.getInstance(), KEY_PRE_MAP_TYPE, TYPE_GD);
    }

    public boolean isPreMapTypeGd() {
        return preMapType() == TYPE_GD;
    }

    public boolean isPreMapTypeBd() {
        return preMapType() == TYPE_BD;
    }

    /** The map of the given engine is on screen now. */
    public synchronized void admitCurrentMap(int type) {
        currentMapType = type;
    }

    public synchronized int getCurrentMapType() {
        return currentMapType;
    }

    /**
     * The driver chose an engine: it becomes the preferred one and the one in use, and listener
     * hears it.
     */
    public void changeCurrentMapType(int type, OnMapTypeChangedListener listener) {
        synchronized (this) {
            currentMapType = type;
        }
        SpUtil.put(MainApplication.getInstance(), KEY_PRE_MAP_TYPE, type);
        if (listener != null) {
            listener.onMapTypeChanged(type);
        }
    }

    /**
     * A navigation started on the given engine; a navigation on the second engine stops then.
     */
    public void switchNaviEngine(int type) {
        int previous;
        synchronized (this) {
            previous = navigatingType;
            navigatingType = type;
        }
        L.d(TAG, "switchNaviEngine " + previous + " -> " + type);
        if (type == TYPE_GD && previous == TYPE_BD && BMapBridge.get().isNavigation()) {
            BMapBridge.get().stopNavigation(BMapBridge.StopType.CLICK);
        }
    }

    /** The second engine's map view while it shows on the car, else null. */
    public synchronized void setMapView(View view) {
        mapView = new WeakReference<>(view);
    }

    public synchronized View getMapView() {
        return mapView.get();
    }

    /** 1 while a navigation prompt is spoken, else 0. */
    public int getTtsStatus() {
        return speaking ? 1 : 0;
    }

    /**
     * Speaks a navigation prompt (unless prompts are muted); queueMode 1 adds it after the one
     * being spoken, anything else replaces it.
     */
    public synchronized void playTts(String text, int queueMode) {
        if (settings.isTTSMute() || text == null || text.isEmpty()) {
            return;
        }
        int mode = queueMode == 1 ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH;
        if (tts == null) {
            pendingSpeech = new ArrayList<>();
            pendingSpeech.add(() -> tts.speak(text, mode, null, "navi"));
            tts = new TextToSpeech(MainApplication.getInstance(), status -> {
                synchronized (MapEngineController.this) {
                    ttsReady = status == TextToSpeech.SUCCESS;
                    if (ttsReady) {
                        tts.setLanguage(Locale.CHINA);
                        for (Runnable speech : pendingSpeech) {
                            speech.run();
                        }
                    }
                    pendingSpeech = null;
                }
            });
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    speaking = true;
                }

                @Override
                public void onDone(String utteranceId) {
                    speaking = false;
                }

                @Override
                public void onError(String utteranceId) {
                    speaking = false;
                }
            });
        } else if (ttsReady) {
            tts.speak(text, mode, null, "navi");
        } else if (pendingSpeech != null) {
            pendingSpeech.add(() -> tts.speak(text, mode, null, "navi"));
        }
    }
}
