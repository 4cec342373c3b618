/*
 * Provides one shared engine client whose one-argument setMode fills in a fixed second argument.
 */
package com.galtator.exsocket.sample.engine;

import com.galtator.exsocket.engine.EngineClient;

public class SampleEngineController extends EngineClient {
    private static SampleEngineController instance = null;

    public static SampleEngineController getInstance() {
        if (instance == null) {
            instance = new SampleEngineController();
        }
        return instance;
    }

    public void setMode(int mode) {
        // Every one-argument call sends 2 as the second value.
        int personateControl = 2;
        setMode(mode, personateControl);
    }

}
