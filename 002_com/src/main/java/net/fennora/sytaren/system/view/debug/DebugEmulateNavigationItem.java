/*
 * Controls an emulated navigation run from the debug panel. One checkbox turns the emulator on or
 * off and shows or hides the speed controls, a second toggles the navigation's inner GPS, and two
 * buttons step the speed. Each change is forwarded to OnActionListener. The speed label is redrawn
 * from Constant.EMULATOR_NAVIGATION_SPEED after each step, and from the value passed to
 * setEmulateNavigation when the host loads state.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.common.Constant;
import net.fennora.sytaren.system.R;
import net.fennora.sytaren.utils.L;

public class DebugEmulateNavigationItem extends ConstraintLayout {
    private static final String TAG = "DebugEmulateNavigationItem";
    private final MaterialTextView tvSpeedAdjust;
    private final MaterialButton btnSpeedAdjustAdd;
    private final MaterialButton btnSpeedAdjustReduce;
    private final MaterialCheckBox vCheckedNaviInnerGps;
    private final MaterialCheckBox vCheckBox;


    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Checked at each event, so changes made before setListener only update visibility and
     * tracking.
     */
    private OnActionListener listener;

    public DebugEmulateNavigationItem(@NonNull Context context) {
        this(context, null);
    }

    public DebugEmulateNavigationItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugEmulateNavigationItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_emulate_navigation_item, this);
        tvSpeedAdjust = findViewById(R.id.tv_speed_adjust);
        btnSpeedAdjustAdd = findViewById(R.id.btn_speed_adjust_add);
        btnSpeedAdjustReduce = findViewById(R.id.btn_speed_adjust_reduce);
        vCheckedNaviInnerGps = findViewById(R.id.v_checked_navi_inner_gps);
        vCheckBox = findViewById(R.id.v_checked);
        initListener();
        // The label starts from the constant; no checkbox event fires during construction, so the
        // host hears nothing until the user or setEmulateNavigation changes a box.
        updateEmulatorSpeed(Constant.EMULATOR_NAVIGATION_SPEED);
    }

    private void initListener() {
        // The speed label and both step buttons are visible only while this box is checked, and
        // their visibility changes even with no listener set.
        vCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvSpeedAdjust.setVisibility(VISIBLE);
                btnSpeedAdjustAdd.setVisibility(VISIBLE);
                btnSpeedAdjustReduce.setVisibility(VISIBLE);
            } else {
                tvSpeedAdjust.setVisibility(GONE);
                btnSpeedAdjustAdd.setVisibility(GONE);
                btnSpeedAdjustReduce.setVisibility(GONE);
            }
            if (listener != null) {
                listener.enableEmulator(isChecked);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // The log line is written only when a listener receives the change.
        vCheckedNaviInnerGps.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.enableNaviInnerGps(isChecked);
                L.e(TAG, "vCheckedNaviInnerGps: " + isChecked);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // Sends a delta of +10, not a new speed, then redraws the label from the constant once the
        // listener has returned; with the constant at 60 and a listener that raises it by the
        // delta, the label reads 70.
        btnSpeedAdjustAdd.setOnClickListener(v -> {
            if (listener != null) {
                listener.updateEmulatorSpeed(10);
            }
            updateEmulatorSpeed(Constant.EMULATOR_NAVIGATION_SPEED);

            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Same as the add button with a delta of -10; this class applies no lower limit.
        btnSpeedAdjustReduce.setOnClickListener(v -> {
            if (listener != null) {
                listener.updateEmulatorSpeed(-10);
            }
            updateEmulatorSpeed(Constant.EMULATOR_NAVIGATION_SPEED);

            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Only formats the label with a fixed prefix; it stores nothing.
     */
    private void updateEmulatorSpeed(int speed) {
        tvSpeedAdjust.setText("导航速度：" + speed);
    }

    /**
     * Sets the label first, then the boxes, with their listeners still attached, so a state that
     * differs from the current one calls enableEmulator or enableNaviInnerGps back and updates the
     * speed controls' visibility, while an unchanged state fires nothing.
     */
    public void setEmulateNavigation(boolean emulateNavigation, boolean emulateGps, int emulateSpeed) {
        updateEmulatorSpeed(emulateSpeed);

        vCheckBox.setChecked(emulateNavigation);
        vCheckedNaviInnerGps.setChecked(emulateGps);
    }

    /**
     * updateEmulatorSpeed receives a change of plus or minus 10, not an absolute speed.
     */
    public interface OnActionListener {
        void updateEmulatorSpeed(int delta);

        void enableEmulator(boolean enable);

        void enableNaviInnerGps(boolean enable);
    }
}
