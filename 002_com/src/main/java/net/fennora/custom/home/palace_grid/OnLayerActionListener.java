package net.fennora.custom.home.palace_grid;

import android.os.Bundle;

/**
 * Carries out a tile's request to show a layer: on top, instead of the current one, or alone.
 */
public interface OnLayerActionListener {
    void onAddLayer(Class<?> layerClass, Bundle arg);

    void onReplaceLayer(Class<?> layerClass, Bundle arg);

    void onReplaceAllLayer(Class<?> layerClass, Bundle arg);
}
