package net.fennora.sytaren.common.inter;

/**
 * Told when a setting the car sent changed (by its key).
 */
public interface ISettingChangeListener {
    void onSettingChangeListener(String key, int value);
}
