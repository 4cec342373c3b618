package net.fennora.sytaren.bridge;

import android.view.View;

/**
 * What the common bridge offers: shared view helpers of the product.
 */
public interface CommonBridgeInterface {
    /** A click listener that ignores repeated taps. */
    View.OnClickListener wrapSingleClickListener(View.OnClickListener listener);
}
