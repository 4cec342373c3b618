package net.fennora.sytaren.baidumap.layer;

import net.fennora.sytaren.common.base.mirror.BaseLayer;

/**
 * A car-screen layer showing the Baidu map. While the phone screen is mirrored beside it (split
 * mirror), the map gives up its place for the mirrored screen.
 */
public abstract class BaiduMapBaseLayer extends BaseLayer {

    /** Split mirroring started while this layer shows. */
    public void onSplitMirrorStart() {
    }

    /** Split mirroring ended. */
    public void onSplitMirrorStop() {
    }
}
