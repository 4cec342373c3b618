package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The screen a stack of layers is shown on (the car screen or the phone): it gives the layers
 * their containers and hears when they come and go.
 */
public interface LayerHost {

    Context getContext();

    /**
     * The container with the given id, or the host's default container for an unknown id.
     */
    ViewGroup getContainer(int id);

    void onLayerAdd(Layer layer);

    void onLayerPop(Layer layer);

    void onLayerResult(int requestCode, int resultCode, android.os.Bundle data);

    /** The host's own content is covered by layer. */
    void onPause(Layer layer);

    /** The host's own content is on top again after layer left. */
    void onResume(Layer layer);

    void visible();

    void gone();

    void onBackPressed();
}
