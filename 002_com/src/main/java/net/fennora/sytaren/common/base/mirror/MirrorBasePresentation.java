package net.fennora.sytaren.common.base.mirror;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The car screen: a presentation on the car's display with the screen's own content at the
 * bottom, the car layer stack above it, then its dialogs and toasts. While it shows,
 * LayerManager.get() and the DialogFactory use it.
 */
public abstract class MirrorBasePresentation extends Presentation implements LayerHost {

    /** A key press or action that arrived while the car screen was in the background. */
    public static String LAUNCH_ACTION = "";
    /** The layer page the car screen opens with; -1 for its home. */
    protected static int launchLayerPage = -1;
    /** The voice selection page to show when the car screen comes up; 0 for none. */
    protected static int voiceSelectPage;

    private static MirrorBasePresentation current;

    private View contentView;
    private FrameLayout layerContainer;
    private DialogContainer dialogContainer;
    private ToastContainer toastContainer;

    public MirrorBasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /** The car screen shown now, or null. */
    public static synchronized MirrorBasePresentation getCurrent() {
        return current;
    }

    public static void resetLaunchLayerPage() {
        launchLayerPage = -1;
    }

    public static void setVoiceSelectPage(int page) {
        voiceSelectPage = page;
    }

    /** The car screen's own content (its home). */
    protected abstract View onCreateContentView();

    /**
     * Opens the page a voice command or the car asked for; false when this screen has none.
     */
    public boolean toSlaverPage(int type) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        ViewGroup.LayoutParams match = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = onCreateContentView();
        if (contentView != null) {
            root.addView(contentView, match);
        }
        layerContainer = new FrameLayout(getContext());
        layerContainer.setId(net.fennora.sytaren.common.R.id.mirror_full_container);
        root.addView(layerContainer, match);
        dialogContainer = new DialogContainer(getContext());
        root.addView(dialogContainer, match);
        toastContainer = new ToastContainer(getContext());
        root.addView(toastContainer, match);
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LayerManager.setCarHost(this);
        DialogFactory.setCarContainers(dialogContainer, toastContainer);
        synchronized (MirrorBasePresentation.class) {
            current = this;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        boolean wasCurrent;
        synchronized (MirrorBasePresentation.class) {
            wasCurrent = current == this;
            if (wasCurrent) {
                current = null;
            }
        }
        if (wasCurrent) {
            DialogFactory.setCarContainers(null, null);
            LayerManager.setCarHost(null);
        }
    }

    @Override
    public ViewGroup getContainer(int id) {
        View container = id != 0 ? findViewById(id) : null;
        return container instanceof ViewGroup ? (ViewGroup) container : layerContainer;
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
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gone() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * The car's back key: the top layer goes back; the car screen's home stays.
     */
    @Override
    public void onBackPressed() {
        LayerManager.get().onBackPressed();
    }
}
