package net.fennora.sytaren.bridge;

import android.view.View;

import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.utils.L;

/**
 * Facade of the product's shared view helpers: loads CommonBridgeImpl by reflection; without it
 * a click listener is wrapped in the module's own OnSingleClickListener.
 */
public class CommonBridge implements CommonBridgeInterface {
    private static final String TAG = "CommonBridge";
    private static volatile CommonBridgeInterface sInstance;
    private CommonBridgeInterface mImpl;

    private CommonBridge() {
        String clazzName = String.format("%sImpl", getClass().getName());
        try {
            mImpl = (CommonBridgeInterface) Class.forName(clazzName).newInstance();
        } catch (Exception e) {
            L.e(TAG, String.format("not support %s", clazzName));
        }
    }

    public static CommonBridgeInterface getImpl() {
        if (sInstance == null) {
            synchronized (CommonBridge.class) {
                if (sInstance == null) {
                    sInstance = new CommonBridge();
                }
            }
        }
        return sInstance;
    }

    @Override
    public View.OnClickListener wrapSingleClickListener(View.OnClickListener listener) {
        if (mImpl != null) {
            return mImpl.wrapSingleClickListener(listener);
        }
        return new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onClick(v);
            }
        };
    }
}
