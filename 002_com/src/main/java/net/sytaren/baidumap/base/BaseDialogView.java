/*
 * Base for floating dialog views in which, unless mirrored, the whole view is painted as a shade;
 * a tap on the view outside its content calls clickShade(), while taps on rootView are only logged
 * and tracked.
 */
package net.sytaren.baidumap.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.utils.L;

public abstract class BaseDialogView extends BaseFloatChildView {
    private static final String TAG = "BaseDialogView";
    
    public BaseDialogView(Context context) {
        this(context, null);
    }
    
    public BaseDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public BaseDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isMirror()) {
            hasShadeOnPhone = true;
            setBackgroundColor(ContextCompat.getColor(context, R.color.map_shade));
        }
        
        // Giving rootView a click listener makes it clickable, so taps on the dialog content stop
        // there and never reach the shade listener below; any listener a subclass has already set
        // is kept.
        if (!rootView.hasOnClickListeners()) {
            rootView.setOnClickListener(v -> {
                L.d(TAG, "click root!");
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
        setClickable(true);
        setOnClickListener(v -> {
            clickShade();
            L.d(TAG, "clickShade!");
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }
    
    /**
     * Called on the main thread for each tap that lands on the shade area rather than on rootView.
     */
    public abstract void clickShade();
}
