package net.fennora.sytaren.test;

import android.app.Instrumentation;
import android.os.Bundle;

import net.fennora.sytaren.utils.L;

/**
 * The instrumentation of coverage runs: when the app runs under it, the main screen reports its
 * end so the run can finish. In a normal run there is none (getInstance() is null).
 */
public class JacocoInstrumentation extends Instrumentation {

    private static JacocoInstrumentation instance;

    public static synchronized JacocoInstrumentation getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        synchronized (JacocoInstrumentation.class) {
            instance = this;
        }
        start();
    }

    /** The main screen finished: the run ends. */
    public void onActivityFinished() {
        L.d("JacocoInstrumentation", "onActivityFinished");
        finish(0, new Bundle());
    }
}
