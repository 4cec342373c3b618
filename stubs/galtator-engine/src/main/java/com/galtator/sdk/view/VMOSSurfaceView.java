package com.galtator.sdk.view;

import android.content.Context;
import android.util.Size;
import android.view.SurfaceView;

/**
 * Stand-in for the VM engine host's display view (VMOSSurfaceView), whose surface the engine
 * renders the guest screen into. Without the engine nothing is rendered: it is a plain
 * SurfaceView that keeps what it was prepared with.
 */
public class VMOSSurfaceView extends SurfaceView {
    private boolean adjustViewBounds;
    private int vmId;
    private Size displaySize;

    public VMOSSurfaceView(Context context) {
        super(context);
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
    }

    public void prepare(int vmId, int displayIndex, Size size) {
        this.vmId = vmId;
        this.displaySize = size;
    }
}
