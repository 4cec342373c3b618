package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.utils.DebugUtils;

/**
 * Title bar of a mirror layer: a back button that closes the top layer and the layer's name.
 */
public class LayerStandardTitleView extends LinearLayout {

    private final TextView titleName;

    public LayerStandardTitleView(Context context) {
        this(context, null);
    }

    public LayerStandardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layer_title_standard, this, true);
        titleName = findViewById(R.id.tv_title_name);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> LayerManager.get().pop());
    }

    public void setTitle(int resId) {
        titleName.setText(resId);
    }

    /**
     * With true, four quick clicks on the title open the debug page.
     */
    public void setTitleOpenDebugLayer(boolean open) {
        if (open) {
            DebugUtils.openDebugLayer(titleName);
        } else {
            titleName.setOnClickListener(null);
        }
    }
}
