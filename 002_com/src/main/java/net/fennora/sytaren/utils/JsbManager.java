package net.fennora.sytaren.utils;

/**
 * The voice scene whose hint text a car that shows voice text displays; null clears it (e.g.
 * when the car goes away).
 */
public class JsbManager {
    private static final JsbManager sInstance = new JsbManager();
    private String scene;

    public static JsbManager getInstance() {
        return sInstance;
    }

    public synchronized void checkSceneStatus(String scene) {
        this.scene = scene;
    }
}
