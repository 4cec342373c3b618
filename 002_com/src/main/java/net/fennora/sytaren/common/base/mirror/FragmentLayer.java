package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layer that holds a stack of its own layers (its "fragments") inside its view; the back key
 * goes to the nested stack first.
 */
public abstract class FragmentLayer extends BaseLayer {

    private LayerManagerImpl fragmentLayerManager;

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        fragmentLayerManager = new LayerManagerImpl(new NestedHost());
    }

    @Override
    public LayerManagerImpl getFragmentLayerManager() {
        return fragmentLayerManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragmentLayerManager != null) {
            fragmentLayerManager.release();
        }
    }

    /** The nested layers go into this layer's view (or its child with the given id). */
    class NestedHost implements LayerHost {
        LayerManagerImpl getFragmentLayerManager() {
            return fragmentLayerManager;
        }

        @Override
        public Context getContext() {
            return FragmentLayer.this.getContext();
        }

        @Override
        public ViewGroup getContainer(int id) {
            View view = getView();
            View container = id != 0 && view != null ? view.findViewById(id) : null;
            return container instanceof ViewGroup ? (ViewGroup) container : (ViewGroup) view;
        }

        @Override
        public void onLayerAdd(Layer layer) {
        }

        @Override
        public void onLayerPop(Layer layer) {
        }

        @Override
        public void onLayerResult(int requestCode, int resultCode, Bundle data) {
            FragmentLayer.this.onLayerResult(requestCode, resultCode, data);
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
            finish();
        }
    }
}
