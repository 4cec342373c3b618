/*
 * Shows a bottom bar for the navigation screen. It inflates its own layout into itself and sends
 * clicks on four regions to one ClickCallBack. It shows a time/distance text and an arrival text,
 * and switches between day and night resources. The middle button and the continue button share
 * one slot: showContinueStatus and showNaviStatus decide which of them is visible.
 */
package net.sytaren.baidumap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.utils.L;

public class BottomBarTransView extends ConstraintLayout implements View.OnClickListener {
    private static final String TAG = "BottomBarTransView";
    /**
     * Stays null until setCallBack is called; onClick checks it before each dispatch, so clicks
     * made earlier are only tracked.
     */
    private ClickCallBack callBack;
    private TextView tv_time_dist;
    private TextView tv_arrive_ime;
    private TextView tv_left;
    private TextView tv_right;
    private View clBottomBar;
    private View vMiddle;
    private TextView vMiddleContinue;
    public BottomBarTransView(Context context) {
        this(context, null);
    }

    public BottomBarTransView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarTransView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout to this ConstraintLayout, so the
        // lookups below find children of this view.
        View rootView = inflate(getContext(), R.layout.view_bottom_bar_trans, this);
        clBottomBar = rootView.findViewById(R.id.cl_bottom_bar);

        // All four click targets share this view as their listener, and onClick tells them apart
        // by view id.
        rootView.findViewById(R.id.v_left).setOnClickListener(this);
        vMiddle = rootView.findViewById(R.id.v_middle);
        vMiddle.setOnClickListener(this);
        rootView.findViewById(R.id.v_right).setOnClickListener(this);
        vMiddleContinue = rootView.findViewById(R.id.v_middle_continue);
        vMiddleContinue.setOnClickListener(this);

        tv_time_dist = rootView.findViewById(R.id.tv_time_dist);
        tv_arrive_ime = rootView.findViewById(R.id.tv_arrive_ime);

        tv_left = rootView.findViewById(R.id.tv_left);
        tv_right = rootView.findViewById(R.id.tv_right);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.v_left){
            if (callBack != null){
                callBack.onLeftClick();
            }
        } else if (view.getId() == R.id.v_middle){
            if (callBack != null){
                callBack.onMiddleClick();
            }
        } else if (view.getId() == R.id.v_right){
            if (callBack != null){
                callBack.onRightClick();
            }
        } else if (view.getId() == R.id.v_middle_continue){
            if (callBack != null){
                callBack.onContinueClick();
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A null argument leaves that field's current text unchanged, so a caller can update just one
     * of the two texts.
     */
    public void setNaviDestInfo(String timeDist, String endTime) {
        if (timeDist != null) {
            tv_time_dist.setText(timeDist);
        }
        if (endTime != null) {
            tv_arrive_ime.setText(endTime);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden button's space, so the bar's layout does not
     * shift when the two states swap.
     */
    public void showContinueStatus(){
        vMiddleContinue.setVisibility(VISIBLE);
        vMiddle.setVisibility(INVISIBLE);
    }

    public void showNaviStatus(){
        vMiddleContinue.setVisibility(INVISIBLE);
        vMiddle.setVisibility(VISIBLE);
    }
    /**
     * Despite the method name, true selects the night resources and false the day ones. Each text
     * view's colour and each top compound drawable is set again on every call. Passing null for
     * the other sides clears any left, right or bottom drawable.
     */
    public void setDayMode(boolean isNight) {
        L.d(TAG, "setDayMode isNight = "+isNight);
        clBottomBar.setBackground(ContextCompat.getDrawable(getContext(), isNight ? R.drawable.trans_bottom_bg_night : R.drawable.trans_bottom_bg));
        tv_time_dist.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.trans_text_night : R.color.trans_text));
        tv_arrive_ime.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.trans_text_night : R.color.trans_text));
        tv_left.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.trans_text_night : R.color.trans_text));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), isNight ? R.drawable.ic_left_more_night : R.drawable.ic_left_more), null, null);
        tv_right.setTextColor(ContextCompat.getColor(getContext(), isNight ? R.color.trans_text_night : R.color.trans_text));
        tv_right.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), isNight ? R.drawable.ic_right_exit_night : R.drawable.ic_right_exit), null, null);
    }

    public void setCallBack(ClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The implementation is supplied through setCallBack. Each method matches one click region:
     * v_left, v_middle, v_right or v_middle_continue.
     */
    public interface ClickCallBack{
        void onLeftClick();
        void onMiddleClick();
        void onRightClick();

        void onContinueClick();
    }
}
