package net.fennora.sytaren.common.base.mirror;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

/**
 * A page of the car-screen phone (dialer, call log, contacts).
 */
public abstract class PhoneBaseLayer extends BaseLayer {

    /** The size of the container the page shows in; empty before it is laid out there. */
    public Rect getContainerSize() {
        View view = getView();
        ViewParent parent = view == null ? null : view.getParent();
        if (parent instanceof View) {
            View container = (View) parent;
            return new Rect(0, 0, container.getWidth(), container.getHeight());
        }
        return new Rect();
    }
}
