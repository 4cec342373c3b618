package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.fennora.sytaren.common.base.mirror.anim.Anim;

/**
 * A page of a layer stack (see LayerManagerImpl): a view put into one of its host's containers,
 * with a lifecycle, arguments and a result for the layer or host below.
 */
public abstract class Layer {

    public static final int RESULT_OK = -1;
    public static final int RESULT_CANCELED = 0;

    LayerHost mHost;
    ViewGroup mContainer;
    Bundle mArguments;
    int mRequestCode = Integer.MAX_VALUE;
    int mResultCode = RESULT_CANCELED;
    Bundle mResultData;
    View mView;

    public abstract String TAG();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /**
     * The id of the host container the layer goes into; 0 is the host's default one.
     */
    public int containerId() {
        return 0;
    }

    /** Called with the new view before it is attached. */
    public void onViewCreate(View view) {
    }

    /** Called once the view is attached to the window. */
    public void onPostCreate() {
    }

    public Anim getEnterAnim() {
        return null;
    }

    public Anim getExitAnim() {
        return null;
    }

    /**
     * True when the layers below are hidden while this one shows.
     */
    public boolean goneTop() {
        return false;
    }

    public void gone() {
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }

    public void visible() {
        if (mView != null) {
            mView.setVisibility(View.VISIBLE);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** The phone activity came back to the front while this layer is on top. */
    public void onActivityResume() {
    }

    public void onDestroy() {
    }

    /**
     * The result of a layer this one started with startForResult.
     */
    public void onLayerResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * True when the layer consumed the back key; false lets it be popped.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The manager of the layers nested in this one; only fragment layers have one.
     */
    public LayerManagerImpl getFragmentLayerManager() {
        return null;
    }

    public Context getContext() {
        if (mView != null) {
            return mView.getContext();
        }
        return mHost != null ? mHost.getContext() : null;
    }

    public View getView() {
        return mView;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public void setResult(int resultCode, Bundle data) {
        mResultCode = resultCode;
        mResultData = data;
    }

    /**
     * Takes this layer off its stack: popped when it is on top, else removed from below.
     */
    public void finish() {
        LayerManagerImpl manager = LayerManager.managerOf(mHost);
        if (manager == null && mHost instanceof FragmentLayer.NestedHost) {
            manager = ((FragmentLayer.NestedHost) mHost).getFragmentLayerManager();
        }
        if (manager == null) {
            return;
        }
        if (manager.getTop() == this) {
            manager.pop();
        } else {
            manager.removeBackground(this);
        }
    }

    @Override
    public String toString() {
        return TAG();
    }
}
