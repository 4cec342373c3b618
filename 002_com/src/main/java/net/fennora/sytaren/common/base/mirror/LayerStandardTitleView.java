package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.util.AttributeSet;

import net.fennora.sytaren.common.utils.DebugUtils;
import net.fennora.sytaren.common.view.PhoneLayerStandardTitleView;

/**
 * The title bar of the car's pages; on some pages a long press on it opens the debug page.
 */
public class LayerStandardTitleView extends PhoneLayerStandardTitleView {

    public LayerStandardTitleView(Context context) {
        this(context, null);
    }

    public LayerStandardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleOpenDebugLayer(boolean open) {
        if (open) {
            DebugUtils.openDebugLayer(titleText);
        } else {
            titleText.setOnLongClickListener(null);
        }
    }

    public void setTitleBackClickListener(OnTitleBackClickListener listener) {
        setOnTitleBackClickListener(listener);
    }
}
