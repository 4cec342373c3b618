package net.fennora.sytaren;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.common.base.mirror.Layer;
import net.fennora.sytaren.common.base.mirror.LayerHost;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.LayerManagerImpl;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;

/**
 * The content of the phone's main screen (EcActivity): its home, the phone's layers, fragments and
 * cover, and the events of the screen and the car link that the home follows.
 */
public interface IPhoneRoot {

    /** The screen's content view (layout phone_root). */
    View getView();

    /** The view is the screen's content now. */
    void onCreate();

    /** Opens a page the car or a shortcut asked for. */
    void onExecuteAppPage(int page);

    void onPXCConnectStateChange(boolean connected);

    void onReceiveClientInfo(ECP_C2P_CLIENT_INFO clientInfo);

    void onProjectionTypeChanged(ProjectionType type);

    void onProjectionStatusChanged(boolean connected);

    void onActivityStart();

    void onPause();

    void onResume();

    void onPlayImStart(String userId);

    void onPlayImPause();

    void onPlayImEnd();

    /** The screen goes; isTopActivityEc: another main screen is on top and keeps the shared parts. */
    void onDestroy(boolean isTopActivityEc);

    /** True when back closed a dialog of the home. */
    boolean onBackPressedByCheckDialog();

    /** True when the home used the back key (false: the screen may close). */
    boolean onBackPressed();

    void onHomePressed();

    void refreshConnectState();

    /**
     * The phone's layer stack on a root: layers go into its layer container (or the container of
     * their own id), and the home hides under a layer that hides what is below it.
     */
    class Host implements LayerHost {
        private final View root;

        public Host(View root) {
            this.root = root;
        }

        /** Puts the phone's layers on this root. */
        public void attach() {
            LayerManager.setPhoneHost(this);
        }

        /** Takes the phone's layers down. */
        public void detach() {
            LayerManager.setPhoneHost(null);
        }

        @Override
        public Context getContext() {
            return root.getContext();
        }

        @Override
        public ViewGroup getContainer(int id) {
            View container = id > 0 ? root.findViewById(id) : null;
            return container instanceof ViewGroup ? (ViewGroup) container : root.findViewById(R.id.mirror_full_container);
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
            root.findViewById(R.id.fl_home).setVisibility(View.VISIBLE);
        }

        @Override
        public void gone() {
            root.findViewById(R.id.fl_home).setVisibility(View.GONE);
        }

        @Override
        public void onBackPressed() {
            LayerManagerImpl phone = LayerManager.get().getPhoneImpl();
            if (phone != null) {
                phone.onBackPressed();
            }
        }
    }
}
