package net.fennora.sytaren.baidumap.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import net.sytaren.baidumap.view.SytarenMapView;

/**
 * The map screen as the host's layers and home screens place it in their layouts.
 */
public class BaiduMapView extends SytarenMapView {

    public BaiduMapView(Context context) {
        this(context, null);
    }

    public BaiduMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        createMap(TYPE_DEFAULT);
    }

    /**
     * The navigation page of the phone gave the shared map back: the map is put in again.
     */
    public void onNavigationMapFragmentCreate() {
        createMap(TYPE_DEFAULT);
        reattachMap();
    }

    public void onSplitMirrorStart(boolean start) {
        setSplitMirror(start);
    }
}
