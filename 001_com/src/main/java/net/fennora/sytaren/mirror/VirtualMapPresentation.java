package net.fennora.sytaren.mirror;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import net.fennora.sytaren.common.base.inter.OnImPlayingListener;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.im.view.MirrorTalkiePopup;
import net.fennora.sytaren.view.VirtualMapBaiduView;

/**
 * The car screen of the virtual-map projection: the car's home with the map and the phone's
 * notices (VirtualMapBaiduView) under the car's layers; who talks in the talkie shows on it.
 */
public class VirtualMapPresentation extends MirrorBasePresentation implements OnImPlayingListener {
    private VirtualMapBaiduView homeView;
    private Bundle savedState;

    public VirtualMapPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected View onCreateContentView() {
        homeView = new VirtualMapBaiduView(getContext());
        return homeView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
        homeView.onCreate(savedState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        homeView.onStart();
        homeView.onResume();
    }

    @Override
    protected void onStop() {
        homeView.onPause();
        homeView.onStop();
        MirrorTalkiePopup.destroy();
        super.onStop();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (homeView != null) {
            homeView.onDestroy();
        }
    }

    /** The phone's navigation page gave the shared map back: the car's home takes it again. */
    public void onNavigationMapFragmentCreate() {
        homeView.onNavigationMapFragmentCreate();
    }

    @Override
    public void onPlayImStart(String userId) {
        MirrorTalkiePopup.show(this, userId);
    }

    @Override
    public void onPlayImPause() {
        MirrorTalkiePopup.destroy();
    }

    @Override
    public void onPlayImEnd() {
        MirrorTalkiePopup.destroy();
    }
}
