package net.sytaren.baidumap.inter;

import android.view.ViewGroup;

import net.sytaren.baidumap.view.mirror.MirrorNaviGuideView;

/**
 * Puts the mirrored mini map and the guide panel into a layout.
 */
public interface IMirrorViewController {
    ViewGroup showMirrorMap(ViewGroup mirrorMapLayout);

    void removeMirrorMap(ViewGroup mirrorMapLayout);

    MirrorNaviGuideView showNaviGuide(ViewGroup container, int type);

    void removeNaviGuide(ViewGroup container);

    void fullView(boolean fullView);

    void offset(long offsetX, long offsetY);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
