package net.fennora.sytaren.bridge;

import net.fennora.sytaren.speech.engine.EngineManager;

/**
 * The speech engine side of EngineBridge (loaded by its name).
 */
public class EngineBridgeImpl implements EngineBridgeInterface {

    @Override
    public boolean supportSpeechWakeup() {
        return EngineManager.getSupportSettings().supportSpeechWakeup();
    }
}
