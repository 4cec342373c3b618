package net.sytaren.baidumap.inter;

import net.sytaren.baidumap.base.BaseFloatChildView;

/**
 * Told when the top floating panel over the map changes; null when no panel is left.
 */
public interface BaiduViewChangeListener {
    void onTopViewChanged(BaseFloatChildView topView);
}
