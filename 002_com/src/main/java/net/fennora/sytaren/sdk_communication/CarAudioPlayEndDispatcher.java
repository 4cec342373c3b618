package net.fennora.sytaren.sdk_communication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the car's "audio played out" reports (ECP_C2P_AUDIO_PLAY_END) to its listeners.
 */
public class CarAudioPlayEndDispatcher {

    public interface OnCarAudioPlayEndListener {
        void onCarAudioPlayEnd(ECP_AUDIO_TYPE type);
    }

    private static final CarAudioPlayEndDispatcher INSTANCE = new CarAudioPlayEndDispatcher();
    private final List<OnCarAudioPlayEndListener> listeners = new CopyOnWriteArrayList<>();

    public static CarAudioPlayEndDispatcher get() {
        return INSTANCE;
    }

    public void addListener(OnCarAudioPlayEndListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnCarAudioPlayEndListener listener) {
        listeners.remove(listener);
    }

    void dispatch(ECP_AUDIO_TYPE type) {
        for (OnCarAudioPlayEndListener listener : listeners) {
            listener.onCarAudioPlayEnd(type);
        }
    }
}
