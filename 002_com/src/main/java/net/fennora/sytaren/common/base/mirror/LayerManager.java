package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * The layer stacks of the program: one on the car screen, one on the phone. get() is the car's
 * while the car screen is up, else the phone's; with neither, a stack without a screen that
 * shows nothing.
 */
public class LayerManager extends LayerManagerImpl {

    private static final LayerManager NONE = new LayerManager(new NoHost());
    private static LayerManager carImpl;
    private static LayerManager phoneImpl;

    private final LayerHost host;

    private LayerManager(LayerHost host) {
        super(host);
        this.host = host;
    }

    public static synchronized LayerManager get() {
        if (carImpl != null) {
            return carImpl;
        }
        return phoneImpl != null ? phoneImpl : NONE;
    }

    /**
     * Puts the car screen's stack on host, or takes it down (null).
     */
    public static synchronized void setCarHost(LayerHost host) {
        if (carImpl != null) {
            carImpl.release();
        }
        carImpl = host == null ? null : new LayerManager(host);
    }

    /**
     * Puts the phone's stack on host, or takes it down (null).
     */
    public static synchronized void setPhoneHost(LayerHost host) {
        if (phoneImpl != null) {
            phoneImpl.release();
        }
        phoneImpl = host == null ? null : new LayerManager(host);
    }

    static synchronized LayerManagerImpl managerOf(LayerHost host) {
        if (carImpl != null && carImpl.host == host) {
            return carImpl;
        }
        if (phoneImpl != null && phoneImpl.host == host) {
            return phoneImpl;
        }
        return null;
    }

    public LayerManagerImpl getCarImpl() {
        synchronized (LayerManager.class) {
            return carImpl;
        }
    }

    public LayerManagerImpl getPhoneImpl() {
        synchronized (LayerManager.class) {
            return phoneImpl;
        }
    }

    /** A host with no screen: layers added to it are not shown. */
    private static class NoHost implements LayerHost {
        @Override
        public Context getContext() {
            return net.fennora.sytaren.common.base.MainApplication.getInstance();
        }

        private ViewGroup container;

        @Override
        public ViewGroup getContainer(int id) {
            if (container == null) {
                container = new android.widget.FrameLayout(getContext());
            }
            return container;
        }

        @Override
        public void onLayerAdd(Layer layer) {
        }

        @Override
        public void onLayerPop(Layer layer) {
        }

        @Override
        public void onLayerResult(int requestCode, int resultCode, Bundle data) {
        }

        @Override
        public void onPause(Layer layer) {
        }

        @Override
        public void onResume(Layer layer) {
        }

        @Override
        public void visible() {
        }

        @Override
        public void gone() {
        }

        @Override
        public void onBackPressed() {
        }
    }
}
