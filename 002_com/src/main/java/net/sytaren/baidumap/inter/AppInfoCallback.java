package net.sytaren.baidumap.inter;

/**
 * Data the host app hands to the map module (see DataInputManager).
 */
public interface AppInfoCallback {
    /**
     * The plate entered on the plate page, with the motorbike's engine size (0 when unknown).
     */
    void onCarNumCallBack(String carNum, int motorcycleCC);
}
