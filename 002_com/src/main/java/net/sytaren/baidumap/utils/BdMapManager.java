package net.sytaren.baidumap.utils;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

import net.sytaren.baidumap.event.ListenerImp;
import net.fennora.sytaren.bridge.BMapBridge;

/**
 * The navigation engine's map: whether the engine is up, and who is told when the map's camera
 * moves.
 */
public class BdMapManager {
    private static final BdMapManager INSTANCE = new BdMapManager();

    private final ListenerImp<BMapBridge.OnMapStatusCallback> listeners = new ListenerImp<>();

    public static BdMapManager get() {
        return INSTANCE;
    }

    private BdMapManager() {
    }

    /**
     * True once the navigation engine has started; routes can be planned only then.
     */
    public boolean isNaviInit() {
        return BaiduNaviManagerFactory.getBaiduNaviManager().isInited();
    }

    public void addListener(BMapBridge.OnMapStatusCallback listener) {
        listeners.addListener(listener);
    }

    public void removeListener(BMapBridge.OnMapStatusCallback listener) {
        listeners.removeListener(listener);
    }

    public void notifyMapStatusChange() {
        listeners.notifyAll(BMapBridge.OnMapStatusCallback::onMapStatusChange);
    }

    /**
     * Stops the engine's map and drops the listeners.
     */
    public void release() {
        BaiduNaviManagerFactory.getMapManager().onPause();
        BaiduNaviManagerFactory.getMapManager().clearRouteLayer();
        listeners.clear();
    }
}
