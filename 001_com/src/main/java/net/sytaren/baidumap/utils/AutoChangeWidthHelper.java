/*
 * Sizes a set of child views to a width that grows with the shared parentWidth, but only in
 * landscape mode. initDisplay stores the views and orientation and applies the width at once.
 * setWiderMode re-applies it when its flag changes, and updateDisplay computes the width for one
 * view.
 */
package net.sytaren.baidumap.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.L;

public class AutoChangeWidthHelper {
    private static final String TAG = "AutoChangeWidthHelper";
    float dp600;
    float dp1000;
    float dp256;
    float dp280;

    private boolean isWiderMode = false;
    private View[] childViews;
    private boolean isLand;
    /**
     * Static, so one value is shared by every instance; while it is 0 or less, updateDisplay
     * changes nothing.
     */
    public static int parentWidth;


    public AutoChangeWidthHelper(Context context){
        dp600 = DimenUtil.dp2Pixel(context,600);
        dp1000 = DimenUtil.dp2Pixel(context,1000);
        dp256 = DimenUtil.dp2Pixel(context,256);
        dp280 = DimenUtil.dp2Pixel(context,280);
    }

    public void initDisplay(boolean isLand,View... childViews){
        this.childViews=childViews;
        this.isLand=isLand;
        updateDisplays();
    }

    /**
     * The flag only decides whether widths are recomputed; the width formula itself does not read
     * it.
     */
    public void setWiderMode(boolean widen){
        L.d(TAG,"setWiderMode = "+widen);
        if(isWiderMode!=widen) {
            isWiderMode = widen;
            updateDisplays();
        }
    }

    private void updateDisplays(){
        if(childViews!=null){
            for (View view:childViews){
                if(view!=null){
                    updateDisplay(view);
                }
            }
        }
    }



    public void updateDisplay(View childView){
        if(parentWidth>0&&isLand){
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();

            float clPlanWidth = 0;
            // Widths are clamped to 256dp at or below a 600dp parent and to 280dp at or above
            // 1000dp, with linear interpolation between them. For example, an 800dp parent gives
            // (200/400)*24 + 256 = 268dp, all in the pixel values computed by the constructor.
            if(parentWidth<=dp600){
                clPlanWidth = dp256;
            } else if(parentWidth>=dp1000){
                clPlanWidth = dp280;
            } else {
                // 在 dp600~dp1000 之间线性插值
                clPlanWidth = (parentWidth-dp600)/(dp1000-dp600)*(dp280-dp256) + dp256;
            }
            if(layoutParams.width != clPlanWidth){
                // The cast truncates any fractional pixel.
                layoutParams.width = (int) clPlanWidth;
                L.d(TAG,"clPlanWidth = " + clPlanWidth);
                childView.setLayoutParams(layoutParams);
            }
        }
    }

}
