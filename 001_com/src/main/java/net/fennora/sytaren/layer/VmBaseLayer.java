package net.fennora.sytaren.layer;

import net.fennora.sytaren.common.base.mirror.BaseLayer;

/**
 * A car page of the twin space; while one is on top, storage warnings of the twin space are shown
 * at once.
 */
public abstract class VmBaseLayer extends BaseLayer {
}
