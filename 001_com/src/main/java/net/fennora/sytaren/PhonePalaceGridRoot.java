package net.fennora.sytaren;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.fennora.sytaren.common.base.ProjectionType;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.im.view.ImTalkingPopup;
import net.fennora.sytaren.mirror.MirrorNativeMusicCard;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.utils.L;

/**
 * The phone home with the home grid (the phone may use the twin space): the home page of cards and
 * the grid of tiles behind it (PhoneStandardGridManager), with the phone's layers, fragments and
 * cover. The connect card opens the connect page, the map card the grid.
 */
public class PhonePalaceGridRoot extends FrameLayout implements IPhoneRoot {
    private static final String TAG = "PhonePalaceGridRoot";
    private final Host host;
    private PhoneStandardGridManager gridManager;

    public PhonePalaceGridRoot(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.phone_root, this, true);
        host = new Host(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onCreate() {
        gridManager = new PhoneStandardGridManager(findViewById(R.id.fl_home));
        gridManager.setCardClickListener(PhoneStandardRoot::openConnectPage);
        gridManager.setCardMapClickListener(gridManager::switchPageCard);
        host.attach();
        refreshConnectState();
    }

    @Override
    public void onExecuteAppPage(int page) {
        L.d(TAG, "onExecuteAppPage " + page);
        if (gridManager == null) {
            return;
        }
        switch (page) {
            case PhoneStandardRoot.PAGE_HOME:
                onHomePressed();
                break;
            case PhoneStandardRoot.PAGE_MUSIC:
                MirrorNativeMusicCard.topClick();
                break;
            default:
                if (!PhoneStandardRoot.openAppPage(getContext(), page)) {
                    gridManager.switchPageCard();
                }
                break;
        }
    }

    @Override
    public void onPXCConnectStateChange(boolean connected) {
        if (gridManager != null) {
            gridManager.onPXCConnectStateChange(connected);
        }
    }

    @Override
    public void onReceiveClientInfo(ECP_C2P_CLIENT_INFO clientInfo) {
        if (gridManager != null) {
            gridManager.onReceivePxcState(65552);
        }
    }

    @Override
    public void onProjectionTypeChanged(ProjectionType type) {
        refreshConnectState();
    }

    @Override
    public void onProjectionStatusChanged(boolean connected) {
        if (gridManager != null) {
            gridManager.onProjectionStatusChanged(connected);
        }
    }

    @Override
    public void onActivityStart() {
        refreshConnectState();
    }

    @Override
    public void onPause() {
        if (gridManager != null) {
            gridManager.onPause();
        }
    }

    @Override
    public void onResume() {
        if (gridManager != null) {
            gridManager.onResume();
        }
    }

    @Override
    public void onPlayImStart(String userId) {
        if (gridManager != null) {
            gridManager.onPlayImStart(userId);
        }
        ImTalkingPopup.show(this, userId);
    }

    @Override
    public void onPlayImPause() {
        if (gridManager != null) {
            gridManager.onPlayImPause();
        }
        ImTalkingPopup.destroy();
    }

    @Override
    public void onPlayImEnd() {
        if (gridManager != null) {
            gridManager.onPlayImEnd();
        }
        ImTalkingPopup.destroy();
    }

    @Override
    public void onDestroy(boolean isTopActivityEc) {
        if (gridManager != null) {
            gridManager.onDestroy();
            gridManager = null;
        }
        if (!isTopActivityEc) {
            host.detach();
        }
    }

    @Override
    public boolean onBackPressedByCheckDialog() {
        return PhoneStandardRoot.backOfCover(this);
    }

    @Override
    public boolean onBackPressed() {
        if (PhoneStandardRoot.backOfLayers()) {
            return true;
        }
        return gridManager != null && gridManager.onBackPressed();
    }

    @Override
    public void onHomePressed() {
        PhoneStandardRoot.popPhoneLayers();
        if (gridManager != null) {
            gridManager.switchPageMain();
        }
    }

    @Override
    public void refreshConnectState() {
        if (gridManager != null) {
            gridManager.refreshConnectState();
        }
    }
}
